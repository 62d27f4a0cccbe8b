package ru.caldezo.chat.internal;

/**
 * Something Image draws: its intrinsic size in pixels (packed floats, width high) and how it draws
 * into a width x height area with an alpha.
 */
public abstract class Painter {
    public abstract long getIntrinsicSize();

    public abstract void draw(DrawTarget target, float width, float height, float alpha);
}
