package ru.caldezo.chat.internal;

/**
 * Delivers back events to a back-press callback: through {@code handler} when one is given (a
 * callback run on back instead of the default), else to the callback's handleOnBackPressed.
 */
public final class CallbackDispatcher {
    private final Callback handler;
    private final CallbackRegistry callback;

    public CallbackDispatcher(Callback handler, CallbackRegistry callback) {
        this.handler = handler;
        this.callback = callback;
    }

    public void dispatch() {
        if (handler != null) {
            handler.invoke();
        } else {
            callback.handleOnBackPressed();
        }
    }
}
