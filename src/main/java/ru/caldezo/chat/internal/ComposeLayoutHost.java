/*
 * Layout element contract: attach and detach hooks, listener registration, measure policy, layout
 * node, parent host, depth and layout requests.
 */
package ru.caldezo.chat.internal;

public interface ComposeLayoutHost extends LayoutElement {
    void attachReplayListener(io.sentry.android.replay.n listener);

    void onDetach();

    void onAttach();

    LayoutMeasurePolicy getMeasurePolicy();

    androidx.compose.ui.node.a getLayoutNode();

    ComposeLayoutHost getParentHost();

    void requestLayout();

    int getDepth();
}
