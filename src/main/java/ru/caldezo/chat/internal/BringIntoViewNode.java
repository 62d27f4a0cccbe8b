/*
 * Modifier node that reports a child's target rectangle in its own coordinates. trackBounds runs a
 * block inside a coroutine scope and turns any result that is not the suspended marker into Unit.
 * computeTargetRect yields a rectangle only after the node is attached and onFocusEvent has set
 * hasPointerInput; nothing in this class clears that flag.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.node.NodeCoordinator;

public final class BringIntoViewNode extends ModifierNode implements BringIntoViewParent, PlacementAware
{
    public AnimationHandle animatable;
    public boolean hasPointerInput;

    @Override
    public final Object trackBounds(final NodeCoordinator nodeCoordinator, final BoundsSupplier boundsSupplier, final Continuation2 continuation2) {
        final DispatchingTask task = new DispatchingTask(this, nodeCoordinator, boundsSupplier, 4);
        final Object c = ComposableLambdas.coroutineScope(new TrackBoundsBlock(this, nodeCoordinator, boundsSupplier, task, null, 0), continuation2);
        Object a;
        // The suspended marker is passed up so the caller suspends; any other value from the scope
        // is dropped in favour of Unit.
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            a = c;
        }
        else {
            a = Unit.INSTANCE;
        }
        return a;
    }

    @Override
    public final void onFocusEvent(final LayoutHandle layoutHandle) {
        this.hasPointerInput = true;
    }

    @Override
    public final boolean isMeasurementAffected() {
        return false;
    }

    /**
     * Returns the supplied bounds moved by the offset of the given coordinator,
     * or null while this node is detached or not yet ready.
     */
    public static final Box computeTargetRect(BringIntoViewNode node, NodeCoordinator coords, BoundsSupplier boundsSupplier) {
        if (node.isAttached && node.hasPointerInput) {
            NodeCoordinator nearestModifierNodeCoordinator = NodeUtils.requireCoordinator(node);
            // Coordinates whose b1() is not attached are discarded, and the method then returns
            // null.
            if (!coords.b1().isAttached) {
                coords = null;
            }
            if (coords != null) {
                Box c = (Box)boundsSupplier.get();
                // A null rectangle from the supplier also ends in null.
                if (c != null) {
                    return c.translate(nearestModifierNodeCoordinator.U(coords, false).topLeft());
                }
            }
        }
        return null;
    }
}
