package ru.caldezo.chat.internal;

/**
 * An RGB colour space: three primaries and a white point (as xy chromaticities) give the matrix to
 * CIE XYZ, and a parametric transfer function maps encoded components to linear light and back.
 */
public final class RgbColorSpace extends vx0 {
    /** The packed model of RGB spaces: 3 components, model id 0. */
    static final long MODEL_RGB = 12884901888L;

    /** The CIE D50 white point, the one every connection between different white points goes through. */
    static final WhitePoint D50 = new WhitePoint(0.34567f, 0.3585f);

    // Bradford cone response matrix and its inverse (row-major).
    private static final float[] BRADFORD = {
        0.8951f, 0.2664f, -0.1614f,
        -0.7502f, 1.7135f, 0.0367f,
        0.0389f, -0.0685f, 1.0296f};
    private static final float[] BRADFORD_INVERSE = invert(BRADFORD);

    public final WhitePoint whitePoint;
    /** Linear RGB to XYZ, row-major. */
    private final float[] toXyz;
    private final float[] fromXyz;
    /** Transfer parameters a, b, c, d, e, f, g: linear = x >= d ? (a*x + b)^g + e : c*x + f. */
    private final double[] transfer;
    /** True when the transfer function is mirrored for negative values (extended ranges). */
    private final boolean mirrored;
    private final float min;
    private final float max;

    /**
     * primaries holds the xy chromaticities of red, green and blue; transfer the seven parameters
     * a..g of the encoded-to-linear function.
     */
    public RgbColorSpace(String name, float[] primaries, WhitePoint whitePoint, double[] transfer,
            boolean mirrored, float min, float max, int id) {
        this(name, whitePoint, matrixFor(primaries, whitePoint), transfer, mirrored, min, max, id);
    }

    private RgbColorSpace(String name, WhitePoint whitePoint, float[] toXyz, double[] transfer,
            boolean mirrored, float min, float max, int id) {
        super(name, MODEL_RGB, id);
        this.whitePoint = whitePoint;
        this.toXyz = toXyz;
        this.fromXyz = invert(toXyz);
        this.transfer = transfer;
        this.mirrored = mirrored;
        this.min = min;
        this.max = max;
    }

