package ru.caldezo.chat.internal;

/** The size of the window the screen is shown in, in dp. */
public final class WindowInfo {
    public final float widthDp;
    public final float heightDp;

    public WindowInfo(float widthDp, float heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
