package ru.caldezo.chat.internal;

import java.io.File;

/**
 * What to walk: the root file and the order in which directories are given.
 */
public final class WalkRequest {
    public final File root;
    public final WalkOrder order;

    public WalkRequest(File root, WalkOrder order) {
        this.root = root;
        this.order = order;
    }
}
