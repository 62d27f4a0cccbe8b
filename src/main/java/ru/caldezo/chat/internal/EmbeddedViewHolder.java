package ru.caldezo.chat.internal;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds an Android view made by a factory inside the node tree: the view goes into this holder,
 * the holder's layout node measures it ({@link ViewWrapperMeasurePolicy}) and places it, and while
 * the node is attached the holder sits in the owner's container of embedded views. The view's
 * hierarchy state is saved in the registry under the node's composite key and restored from it.
 */
public class EmbeddedViewHolder extends HostView {
    public final View view;
    public final CompositionParent parentContext;
    private final HostLayoutNode layoutNode;
    private final StateRegistry registry;
    private final String saveKey;
    private SaveableStateRegistry.Entry saveEntry;

    public EmbeddedViewHolder(Context context, Callback0 factory, CompositionParent parentContext, StateRegistry registry,
            int compositeKeyHash, ViewOwner owner) {
        super(context);
        this.view = (View) factory.invoke(context);
        this.parentContext = parentContext;
        this.registry = registry;
        this.saveKey = String.valueOf(compositeKeyHash);
        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (registry != null) {
            Object restored = registry.consumeRestored(saveKey);
            if (restored instanceof SparseArray) {
                view.restoreHierarchyState((SparseArray<Parcelable>) restored);
            }
        }
        this.layoutNode = new HostLayoutNode(this);
        layoutNode.setCompositeKeyHash(compositeKeyHash);
        layoutNode.setMeasurePolicy(new ViewWrapperMeasurePolicy(this, layoutNode));
    }

    public LayoutNode getLayoutNode() {
        return layoutNode;
    }

    /** A layout request of the embedded view remeasures its node (null while constructing). */
    @Override
    public void requestLayout() {
        super.requestLayout();
        if (layoutNode != null) {
            layoutNode.requestRemeasure();
        }
    }

    /** Joins the owner's container of embedded views and registers the view's saved state. */
    @Override
    protected void onNodeAttached(ComposeOwner owner) {
        View host = owner.getView();
        if (host instanceof androidx.compose.ui.platform.AndroidComposeView && getParent() == null) {
            ((androidx.compose.ui.platform.AndroidComposeView) host).getAndroidViewsHandler$ui().addView(this);
        }
        if (registry != null && saveEntry == null) {
            saveEntry = registry.registerProvider(saveKey, () -> {
                SparseArray<Parcelable> state = new SparseArray<>();
                view.saveHierarchyState(state);
                return state;
            });
        }
    }

    /** Leaves the owner's container and unregisters the saved state. */
    @Override
    protected void onNodeDetached() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (saveEntry != null) {
            saveEntry.unregister();
            saveEntry = null;
        }
    }
}
