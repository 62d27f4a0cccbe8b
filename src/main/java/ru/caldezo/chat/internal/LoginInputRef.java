package ru.caldezo.chat.internal;

/**
 * Bound references to the login view model's text inputs, by kind: 2 is onEmailChanged, 3 is
 * onPasswordChanged; invoked with the field's new text.
 */
public final class LoginInputRef extends FunctionReferenceBase implements Callback1 {
    public final int kind;

    public LoginInputRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        LoginViewModel viewModel = (LoginViewModel) this.receiver;
        switch (kind) {
            case 2:
                viewModel.onEmailChanged((String) text);
                break;
            case 3:
                viewModel.onPasswordChanged((String) text);
                break;
            default:
                throw new IllegalArgumentException("Unknown login input kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
