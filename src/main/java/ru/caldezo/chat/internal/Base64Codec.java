package ru.caldezo.chat.internal;

/**
 * The composer's empty-slot sentinel (misnamed in the callers): {@link #EMPTY} is what
 * {@code rememberedValue()} and friends return where nothing has been remembered yet.
 */
public class Base64Codec implements EmptyMarker, EmptySentinel, EmptyValue, SentinelSymbol, ContextKey {
    /** The single sentinel instance. */
    public static final Base64Codec EMPTY = new Base64Codec(0);

    public final int kind;

    public Base64Codec(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Empty";
    }

    /**
     * The UTF-8 bytes of text (okio's ByteString.encodeUtf8 under this obfuscated name, which the
     * Base64 alphabets use).
     */
    public static Utf8Bytes encodeUtf8(String text) {
        return new Utf8Bytes(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** An immutable run of bytes, as encodeUtf8 returns it. */
    public static final class Utf8Bytes {
        public final byte[] bytes;

        public Utf8Bytes(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    /** The UTF-8 bytes of text as a byte string (SvgPatterns). */
    public static DefaultConfig encode(String text) {
        return new DefaultConfig(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
