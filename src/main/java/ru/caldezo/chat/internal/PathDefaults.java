package ru.caldezo.chat.internal;

/** The vector path defaults under the name some icon code reads; see {@link VectorDefaults}. */
public final class PathDefaults {
    public static final int defaultFillType = VectorDefaults.defaultFillType;

    private PathDefaults() {
    }
}
