package ru.caldezo.chat.internal;

/** Font weight constants under the names some callers use; a {@link FontWeight}. */
public class FontWeightValue extends FontWeight {
    public static final FontWeightValue MEDIUM = new FontWeightValue(500);
    public static final FontWeightValue SEMI_BOLD = new FontWeightValue(600);
    public static final FontWeightValue semiBold = SEMI_BOLD;
    public static final FontWeightValue BOLD = new FontWeightValue(700);
    public static final FontWeightValue bold = BOLD;
    public static final FontWeightValue BLACK = new FontWeightValue(900);

    public FontWeightValue(int weight) {
        super(weight);
    }
}
