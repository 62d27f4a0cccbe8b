package ru.caldezo.chat.internal;

/** The back arrow under the name some screens take it by; see {@link NavigationIcons}. */
public final class BackIcons {
    private BackIcons() {
    }

    public static VectorIcon back() {
        return NavigationIcons.backIcon();
    }
}
