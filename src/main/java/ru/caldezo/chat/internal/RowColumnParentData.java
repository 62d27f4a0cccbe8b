package ru.caldezo.chat.internal;

/** What a Row/Column/Box child's modifiers tell the parent policy: weight and alignment. */
public final class RowColumnParentData {
    public float weight;
    public boolean fill = true;
    /** Cross-axis alignment of this child (a 1D alignment for Row/Column, 2D for Box), or null. */
    public Object alignment;
}
