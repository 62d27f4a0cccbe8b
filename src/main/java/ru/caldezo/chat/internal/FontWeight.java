/*
 * Holds one font weight as an int, with the common weights as shared constants. Equality and hash
 * go by the number alone, so any subclass instance of the same weight is equal to these.
 */
package ru.caldezo.chat.internal;

/** A font weight (100..1000, 400 normal, 700 bold); the text composables pick the typeface with it. */
public class FontWeight {
    public static final FontWeight normal = new FontWeight(400);
    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight semiBold = new FontWeight(600);
    public static final FontWeight bold = new FontWeight(700);

    public final int weight;

    public FontWeight(int weight) {
        // Bad input fails here at construction, so no instance ever holds 0, a negative weight or
        // one above 1000; for example, new FontWeight(0) throws.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof lets subclass constants match, so FontWeights.BOLD equals FontWeight.bold,
        // both being 700.
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
