package ru.caldezo.chat.internal;

/** String helpers under the obfuscated name lg6: kotlin's isBlank and trim. */
public final class lg6 {
    private lg6() {
    }

    /** True when text is empty or only whitespace. */
    public static boolean d0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence y0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
