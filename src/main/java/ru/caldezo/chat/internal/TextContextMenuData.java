package ru.caldezo.chat.internal;

import java.util.List;

public final class TextContextMenuData {
    /**
     * A single shared instance with no components.
     */
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    public final String toString() {
        // Components are joined with a newline and tab between them.
        return StringBuilderUtils.joinWithPrefix(')', "TextContextMenuData(components=", ListJoiner.join(this.components, "\n\t", null, 56));
    }

    /** The index a text edit's range starts from before it is known. */
    public static final int initialValue = 0;
}
