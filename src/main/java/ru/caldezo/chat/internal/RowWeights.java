package ru.caldezo.chat.internal;

/** RowScope.weight: the child takes that share of the row's remaining width. */
public final class RowWeights {
    private RowWeights() {
    }

    public static NavigationCallbacks weight(Object rowScope, Modifier modifier, float weight) {
        if (!(weight > 0.0F)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new WeightElement(weight, true));
    }
}
