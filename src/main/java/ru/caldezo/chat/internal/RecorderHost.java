package ru.caldezo.chat.internal;

import android.view.WindowInsetsAnimation;

/**
 * The bounds of a window insets animation (androidx's WindowInsetsAnimationCompat.BoundsCompat):
 * the insets at its lower and upper end.
 */
public class RecorderHost {
    public final Object lowerBound;
    public final Object upperBound;

    public RecorderHost(WindowInsetsAnimation.Bounds bounds) {
        this.lowerBound = InsetValues.fromPlatform(bounds.getLowerBound());
        this.upperBound = InsetValues.fromPlatform(bounds.getUpperBound());
    }

    /** Kind 3: the phone field's offset mapping (ChatUtils.formatPhone); other kinds leave it 0. */
    public int kind;
    /** Kind 3: offsets[i] is the shown position after i typed digits. */
    public int[] offsets;
    /** Kind 3: the typed digits that were formatted. */
    public String digits;

    /** Kind 3 (offsets, 3, digits): the mapping between the typed digits and the formatted text. */
    public RecorderHost(int[] offsets, int kind, String digits) {
        this.lowerBound = null;
        this.upperBound = null;
        this.kind = kind;
        this.offsets = offsets;
        this.digits = digits;
    }
}
