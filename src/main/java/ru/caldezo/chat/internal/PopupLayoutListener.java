/*
 * Reacts to layout changes of a view, with kind choosing the target type. With 0, target is an
 * AnchoredPopup, and its popup is re-placed if it is showing and the view's size changed. With any
 * other value, target is a PopupLayoutHelper, and measured sizes decide whether it should be
 * compact. In the helper case, layout changes are posted to the view as LayoutRequest runnables
 * rather than done inside the callback, so they run after the current layout pass.
 */
package ru.caldezo.chat.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    /**
     * Cast in onLayoutChange to AnchoredPopup or PopupLayoutHelper according to kind; a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public PopupLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int offset;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Reposition the popup when the anchor changes its size.
                AnchoredPopup anchoredPopup = (AnchoredPopup) obj;
                offset = anchoredPopup.margin;
                PopupWindow popup = anchoredPopup.popupWindow;
                // Only a width or height change counts. A move at the same size leaves the popup
                // alone, and so does a popup that is not showing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    if (popup.isShowing()) {
                        anchoredPopup.refreshContent();
                        // x is anchoredPopup.getWidth() minus the popup width minus margin, and y
                        // is minus the popup height minus margin; -1 keeps the popup's current
                        // size. Example: widths 300 and 200, height 80 and margin 8 give x 92 and
                        // y -88.
                        popup.update(v, (anchoredPopup.getWidth() - popup.getWidth()) - offset, (-popup.getHeight()) - offset, -1, -1);
                        break;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                PopupLayoutHelper popupLayoutHelper = (PopupLayoutHelper) obj;
                View view = popupLayoutHelper.rootView;
                // Space inside the root view's padding, which the content is checked against.
                int availableWidth = (view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight();
                int availableHeight = (view.getHeight() - view.getPaddingBottom()) - view.getPaddingTop();
                View subjectContainer = popupLayoutHelper.subjectContainer;
                int containerWidth = PopupLayoutHelper.widthOf(subjectContainer);
                int horizontalPadding;
                // A missing container counts as 0 for padding and height.
                if (subjectContainer != null) {
                    int paddingLeft = subjectContainer.getPaddingLeft();
                    horizontalPadding = subjectContainer.getPaddingRight() + paddingLeft;
                } else {
                    horizontalPadding = 0;
                }
                int contentWidth = containerWidth - horizontalPadding;
                int containerHeight;
                if (subjectContainer == null) {
                    containerHeight = 0;
                } else {
                    containerHeight = subjectContainer.getHeight();
                    ViewGroup.LayoutParams layoutParams = subjectContainer.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
                        // Vertical margins are added only when the layout params carry them, so
                        // the height is all the space the container takes.
                        containerHeight += margins.topMargin + margins.bottomMargin;
                    }
                }
                int verticalPadding;
                if (subjectContainer != null) {
                    int paddingTop = subjectContainer.getPaddingTop();
                    verticalPadding = subjectContainer.getPaddingBottom() + paddingTop;
                } else {
                    verticalPadding = 0;
                }
                int contentHeight = containerHeight - verticalPadding;
                int leadingWidth = PopupLayoutHelper.widthOf(popupLayoutHelper.leadingView);
                // The needed width is the larger of the container's content width and the leading
                // and trailing views side by side.
                int iMax = Math.max(contentWidth, PopupLayoutHelper.widthOf(popupLayoutHelper.trailingView) + leadingWidth);
                View bottomView = popupLayoutHelper.bottomView;
                int bottomHeight;
                if (bottomView == null) {
                    bottomHeight = 0;
                } else {
                    bottomHeight = bottomView.getHeight();
                    ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
                        bottomHeight += margins.topMargin + margins.bottomMargin;
                    }
                }
                // Use the compact layout when the content does not fit into the available space.
                boolean compact = availableWidth <= iMax || availableHeight <= (bottomHeight * 2) + contentHeight;
                if (popupLayoutHelper.compactMode != compact) {
                    popupLayoutHelper.compactMode = compact;
                    // A request is posted only when the mode flips, so repeated layouts with the
                    // same result queue nothing.
                    v.post(new LayoutRequest(popupLayoutHelper, 1));
                }
                // Checked after the mode update, so a pass that switches into compact mode posts
                // no width request.
                if ((right - left != oldRight - oldLeft) && !popupLayoutHelper.compactMode) {
                    v.post(new LayoutRequest(popupLayoutHelper, 2));
                    break;
                }
                break;
        }
    }
}
