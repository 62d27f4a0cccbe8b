package ru.caldezo.chat.internal;

import java.util.Arrays;

/** An immutable run of bytes (okio's ByteString under this name); INSTANCE is the empty one. */
public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig(new byte[0]);

    public final byte[] data;

    public DefaultConfig(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultConfig && Arrays.equals(((DefaultConfig) other).data, this.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
