package ru.caldezo.chat.internal;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of the health-device code, by kind. Kind 15: a byte as two lower-case hex
 * digits (the digest of an address turned into text).
 */
public final class LambdaSet implements Function1<Object, Object> {
    public final int kind;

    public LambdaSet(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 15:
                return String.format(Locale.ROOT, "%02x", ((Byte) value) & 0xff);
            default:
                throw new IllegalStateException("LambdaSet kind " + kind);
        }
    }
}
