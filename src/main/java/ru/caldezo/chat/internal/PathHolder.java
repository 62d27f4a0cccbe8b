package ru.caldezo.chat.internal;

import android.graphics.Path;

/** A path: the Android path the canvas draws and clips with. */
public class PathHolder {
    public final Path path;

    public PathHolder() {
        this(new Path());
    }

    public PathHolder(Path path) {
        this.path = path;
    }
}
