/*
 * Runs a focus request against the Android view behind a FocusHost, with mode choosing the action.
 * In mode 0, when the view neither is focused nor contains focus, it takes the bounds of the
 * currently focused node, moves them into the view's coordinates and asks FocusUtils.tryMoveFocus
 * to move focus in the direction derived from the flag's index; a refused move sets the flag's
 * selected field. Any other mode only calls NodeUtils.requireView.
 */
package ru.caldezo.chat.internal;

import android.graphics.Rect;
import android.view.View;

public final class FocusSearchLambda extends LambdaBase implements OneArgFunction {

    public final int mode;
    public final FocusHost node;

    public FocusSearchLambda(FocusHost focusHost, int mode) {
        super(1);
        this.mode = mode;
        this.node = focusHost;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        FocusHost host = this.node;
        switch (mode) {
            case 0: {
                IndexedFlag state = (IndexedFlag) o;
                View view = NodeUtils.requireView(host);
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusController focusOwner = NodeUtils.getFocusRoot(host).getFocusOwner();
                    View rootView = ViewLookup.getRootView(host);
                    Integer num = FocusUtils.toDirection(state.index);
                    // Both screen positions are read to get the offset between root and view; for
                    // example a root at x 0 and a view at x 100 turn a focused left edge of 150
                    // into 50.
                    int[] rootOnScreen = new int[2];
                    rootView.getLocationOnScreen(rootOnScreen);
                    int[] nodeOnScreen = new int[2];
                    view.getLocationOnScreen(nodeOnScreen);

                    FocusNode focusedNode = FocusTraversal.findFocusedNode(((FocusControllerImpl) focusOwner).focusedNode);
                    // Without a focused node no rectangle is built, and tryMoveFocus receives
                    // null.
                    FloatBounds bounds = focusedNode != null ? FocusTraversal.resolveFocusRect(focusedNode) : null;
                    // Shift the focused bounds from the root view's coordinates into this view's
                    Rect rectShifted = bounds != null ? new Rect((int) bounds.left + rootOnScreen[0] - nodeOnScreen[0], (int) bounds.top + rootOnScreen[1] - nodeOnScreen[1], (int) bounds.right + rootOnScreen[0] - nodeOnScreen[0], (int) bounds.bottom + rootOnScreen[1] - nodeOnScreen[1]) : null;
                    // A successful move leaves selected untouched, as does a view that already has
                    // focus.
                    if (!FocusUtils.tryMoveFocus(view, num, rectShifted)) {
                        state.selected = true;
                    }
                }
                return unit;
            }
            default: {
                IndexedFlag state = (IndexedFlag) o;
                NodeUtils.requireView(host);
                return unit;
            }
        }
    }
}
