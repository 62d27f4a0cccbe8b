package ru.caldezo.chat.internal;

/** Packs a colour's components in a colour space under the name colour spaces call; {@link sl3} packs. */
public final class ColorPacking {
    private ColorPacking() {
    }

    public static long pack(float c0, float c1, float c2, float alpha, ColorSpace space) {
        return sl3.f(c0, c1, c2, alpha, space);
    }
}
