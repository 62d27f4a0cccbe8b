package ru.caldezo.chat.internal;

/** A step ChatUtils2 folds together: set the current node's modifier, then make the next child's weight. */
public final class RowWeightHelper {
    private RowWeightHelper() {
    }

    /** Sets modifier on the current node (through setter), and gives a row weight of weight (filling when fill). */
    public static WeightElement setModifierWithWeight(Object composer, Object modifier, Object setter, float weight,
            boolean fill) {
        WorkerUtils.setValue(modifier, composer, setter);
        return new WeightElement(weight, fill);
    }
}
