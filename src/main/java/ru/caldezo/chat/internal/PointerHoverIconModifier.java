/*
 * A hover-icon node that shows its icon through the pointer icon service found at this node. It
 * ignores pointer types 3 and 4, and every instance returns the same traverse key.
 */
package ru.caldezo.chat.internal;

public final class PointerHoverIconModifier extends HoverIconNode {
    @Override
    public final boolean isRelevantPointerType(int i) {
        // Returns false only for pointer types 3 and 4; every other type is relevant.
        return i != 3 && i != 4;
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconModifier(HoverIconProvider provider, HoverChangeCallback callback) {
        super(provider, callback);
    }

    @Override
    public final void displayIcon(PointerIcon icon) {
        PointerIconService service = (PointerIconService) NodeLookup.currentValueOf(this, CompositionLocals.LOCAL_POINTER_ICON_SERVICE);

        // Without a service nothing is shown. A present service is cast to
        // AndroidPointerIconService, and a null icon falls back to PointerIcons.DEFAULT before it
        // is set on the service's view.
        if (service != null) {
            AndroidPointerIconService imp = (AndroidPointerIconService) service;
            if (icon == null) icon = PointerIcons.DEFAULT;
            PointerIconApi.INSTANCE.setPointerIcon(imp.view, icon);
        }
    }
}
