package ru.caldezo.chat.internal;

import java.util.Arrays;

/**
 * The raw bytes of a GATT characteristic value as received (null when the stack gave none).
 */
public final class CharacteristicValue {
    public final byte[] bytes;

    public CharacteristicValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return "CharacteristicValue(" + Arrays.toString(bytes) + ")";
    }
}
