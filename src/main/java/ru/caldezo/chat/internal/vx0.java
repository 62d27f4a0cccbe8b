package ru.caldezo.chat.internal;

/**
 * A colour space as packed colours name it: {@link ColorSpace} with its name as {@code a} and its
 * id (the low 6 bits of a packed colour, -1 for a space that cannot be packed) as {@code c}.
 */
public abstract class vx0 extends ColorSpace {
    /** The name of this colour space. */
    public final String a;
    /** The id of this colour space, between -1 and 63. */
    public final int c;

    protected vx0(String name, long model, int id) {
        super(name, model, id);
        this.a = name;
        this.c = id;
    }
}
