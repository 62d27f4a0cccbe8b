package ru.caldezo.chat.internal;

/** Font weight constants (heading, title...) under the names some callers use; a {@link FontWeight}. */
public class TextWeight extends FontWeight {
    public static final TextWeight status = new TextWeight(500);
    public static final TextWeight emphasis = status;
    public static final TextWeight emphasized = new TextWeight(600);
    public static final TextWeight TITLE = emphasized;
    public static final TextWeight title = emphasized;
    public static final TextWeight heading = new TextWeight(700);

    public TextWeight(int weight) {
        super(weight);
    }
}
