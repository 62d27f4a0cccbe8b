package ru.caldezo.chat.internal;

/**
 * An activity's back-press dispatcher (OnBackPressedDispatcher): back presses go to the callbacks
 * registered with its {@link NavEventDispatcher}; {@code fallback} runs when none is enabled.
 */
public final class BackPressedDispatcher {
    private final NavEventDispatcher dispatcher = new NavEventDispatcher();
    private final Runnable fallback;

    public BackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public NavEventDispatcher getDispatcher() {
        return dispatcher;
    }

    public void onBackPressed() {
        if (!dispatcher.dispatchBack() && fallback != null) {
            fallback.run();
        }
    }
}
