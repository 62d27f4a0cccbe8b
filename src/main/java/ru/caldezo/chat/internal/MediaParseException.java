package ru.caldezo.chat.internal;

import java.io.IOException;

/** A media header that could not be parsed: malformed content, or a feature the parser does not support. */
public final class MediaParseException extends IOException {
    public final boolean contentIsMalformed;

    public MediaParseException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static MediaParseException malformed(Throwable cause, String message) {
        return new MediaParseException(message, cause, true);
    }

    public static MediaParseException unsupported(String message) {
        return new MediaParseException(message, null, false);
    }
}
