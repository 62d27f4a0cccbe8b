package ru.caldezo.chat.internal;

/**
 * Screen helpers of the route contents. render runs the login screen's status effect as a launched
 * effect keyed on the status, so it runs again each time the sign-in status changes.
 */
public final class ScreenRenderer {
    private ScreenRenderer() {
    }

    public static void render(LoginStatus status, Composer composer, Callback2 effect) {
        ComposeEffects.launchedEffect(status, composer, effect);
    }
}
