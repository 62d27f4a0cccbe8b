package ru.caldezo.chat.internal;

/** Font weight constants under the names some callers use; a {@link FontWeight}. */
public class FontWeightSpec extends FontWeight {
    public static final FontWeightSpec normal = new FontWeightSpec(400);
    public static final FontWeightSpec medium = new FontWeightSpec(500);
    public static final FontWeightSpec SEMI_BOLD = new FontWeightSpec(600);
    public static final FontWeightSpec emphasized = SEMI_BOLD;
    public static final FontWeightSpec BOLD = new FontWeightSpec(700);

    public FontWeightSpec(int weight) {
        super(weight);
    }
}
