package ru.caldezo.chat.internal;

/** A Row/Column child's weight, under the name some composables use. */
public final class WeightElement extends WeightModifier {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
