package ru.caldezo.chat.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of the bundled protobuf pieces (protobuf-lite's Internal): protobuf strings are UTF-8.
 */
public final class ProtoInternals {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoInternals() {
    }
}
