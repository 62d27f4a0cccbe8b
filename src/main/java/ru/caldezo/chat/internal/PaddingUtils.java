package ru.caldezo.chat.internal;

/** padding(horizontal, vertical) on a modifier ({@link LayoutUtils#padding}) under the name some screens use. */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    public static NavigationCallbacks padding(Modifier modifier, float horizontal, float vertical) {
        return LayoutUtils.padding(modifier, horizontal, vertical, 0);
    }
}
