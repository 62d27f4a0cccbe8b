package ru.caldezo.chat.internal;

import kotlin.text.StringsKt;

/** kotlin.text's String functions under their renamed name; the real StringsKt does the work. */
public final class sg6 {
    private sg6() {
    }

    /** Whether text starts with prefix (ignoring case when ignoreCase is set). */
    public static boolean P(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
