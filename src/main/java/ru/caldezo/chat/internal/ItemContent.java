package ru.caldezo.chat.internal;

/** The content of a lazy list interval: what one window of items shows. */
public interface ItemContent {
    /**
     * Shows the item of the given style, enabled or not, in modifier with the content and border
     * colours and the corner radius.
     */
    void render(ItemModel style, boolean enabled, NavigationCallbacks modifier, long contentColor, long borderColor,
            float cornerRadius, ComposeScope scope, int changed);
}
