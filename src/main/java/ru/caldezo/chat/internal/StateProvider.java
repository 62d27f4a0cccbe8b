package ru.caldezo.chat.internal;

/**
 * Provider lambdas of the navigation graph ({@code { state.value }}): each kind reads the state it
 * captured, so a screen reads the current value (the signed-in user, the selected project, the
 * settings) at the moment it asks. get() and current() are the names screens call.
 */
public class StateProvider implements Callback, UserStateProvider {
    public final MutableState state;
    public final int kind;

    public StateProvider(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }

    @Override
    public Object get() {
        return invoke();
    }

    public Object current() {
        return invoke();
    }
}
