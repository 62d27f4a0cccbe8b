package ru.caldezo.chat.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset text bodies are written in when their media type names none: UTF-8. */
public final class Utf8Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Utf8Charsets() {
    }
}
