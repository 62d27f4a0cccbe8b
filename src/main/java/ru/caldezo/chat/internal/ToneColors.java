/*
 * Immutable set of four packed colour values, accent, container, border and content, with value
 * equality and readable text.
 */
package ru.caldezo.chat.internal;

public final class ToneColors {
    public final long accent;
    public final long container;
    public final long border;
    public final long content;

    public ToneColors(long accent, long container, long border, long content) {
        this.accent = accent;
        this.container = container;
        this.border = border;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToneColors)) {
            return false;
        }
        ToneColors toneColors = (ToneColors) obj;
        // Each colour is compared through Color2.isSame rather than ==, in the order accent,
        // container, border, content; the first mismatch returns false.
        if (!Color2.isSame(this.accent, toneColors.accent)) {
            return false;
        }
        if (!Color2.isSame(this.container, toneColors.container) || !Color2.isSame(this.border, toneColors.border) || !Color2.isSame(this.content, toneColors.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Color2.Zero;
        // The hash starts from accent's hash times 31, folds container and border in with hashLong
        // and multiplier 31, then adds content's hash unmultiplied.
        return Long.hashCode(this.content) + StringBuilderUtils.hashLong(StringBuilderUtils.hashLong(Long.hashCode(this.accent) * 31, 31, this.container), 31, this.border);
    }

    @Override
    public final String toString() {
        // Each colour is turned into text by Color2.toColorString, and the pieces are joined as
        // ToneColors(accent=..., container=..., border=..., content=...).
        String colorString = Color2.toColorString(this.accent);
        String colorString2 = Color2.toColorString(this.container);
        String colorString3 = Color2.toColorString(this.border);
        String colorString4 = Color2.toColorString(this.content);
        StringBuilder sbQ = StringBuilderUtils.builderOf("ToneColors(accent=", colorString, ", container=", colorString2, ", border=");
        return HashCodeHelper.finish(sbQ, colorString3, ", content=", colorString4, ")");
    }
}
