package ru.caldezo.chat.internal;

/** The size of the window the screen is shown in, in dp. */
public final class WindowInfo {
    public final float widthDp;

    public WindowInfo(float widthDp) {
        this.widthDp = widthDp;
    }
}
