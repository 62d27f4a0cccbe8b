package ru.caldezo.chat.internal;

/**
 * Layout constraints (min/max width and height in px) packed into one long, 16 bits each:
 * minWidth, maxWidth, minHeight, maxHeight from high to low; 0xFFFF stands for an unbounded max
 * ({@link #INFINITY}). Instances wrap a packed value for callers that box it.
 */
public class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MAX = 0xFFFE;

    public final long value;
    public final long packed;

    public Constraints(long value) {
        this.value = value;
        this.packed = value;
    }

    protected Constraints() {
        this(0L);
    }

    private static long field(int v) {
        return v == INFINITY ? 0xFFFF : Math.max(0, Math.min(v, MAX));
    }

    private static int read(long c, int shift) {
        int v = (int) ((c >>> shift) & 0xFFFF);
        return v == 0xFFFF ? INFINITY : v;
    }

    /** Packs the four bounds; a max of {@link #INFINITY} is unbounded. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("Invalid constraints " + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight);
        }
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    /** Exactly {@code width} x {@code height}. */
    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidth(long c) {
        return read(c, 48);
    }

    public static int maxWidth(long c) {
        return read(c, 32);
    }

    public static int minHeight(long c) {
        return read(c, 16);
    }

    public static int maxHeight(long c) {
        return read(c, 0);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    /** The larger of the two bounded maxima (0 when both are unbounded). */
    public static int maxDimension(long c) {
        int w = hasBoundedWidth(c) ? maxWidth(c) : 0;
        int h = hasBoundedHeight(c) ? maxHeight(c) : 0;
        return Math.max(w, h);
    }

    /**
     * A copy with some bounds replaced; bit i of {@code defaults} keeps the original bound i
     * (minWidth, maxWidth, minHeight, maxHeight).
     */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return create((defaults & 1) != 0 ? minWidth(c) : minWidth,
                (defaults & 2) != 0 ? maxWidth(c) : maxWidth,
                (defaults & 4) != 0 ? minHeight(c) : minHeight,
                (defaults & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    /** The constraints shrunk by {@code horizontal}/{@code vertical} px (padding), not below 0. */
    public static long offset(long c, int horizontal, int vertical) {
        int minW = Math.max(0, minWidth(c) + horizontal);
        int maxW = maxWidth(c) == INFINITY ? INFINITY : Math.max(minW, maxWidth(c) + horizontal);
        int minH = Math.max(0, minHeight(c) + vertical);
        int maxH = maxHeight(c) == INFINITY ? INFINITY : Math.max(minH, maxHeight(c) + vertical);
        return create(minW, maxW, minH, maxH);
    }

    /** {@code inner} kept within {@code outer}. */
    public static long constrain(long outer, long inner) {
        int minW = Math.max(minWidth(outer), Math.min(maxWidth(outer), minWidth(inner)));
        int maxW = Math.max(minW, Math.min(maxWidth(outer), maxWidth(inner)));
        int minH = Math.max(minHeight(outer), Math.min(maxHeight(outer), minHeight(inner)));
        int maxH = Math.max(minH, Math.min(maxHeight(outer), maxHeight(inner)));
        return create(minW, maxW, minH, maxH);
    }

    public static String toString(long c) {
        return "Constraints(" + minWidth(c) + ".." + maxWidth(c) + " x " + minHeight(c) + ".." + maxHeight(c) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toString(value);
    }
}
