package ru.caldezo.chat.internal;

/**
 * Base for named color spaces. The constructor rejects an empty name or an id outside -1..63.
 */
public abstract class ColorSpace {

    /**
     * Largest valid id.
     */
    private static final int MASK_ID = 0x3f;

    /**
     * The id of this color space, between -1 and 63.
     */
    public final int id;

    /**
     * The name of this color space; must not be empty.
     */
    public final String name;

    /**
     * The model of this color space.
     */
    public final long model;

    /** The model of this color space (the same value as model). */
    public final long modelId;

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.modelId = model;
        this.id = id;

        // A null name fails with NullPointerException from length() before this message is
        // reached.
        if (name.length() == 0) {
            IllegalStateUtils.fail("The name of a color space cannot be null and must contain at least 1 character");
            // If fail ever returns, throw null still raises NullPointerException, so construction
            // cannot complete.
            throw null;
        }

        // Both ends are inclusive. MASK_ID is 0x3f, which is 63.
        if ((id < -1) || (id > MASK_ID)) {
            IllegalStateUtils.fail("The id must be between -1 and 63");
            throw null;
        }
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    public boolean isWideGamut() {
        return false;
    }

    public abstract long d(float x, float y, float z);

    public abstract float e(float x, float y, float z);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ColorSpace colorSpace = (ColorSpace) o;
        // Equality needs the same runtime class, id, name and model. hashCode uses the same three
        // fields.
        return id == colorSpace.id && name.equals(colorSpace.name) && SharedUtils.sameModel(model, colorSpace.model);
    }

    public abstract long f(float x, float y, float z, float w, ColorSpace space);

    @Override
    public int hashCode() {
        return StringBuilderUtils.hashLong(name.hashCode() * 31, 31, model) + id;
    }

    @Override
    public final String toString() {
        return name + " (id=" + id + ", model=" + SharedUtils.modelToString(model) + ')';
    }

    /** Same as {@link #d}: X (high 32 bits) and Y (low 32 bits) of the components. */
    public final long pack(float x, float y, float z) {
        return d(x, y, z);
    }

    /** Same as {@link #e}: Z of the components. */
    public final float fromLinear(float x, float y, float z) {
        return e(x, y, z);
    }

    /** Same as {@link #f}: the colour at X, Y, Z with alpha, packed in space. */
    public final long transform(float x, float y, float z, float alpha, ColorSpace space) {
        return f(x, y, z, alpha, space);
    }
}
