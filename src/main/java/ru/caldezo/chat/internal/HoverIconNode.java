package ru.caldezo.chat.internal;

/**
 * A modifier node that shows a pointer icon while a pointer of a relevant type hovers over its
 * bounds: a hover enter or move shows the provider's icon (displayIcon), an exit or detaching goes
 * back to the default (displayIcon(null)). The callback, if any, hears when hovering starts and
 * stops. Subclasses pick the pointer types (Compose's PointerType: 0 unknown, 1 touch, 2 mouse,
 * 3 stylus, 4 eraser) and how an icon is shown.
 */
public abstract class HoverIconNode extends ModifierNode implements SemanticsNode {
    public HoverIconProvider provider;
    public HoverChangeCallback callback;
    public boolean hovered;

    protected HoverIconNode(HoverIconProvider provider, HoverChangeCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    public abstract boolean isRelevantPointerType(int pointerType);

    /** The key nodes of this kind share when the tree is walked for them. */
    public abstract Object getTraverseKey();

    /** Shows icon; null means the default icon. */
    public abstract void displayIcon(PointerIcon icon);

    @Override
    public void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        if (pass != PointerEventPass.Main || event.changes.isEmpty()) {
            return;
        }
        int eventType = event.getType();
        PointerChange change = (PointerChange) event.changes.get(0);
        if (change.pressed || !isRelevantPointerType(pointerTypeOf(change.type))) {
            return;
        }
        if (eventType == 4 || eventType == 3) {
            displayIcon(provider.getIcon());
            setHovered(true);
        } else if (eventType == 5) {
            exit();
        }
    }

    @Override
    public void onCancelPointerInput() {
    }

    @Override
    public void onDetach() {
        exit();
    }

    private void exit() {
        if (hovered) {
            displayIcon(null);
            setHovered(false);
        }
    }

    private void setHovered(boolean now) {
        if (hovered != now) {
            hovered = now;
            if (callback != null) {
                callback.onHoverChanged(now);
            }
        }
    }

    /** Compose's pointer type for a MotionEvent tool type. */
    static int pointerTypeOf(int toolType) {
        switch (toolType) {
            case android.view.MotionEvent.TOOL_TYPE_FINGER:
                return 1;
            case android.view.MotionEvent.TOOL_TYPE_MOUSE:
                return 2;
            case android.view.MotionEvent.TOOL_TYPE_STYLUS:
                return 3;
            case android.view.MotionEvent.TOOL_TYPE_ERASER:
                return 4;
            default:
                return 0;
        }
    }
}
