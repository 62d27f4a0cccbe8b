package ru.caldezo.chat.internal;

/**
 * Bound references to the detail screens' view-model actions that take no argument, by kind:
 * 9 is StaffDetailViewModel.retry. Invoked by the screen's buttons.
 */
public final class NoArgMethodRef extends FunctionReferenceBase implements Callback0, FunctionRef {
    public final int kind;

    public NoArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        switch (kind) {
            case 9:
                ((StaffDetailViewModel) this.receiver).retry();
                break;
            default:
                throw new IllegalArgumentException("Unknown detail action kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
