package ru.caldezo.chat.internal;

/** The shape cards and list rows take by default: corners rounded 12 dp (Material's medium shape). */
public final class DefaultShapes {
    public static final RoundedShape DEFAULT = Shapes.rounded(12.0F);

    private DefaultShapes() {
    }
}
