package ru.caldezo.chat.internal;

import kotlin.io.FileWalkDirection;

/** The directions of a file tree walk (kotlin.io's FileWalkDirection). */
public final class WalkDirection {
    public static final FileWalkDirection TOP_DOWN = FileWalkDirection.TOP_DOWN;
    public static final FileWalkDirection BOTTOM_UP = FileWalkDirection.BOTTOM_UP;

    private WalkDirection() {
    }
}
