package ru.caldezo.chat.internal;

/** Kotlin's isBlank under the name the catalog item calls it by. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String text) {
        return StringUtils.isBlank(text);
    }
}
