package ru.caldezo.chat.internal;

/** Kind 1: a switch's change callback: writes the new value into the state. */
public final class StateSetterAction implements Function1 {
    private final MutableState state;
    private final int kind;

    public StateSetterAction(MutableState state, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("StateSetterAction kind " + kind);
        }
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
