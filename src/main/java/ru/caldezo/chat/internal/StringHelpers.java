package ru.caldezo.chat.internal;

/** String helpers of the compiled code, under the name its callers use. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends the last value and the closing text, and returns the built string. */
    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return StringBuilderUtils.appendTail(builder, value, suffix);
    }

    /** True when s has no characters other than whitespace (kotlin's isBlank). */
    public static boolean isBlank(String s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    /** s without leading and trailing whitespace (kotlin's trim). */
    public static CharSequence trim(String s) {
        return kotlin.text.StringsKt.trim((CharSequence) s);
    }
}
