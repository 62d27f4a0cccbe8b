package ru.caldezo.chat.internal;

/** Kind 4: the open action of the printer setup card: sets its dialog state to shown. */
public final class StateToggleAction implements Function0 {
    private final MutableState state;
    private final int kind;

    public StateToggleAction(MutableState state, int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("StateToggleAction kind " + kind);
        }
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
