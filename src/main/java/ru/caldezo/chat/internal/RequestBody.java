package ru.caldezo.chat.internal;

import java.nio.charset.StandardCharsets;

/**
 * Body of an outgoing HTTP request: its length, media type (may be null) and bytes.
 */
public class RequestBody {
    public final int contentLength;
    public final MediaType mediaType;
    public final byte[] bytes;

    public RequestBody(int contentLength, MediaType mediaType, byte[] bytes) {
        this.contentLength = contentLength;
        this.mediaType = mediaType;
        this.bytes = bytes;
    }

    /** A body of text encoded as UTF-8, with the given content type. */
    public static RequestBody of(String contentType, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new RequestBody(bytes.length, MediaType.parse(contentType), bytes);
    }
}
