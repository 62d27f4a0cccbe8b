package ru.caldezo.chat.internal;

/**
 * HTTP/2 error codes (RFC 9113, section 7) that the app sends, with their wire values.
 */
public enum ErrorCode {
    CANCEL(0x8);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
