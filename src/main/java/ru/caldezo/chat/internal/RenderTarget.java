package ru.caldezo.chat.internal;

/**
 * A state the login screen writes the signed-in user to; a {@link StateProvider} of that state.
 * {@link ValueAccessor} is the writer lambda the graph passes.
 */
public abstract class RenderTarget extends StateProvider implements Callback0 {
    protected RenderTarget(MutableState state, int kind) {
        super(state, kind);
    }
}
