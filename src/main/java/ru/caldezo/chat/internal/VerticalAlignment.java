/*
 * Aligns content vertically by the bias handed to Alignment.
 */
package ru.caldezo.chat.internal;

/** A vertical alignment (top, centre, bottom). */
public class VerticalAlignment extends Alignment implements VerticalAlign {
    public VerticalAlignment(float bias) {
        super(bias);
    }

    /**
     * Layout direction is ignored here; the two-argument align decides.
     */
    @Override
    public int align(int size, int space, boolean rtl) {
        return align(size, space);
    }
}
