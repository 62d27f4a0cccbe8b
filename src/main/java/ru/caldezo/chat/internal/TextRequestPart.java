package ru.caldezo.chat.internal;

import java.nio.charset.StandardCharsets;

/**
 * A multipart part holding text (text/plain, UTF-8).
 */
public final class TextRequestPart extends RequestPart {
    public final String text;

    public TextRequestPart(String text) {
        super("text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        this.text = text;
    }
}
