package ru.caldezo.chat.internal;

/**
 * An alignment along one axis under the name the create-customer form uses: where content of a
 * size goes in a space. Horizontal alignments are of this kind.
 */
public class LayoutAlignment extends Alignment {
    public LayoutAlignment(float bias) {
        super(bias);
    }
}
