package ru.caldezo.chat.internal;

import android.view.View;

/** What owns a tree of layout nodes (the host view): density, direction, and layout/draw requests. */
public interface ComposeOwner {
    Density getDensity();

    boolean isRtl();

    void onRequestMeasure(LayoutNode node);

    void onInvalidate();

    NodeSnapshotObserver getSnapshotObserver();

    View getView();
}
