package ru.caldezo.chat.internal;

/** A measured child: its size, and where its parent places it ({@link #placeAt}). */
public abstract class Placeable {
    public int width;
    public int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Puts this at {@code x}, {@code y} in the parent's coordinates. */
    protected abstract void placeAt(int x, int y);
}
