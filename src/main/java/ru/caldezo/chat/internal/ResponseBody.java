package ru.caldezo.chat.internal;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Body of an HTTP response, read in full when the response arrived: its content type and bytes.
 */
public class ResponseBody implements Closeable {
    public static final ResponseBody EMPTY = new ResponseBody(null, new byte[0]);

    public final String contentType;
    public final byte[] bytes;

    public ResponseBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    /** The body as text in the charset its content type names, UTF-8 when none is named. */
    public final String string() {
        return new String(bytes, charset());
    }

    public final String readString() {
        return string();
    }

    public final byte[] bytes() {
        return bytes;
    }

    public final Source source() {
        return new Source(bytes);
    }

    public final Charset charset() {
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String p = param.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    try {
                        return Charset.forName(p.substring(8).replace("\"", "").trim());
                    } catch (RuntimeException ignored) {
                        // An unknown charset name falls back to UTF-8.
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    @Override
    public void close() {
        // The bytes are already in memory; nothing stays open.
    }

    /** A readable view of the body bytes. */
    public static final class Source {
        private final byte[] bytes;

        Source(byte[] bytes) {
            this.bytes = bytes;
        }

        public InputStream inputStream() {
            return new ByteArrayInputStream(bytes);
        }
    }
}
