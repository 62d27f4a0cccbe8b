package ru.caldezo.chat.internal;

/**
 * A colour space (a packable {@link vx0}) under the names its non-RGB spaces implement: the XY and
 * Z of components ({@link #toXy}, {@link #toZ}) and the colour of XYZ ({@link #toColor}); the
 * connectors' calls ({@code d}, {@code e}, {@code f}) go to them.
 */
public abstract class ColorSpaceBase extends vx0 {
    protected ColorSpaceBase(String name, long model, int id) {
        super(name, model, id);
    }

    /** X (high 32 bits) and Y (low 32 bits) as float bits, of the components v0, v1, v2. */
    public abstract long toXy(float v0, float v1, float v2);

    /** Z of the components v0, v1, v2. */
    public abstract float toZ(float v0, float v1, float v2);

    /** The colour of this space at X, Y, Z with {@code alpha}, packed in {@code colorSpace}. */
    public abstract long toColor(float x, float y, float z, float alpha, ColorSpaceBase colorSpace);

    @Override
    public long d(float x, float y, float z) {
        return toXy(x, y, z);
    }

    @Override
    public float e(float x, float y, float z) {
        return toZ(x, y, z);
    }

    @Override
    public long f(float x, float y, float z, float alpha, ColorSpace space) {
        if (!(space instanceof ColorSpaceBase)) {
            throw new IllegalArgumentException("Components of " + name + " cannot be packed in " + space.name);
        }
        return toColor(x, y, z, alpha, (ColorSpaceBase) space);
    }
}