    /** Transfer parameters of a plain power curve. */
    static double[] gamma(double g) {
        return new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 0.0, g};
    }

    /**
     * The same space with its XYZ matrix chromatically adapted (Bradford) to the given white
     * point; it has no id, so it serves only as a step of a conversion.
     */
    RgbColorSpace adaptedTo(WhitePoint target) {
        if (sameWhitePoint(this.whitePoint, target)) {
            return this;
        }
        float[] from = toCone(this.whitePoint.toXyz());
        float[] to = toCone(target.toXyz());
        float[] scale = {
            to[0] / from[0], 0.0f, 0.0f,
            0.0f, to[1] / from[1], 0.0f,
            0.0f, 0.0f, to[2] / from[2]};
        float[] adaptation = multiply(BRADFORD_INVERSE, multiply(scale, BRADFORD));
        return new RgbColorSpace(this.name, target, multiply(adaptation, this.toXyz), this.transfer,
                this.mirrored, this.min, this.max, -1);
    }

    static boolean sameWhitePoint(WhitePoint p, WhitePoint q) {
        return Math.abs(p.x - q.x) < 1.0e-3f && Math.abs(p.y - q.y) < 1.0e-3f;
    }

    @Override
    public float getMinValue(int component) {
        return this.min;
    }

    @Override
    public float getMaxValue(int component) {
        return this.max;
    }

    /** X (high 32 bits) and Y (low 32 bits) as float bits, of the encoded components r, g, b. */
    @Override
    public long d(float r, float g, float b) {
        float lr = toLinear(r);
        float lg = toLinear(g);
        float lb = toLinear(b);
        float[] m = this.toXyz;
        float x = m[0] * lr + m[1] * lg + m[2] * lb;
        float y = m[3] * lr + m[4] * lg + m[5] * lb;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Z of the encoded components r, g, b. */
    @Override
    public float e(float r, float g, float b) {
        float[] m = this.toXyz;
        return m[6] * toLinear(r) + m[7] * toLinear(g) + m[8] * toLinear(b);
    }

    /** Converts XYZ to this space's components (clamped to its range) and packs them in space. */
    @Override
    public long f(float x, float y, float z, float alpha, ColorSpace space) {
        float[] m = this.fromXyz;
        float r = clamp(fromLinear(m[0] * x + m[1] * y + m[2] * z));
        float g = clamp(fromLinear(m[3] * x + m[4] * y + m[5] * z));
        float b = clamp(fromLinear(m[6] * x + m[7] * y + m[8] * z));
        return sl3.f(r, g, b, alpha, space);
    }

    private float clamp(float v) {
        return v < this.min ? this.min : (v > this.max ? this.max : v);
    }

    private float toLinear(float v) {
        double x = this.mirrored ? Math.abs(v) : v;
        double[] p = this.transfer;
        double out = x >= p[3] ? Math.pow(p[0] * x + p[1], p[6]) + p[4] : p[2] * x + p[5];
        return (float) (this.mirrored ? Math.copySign(out, v) : out);
    }

    private float fromLinear(float v) {
        double x = this.mirrored ? Math.abs(v) : v;
        double[] p = this.transfer;
        double out;
        // The curve's linear part ends at c*d + f; a curve without one (c = 0) is a power for all x.
        if (p[2] == 0.0 || x >= p[2] * p[3] + p[5]) {
            out = (Math.pow(Math.max(x - p[4], 0.0), 1.0 / p[6]) - p[1]) / p[0];
        } else {
            out = (x - p[5]) / p[2];
        }
        return (float) (this.mirrored ? Math.copySign(out, v) : out);
    }

    // The matrix whose columns are the primaries' XYZ, scaled so that RGB (1, 1, 1) is the white point.
    private static float[] matrixFor(float[] primaries, WhitePoint whitePoint) {
        float[] p = new float[9];
        for (int i = 0; i < 3; i++) {
            float px = primaries[2 * i];
            float py = primaries[2 * i + 1];
            p[i] = px / py;
            p[3 + i] = 1.0f;
            p[6 + i] = (1.0f - px - py) / py;
        }
        float[] s = apply(invert(p), whitePoint.toXyz());
        float[] m = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                m[3 * row + col] = p[3 * row + col] * s[col];
            }
        }
        return m;
    }

    private static float[] toCone(float[] xyz) {
        return apply(BRADFORD, xyz);
    }

    private static float[] apply(float[] m, float[] v) {
        return new float[]{
            m[0] * v[0] + m[1] * v[1] + m[2] * v[2],
            m[3] * v[0] + m[4] * v[1] + m[5] * v[2],
            m[6] * v[0] + m[7] * v[1] + m[8] * v[2]};
    }

    private static float[] multiply(float[] l, float[] r) {
        float[] out = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                out[3 * row + col] = l[3 * row] * r[col] + l[3 * row + 1] * r[3 + col] + l[3 * row + 2] * r[6 + col];
            }
        }
        return out;
    }

    private static float[] invert(float[] m) {
        double a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        double c0 = e * i - f * h;
        double c1 = f * g - d * i;
        double c2 = d * h - e * g;
        double det = a * c0 + b * c1 + c * c2;
        return new float[]{
            (float) (c0 / det), (float) ((c * h - b * i) / det), (float) ((b * f - c * e) / det),
            (float) (c1 / det), (float) ((a * i - c * g) / det), (float) ((c * d - a * f) / det),
            (float) (c2 / det), (float) ((b * g - a * h) / det), (float) ((a * e - b * d) / det)};
    }
}
