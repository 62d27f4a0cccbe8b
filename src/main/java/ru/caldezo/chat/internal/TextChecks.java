package ru.caldezo.chat.internal;

/** Kotlin's isBlank under the name ChatUtils2 calls it by. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String text) {
        return StringUtils.isBlank(text);
    }
}
