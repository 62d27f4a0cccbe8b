/*
 * Turns a stored kind number into one no-argument call on the bound receiver. The constructor
 * passes the reference metadata to FunctionReferenceBase and keeps the kind. invoke then casts the
 * receiver to the view model that kind belongs to and calls that action. The argument given to
 * invoke is never read.
 */
package ru.caldezo.chat.internal;

/**
 * Bound references to the detail screens' view-model actions that take no argument, by kind:
 * 9 is StaffDetailViewModel.retry; on CustomerDetailViewModel 10 is retry, 11 clearAddressFeedback,
 * 12 clearTagFeedback, 13 clearContactFeedback, 14 clearChatStartFeedback, 15
 * consumePendingOpenConversation, 16 clearEditFeedback. Invoked by the screens' buttons.
 */
public final class NoArgMethodRef extends FunctionReferenceBase implements Callback0 {
    /**
     * Selects the action in invoke. Only 9 through 16 are handled, and the receiver must be of the
     * class that kind expects, or the cast throws ClassCastException.
     */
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
            case 10:
                ((CustomerDetailViewModel) this.receiver).retry();
                break;
            case 11:
                ((CustomerDetailViewModel) this.receiver).clearAddressFeedback();
                break;
            case 12:
                ((CustomerDetailViewModel) this.receiver).clearTagFeedback();
                break;
            case 13:
                ((CustomerDetailViewModel) this.receiver).clearContactFeedback();
                break;
            case 14:
                ((CustomerDetailViewModel) this.receiver).clearChatStartFeedback();
                break;
            case 15:
                ((CustomerDetailViewModel) this.receiver).consumePendingOpenConversation();
                break;
            case 16:
                ((CustomerDetailViewModel) this.receiver).clearEditFeedback();
                break;
            default:
                // Any other kind, for example 8 or 17, throws here and calls nothing.
                throw new IllegalArgumentException("Unknown detail action kind " + kind);
        }
        // The action's own result is dropped, so every handled kind returns Unit.
        return Unit.INSTANCE;
    }
}
