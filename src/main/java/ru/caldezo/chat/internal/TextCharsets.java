package ru.caldezo.chat.internal;

import java.nio.charset.Charset;

/** The standard charsets under the name the callers use (kotlin's Charsets). */
public final class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
