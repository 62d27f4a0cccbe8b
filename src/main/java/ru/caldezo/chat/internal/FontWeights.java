/*
 * Gives FontWeight constants under several names, where some names point at the same instance.
 * Equality goes by the number, so each of them equals the FontWeight of that weight.
 */
package ru.caldezo.chat.internal;

/** Font weight constants under the names some callers use; a {@link FontWeight}. */
public class FontWeights extends FontWeight {
    public static final FontWeights NORMAL = new FontWeights(400);
    public static final FontWeights medium = new FontWeights(500);
    public static final FontWeights SEMI_BOLD = new FontWeights(600);
    public static final FontWeights semiBold = SEMI_BOLD;
    /**
     * HEADING and VALUE are the very objects SEMI_BOLD (600) and medium (500), not new weights.
     */
    public static final FontWeights HEADING = SEMI_BOLD;
    public static final FontWeights VALUE = medium;
    public static final FontWeights BOLD = new FontWeights(700);
    public static final FontWeights bold = BOLD;
    public static final FontWeights strong = BOLD;

    public FontWeights(int weight) {
        super(weight);
    }
}
