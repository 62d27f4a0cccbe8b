package ru.caldezo.chat.internal;

/**
 * A back-press callback registered with a {@link NavEventDispatcher}: enabled as the callback is,
 * it hands back events to the callback through its {@link CallbackDispatcher}.
 */
public final class CallbackWrapper extends NavigationCallback {
    private final CallbackRegistry callback;
    private final CallbackDispatcher dispatcher;

    public CallbackWrapper(CallbackRegistry callback, CallbackDispatcher dispatcher) {
        super(callback.isEnabled());
        this.callback = callback;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onBack() {
        dispatcher.dispatch();
    }

    /** Unregisters this registration and forgets it in the callback. */
    public void dispose() {
        disposeCallback();
        callback.callbacks.remove(this);
    }
}
