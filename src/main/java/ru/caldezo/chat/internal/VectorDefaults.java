package ru.caldezo.chat.internal;

/** Defaults of vector paths: the fill type (0, non-zero winding), under the names callers read. */
public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
    public static final int defaultFillType = DEFAULT_FILL_TYPE;
    public static final int fillType = DEFAULT_FILL_TYPE;

    private VectorDefaults() {
    }
}
