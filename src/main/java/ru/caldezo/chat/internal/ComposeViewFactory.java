/*
 * No-argument factory that captures a context, a provider callback, a composition parent, a state
 * registry, flags and a view. Each invoke builds a new EmbeddedViewHolder from them and returns
 * its layout node.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.view.View;

public final class ComposeViewFactory extends LambdaBase implements Refresher {
    public final Context context;
    public final Callback0 provider;
    public final CompositionParent parent;
    public final StateRegistry scope;
    public final int flags;
    public final View view;

    public ComposeViewFactory(Context context, Callback0 callback0, CompositionParent compositionParent, StateRegistry stateRegistry, int i, View view) {
        super(0);
        this.context = context;
        this.provider = callback0;
        this.parent = compositionParent;
        this.scope = stateRegistry;
        this.flags = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        // Fails with NullPointerException on a null view before the cast. The cast itself throws
        // unless the view is a ViewOwner.
        view.getClass();
        ViewOwner composeView = (ViewOwner) view;
        Context context = this.context;
        Callback0 provider = this.provider;
        CompositionParent parent = this.parent;
        StateRegistry scope = this.scope;
        int i2 = this.flags;
        return new EmbeddedViewHolder(context, provider, parent, scope, i2, composeView).getLayoutNode();
    }
}
