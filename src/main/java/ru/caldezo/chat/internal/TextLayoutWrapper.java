package ru.caldezo.chat.internal;

import android.text.Layout;

/**
 * A text layout as the hit test reads it: the android.text Layout, and line ends that leave out
 * the characters an ellipsis hides.
 */
public final class TextLayoutWrapper {
    public final Layout layout;

    public TextLayoutWrapper(Layout layout) {
        this.layout = layout;
    }

    /** The end offset of line; on an ellipsized line the end of the text that stays visible. */
    public int getLineEnd(int line) {
        int ellipsisCount = this.layout.getEllipsisCount(line);
        if (ellipsisCount > 0) {
            return this.layout.getLineStart(line) + this.layout.getEllipsisStart(line);
        }
        return this.layout.getLineEnd(line);
    }
}
