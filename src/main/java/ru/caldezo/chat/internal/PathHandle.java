package ru.caldezo.chat.internal;

import android.graphics.Path;

/** A path under the name the border cache keeps it by; {@link PathHolder} holds the Android path. */
public class PathHandle extends PathHolder {
    public PathHandle() {
        super();
    }

    public PathHandle(Path path) {
        super(path);
    }
}
