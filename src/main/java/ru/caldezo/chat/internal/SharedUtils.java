package ru.caldezo.chat.internal;

/** Helpers of the colour code: colour models are packed longs (component count high, id low). */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** True when both packed colour models are the same model. */
    public static boolean sameModel(long model, long other) {
        return model == other;
    }

    /** The model's name: Rgb, Xyz, Lab, Cmyk, or Unknown for any other packed value. */
    public static String modelToString(long model) {
        if (model == 12884901888L) {
            return "Rgb";
        }
        if (model == 12884901889L) {
            return "Xyz";
        }
        if (model == 12884901890L) {
            return "Lab";
        }
        if (model == 17179869187L) {
            return "Cmyk";
        }
        return "Unknown";
    }

    /** The same padding on every edge. */
    public static NavigationCallbacks padding(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }
}
