package ru.caldezo.chat.internal;

/**
 * The content of one multipart part: its content type and bytes.
 */
public class RequestPart {
    public final String contentType;
    public final byte[] bytes;

    public RequestPart(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
