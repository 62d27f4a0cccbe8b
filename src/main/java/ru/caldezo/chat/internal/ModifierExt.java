package ru.caldezo.chat.internal;

/** Modifier extensions ChatUtils2 calls: click handling and clipping (ComposeKt does the work). */
public final class ModifierExt {
    private ModifierExt() {
    }

    /** Calls onClick on a tap while enabled; mask is Kotlin's default-argument mask. */
    public static NavigationCallbacks clickable(Modifier modifier, boolean enabled, String onClickLabel,
            Callback0 onClick, int mask) {
        return ComposeKt.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    /** Clips the content to the shape (a ClipShape clips a scroll container along its axis). */
    public static NavigationCallbacks clip(Modifier modifier, CornerShape shape) {
        return ComposeKt.clip(modifier, shape);
    }
}
