/*
 * Runs one of four argument-less VoiceMessageProcessor calls on the bound receiver, chosen by
 * kind, and returns Unit as the function's result.
 */
package ru.caldezo.chat.internal;

/**
 * The argument-less references of the tasks screen's editor and feedback, bound to
 * VoiceMessageProcessor's members, by kind: 0 clearFeedback, 1 closeEditor, 2 submitEditor, 3
 * addSubtask.
 */
public final class ZeroArgAction extends FunctionReference implements NoArgCallback, CallableRef {
    /**
     * Selects the branch in invoke; only 0 to 3 are handled.
     */
    public final int kind;

    public ZeroArgAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The held receiver must be a VoiceMessageProcessor, or this cast throws
        // ClassCastException.
        VoiceMessageProcessor viewModel = (VoiceMessageProcessor) this.receiver;
        switch (kind) {
            case 0:
                viewModel.clearFeedback();
                break;
            case 1:
                viewModel.closeEditor();
                break;
            case 2:
                viewModel.submitEditor();
                break;
            case 3:
                viewModel.addSubtask();
                break;
            default:
                // Any other kind fails at call time, not at construction.
                throw new IllegalStateException("no reference of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
