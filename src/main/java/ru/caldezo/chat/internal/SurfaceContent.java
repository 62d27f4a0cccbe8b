/*
 * Composable lambda that draws content inside a surface with the stored modifier and elevation:
 * variant 0 calls ElevatedSurfaces.elevatedSurface, and any other value calls
 * TonalSurfaces.tonalSurface.
 */
package ru.caldezo.chat.internal;

public final class SurfaceContent implements ComposeFunction2 {
    public final int variant;
    public final NavigationCallbacks modifier;
    public final float elevation;
    public final Scope content;

    /**
     * flags is accepted but not stored; only variant decides which surface is drawn.
     */
    public SurfaceContent(NavigationCallbacks modifier, float elevation, Scope content, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object flagsArg) {
        int variant = this.variant;
        UnitValue result = UnitValue.INSTANCE;
        Scope content = this.content;
        float elevation = this.elevation;
        NavigationCallbacks modifier = this.modifier;
        ComposeScope composeScope = (ComposeScope) scopeArg;
        ((Integer) flagsArg).getClass();
        switch (variant) {
            case 0:
                // flagsArg is only unboxed, failing on null or a non-Integer; each branch instead
                // passes flags from BitUtils.dpToPx with its own fixed argument.
                ElevatedSurfaces.elevatedSurface(modifier, elevation, content, composeScope, BitUtils.dpToPx(391));
                return result;
            default:
                TonalSurfaces.tonalSurface(modifier, elevation, content, composeScope, BitUtils.dpToPx(433));
                return result;
        }
    }
}
