/*
 * Runs one of nine argument-less VoiceMessageProcessor calls on the bound receiver, chosen by
 * kind, and returns Unit; its kinds start at 21, so they do not overlap the 0 to 3 of
 * ZeroArgAction.
 */
package ru.caldezo.chat.internal;

/**
 * The argument-less references the tasks screen binds to VoiceMessageProcessor's members, by
 * kind: 21 refresh, 22 openPatientPicker, 23 clearPatient, 24 closePatientPicker, 25
 * closeDetail, 26 retry, 27 openCreate, 28 closeVoice, 29 submitVoice.
 */
public final class ZeroArgRef extends FunctionReference implements NoArgCallback, CallableRef {
    /**
     * Only 21 through 29 are valid; the constructor accepts any value, and a bad one fails only in
     * invoke.
     */
    public final int kind;

    public ZeroArgRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A receiver of another type makes this cast throw ClassCastException.
        VoiceMessageProcessor viewModel = (VoiceMessageProcessor) this.receiver;
        switch (kind) {
            case 21:
                viewModel.refresh();
                break;
            case 22:
                viewModel.openPatientPicker();
                break;
            case 23:
                viewModel.clearPatient();
                break;
            case 24:
                viewModel.closePatientPicker();
                break;
            case 25:
                viewModel.closeDetail();
                break;
            case 26:
                viewModel.retry();
                break;
            case 27:
                viewModel.openCreate();
                break;
            case 28:
                viewModel.closeVoice();
                break;
            case 29:
                viewModel.submitVoice();
                break;
            default:
                // For example, kind 20 or 30 lands here and throws on every call.
                throw new IllegalStateException("no reference of kind " + kind);
        }
        // Each handled kind ends here with Unit.
        return kotlin.Unit.INSTANCE;
    }
}
