package ru.caldezo.chat.internal;

/** Starts vector paths. */
public final class PathBuilderFactory {
    private PathBuilderFactory() {
    }

    /** A path builder whose first command moves to (x, y). */
    public static PathBuilder startAt(float x, float y) {
        PathBuilder builder = new PathBuilder(2);
        builder.moveTo(x, y);
        return builder;
    }
}
