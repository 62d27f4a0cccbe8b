package ru.caldezo.chat.internal;

/** An integer rectangle in pixels (Compose's IntRect): left, top, right and bottom. */
public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
