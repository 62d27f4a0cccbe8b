/*
 * Holds render arguments and, when invoked with a scope, forwards them to RendererHost.render
 * along with a fixed encoded change value. The second invoke argument is only class-checked.
 */
package ru.caldezo.chat.internal;

public final class ComposableRenderer implements ComposeFunction2 {
    public final int entriesEnter;
    public final int animDirection;
    public final float sizePx;
    public final float pageSize;
    public final boolean skipAnimation;
    public final NavigationCallbacks style;

    public ComposableRenderer(int i, int i2, float f, float f2, boolean z, NavigationCallbacks navigationCallbacks, int i3) {
        this.entriesEnter = i;
        this.animDirection = i2;
        this.sizePx = f;
        this.pageSize = f2;
        this.skipAnimation = z;
        this.style = navigationCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // The same constant is encoded on every call, whatever the stored fields hold.
        int changed = BitUtils.encode(221185);
        RendererHost.render(this.entriesEnter, this.animDirection, this.sizePx, this.pageSize, this.skipAnimation, this.style, composeScope, changed);
        return Unit.INSTANCE;
    }
}
