package ru.caldezo.chat.internal;

/**
 * Writer lambdas of the navigation graph ({@code { value -> state.value = value }}): invoked with a
 * value, each kind stores it in the state it captured (the signed-in user, the selected project,
 * the settings), which recomposes the screens that read it.
 */
public final class ValueAccessor extends RenderTarget {
    public ValueAccessor(MutableState state, int kind) {
        super(state, kind);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2: // the signed-in user, from the login screen
            case 3: // the selected project, from the projects screen
            case 4: // the settings, from the profile screen
            case 5: // the signed-in user, from the profile screens
            case 6: // the selected project, from the profile screen
                state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown writer kind " + kind);
        }
    }
}
