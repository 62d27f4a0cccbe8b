package ru.caldezo.chat.internal;

import android.view.View;

/**
 * Something drawn for a host view that holds resources until released (a layer of the view): a
 * TaskRunnable releases it and has the host redraw without it.
 */
public abstract class OwnerNode {
    public final View host;

    protected OwnerNode(View host) {
        this.host = host;
    }

    /** Frees what the node holds. */
    public abstract void release();
}
