/*
 * Function object that captures item rendering arguments. When invoked with a composition scope,
 * it forwards them all to ItemContent.render and returns c57.instance.
 */
package ru.caldezo.chat.internal;

public final class ItemLambda implements ComposeFunction2 {

    public final ItemContent content;
    public final ItemModel style;
    public final boolean enabled;
    public final NavigationCallbacks modifier;
    public final long contentColor;
    public final long borderColor;
    public final float cornerRadius;

    public ItemLambda(ItemContent content,
                       ItemModel style,
                       boolean enabled,
                       NavigationCallbacks modifier,
                       long contentColor,
                       long borderColor,
                       float cornerRadius, int i) {
        this.content = content;
        this.style = style;
        this.enabled = enabled;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        // The first argument must be a ComposeScope and the second an Integer, or the casts fail.
        // The second is only unboxed; the flags passed to render come from BitUtils.updateFlags
        // instead.
        ComposeScope scope = (ComposeScope) obj;
        ((Integer) num).intValue();
        int k = BitUtils.updateFlags(1572865);
        this.content
                .render(this.style, this.enabled, this.modifier,
                        this.contentColor, this.borderColor, this.cornerRadius,
                        scope, k);
        return c57.instance;
    }
}
