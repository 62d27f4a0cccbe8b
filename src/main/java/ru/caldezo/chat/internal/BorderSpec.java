/*
 * A value type for a border's width and brush. Equality uses Float.compare on the width and
 * Objects.equals on the brush, so a null brush equals only another null brush.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A border stroke: its width in dp and the brush it is drawn with. */
public final class BorderSpec {
    public final float width;
    public final Brush2 brush;

    public BorderSpec(float width, Brush2 brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BorderSpec)) {
            return false;
        }
        BorderSpec o = (BorderSpec) other;
        return Float.compare(o.width, width) == 0 && Objects.equals(o.brush, brush);
    }

    @Override
    public int hashCode() {
        // The width's hash times 31, plus the brush's hash; a null brush adds 0.
        return Float.hashCode(width) * 31 + Objects.hashCode(brush);
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + Coerce.format(width) + ".dp, brush=" + brush + ")";
    }
}
