package ru.caldezo.chat.internal;

/** Small helpers of the UI toolkit's value classes. */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * Two floats in one long, as the packed value classes (offsets, sizes, transform origins) keep
     * them: the first in the high 32 bits, the second in the low 32 bits.
     */
    public static long packFloats(float first, float second) {
        return PackedInts.packFloats(first, second);
    }

    /** Whether the two are equal, null equal only to null (Kotlin's ==). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** background(color, shape): paints color behind the content, over the shape. */
    public static NavigationCallbacks background(Modifier modifier, long color, CornerShape shape) {
        Modifier base = shape == ClipShape.RECTANGLE ? modifier : ComposeKt.clip(modifier, shape);
        return base.then(new BackgroundElement(new Brush2(color), 1.0F));
    }

    /** The large icon (shown 42 dp). */
    public static VectorIcon largeIcon() {
        return AttachmentIcons.icon("Large");
    }
}
