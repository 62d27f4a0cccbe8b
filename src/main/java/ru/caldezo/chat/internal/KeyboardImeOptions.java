package ru.caldezo.chat.internal;

/**
 * The IME options of a text field (Compose's ImeOptions): single line, capitalization (0 none,
 * 1 characters, 2 words, 3 sentences), autocorrect, keyboard type (1 text .. 9 decimal), IME
 * action (0 none, 1 default, 2 go, 3 search, 4 send, 5 previous, 6 next, 7 done) and hint locales.
 */
public final class KeyboardImeOptions {
    public static final KeyboardImeOptions DEFAULT = new KeyboardImeOptions(false, 0, true, 1, 1, HintLocaleList.EMPTY);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final HintLocaleList hintLocales;

    public KeyboardImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction,
            HintLocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }
}
