package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function1;

/**
 * Small formatting lambdas, by kind. Kind 24 renders a byte as two upper-case hex digits (the
 * raw-value log of a BLE characteristic).
 */
public final class TruncatingFormatter implements Function1<Object, Object> {
    public final int kind;

    public TruncatingFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 24:
                return String.format("%02X", (Byte) value);
            default:
                throw new IllegalStateException("TruncatingFormatter kind " + kind);
        }
    }
}
