package ru.caldezo.chat.internal;

/** Texts given either as a string resource id (an Integer) or as a text. */
public final class UiTexts {
    private UiTexts() {
    }

    /** The text: the resource's string for an Integer, the text itself for a CharSequence, "" for null. */
    public static String resolve(Object text, Composer composer) {
        if (text instanceof Integer) {
            return ComposeResources.stringResource((Integer) text, composer);
        }
        return text == null ? "" : text.toString();
    }
}
