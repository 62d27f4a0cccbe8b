/*
 * Keyed value whose key is always the shared FLOAT_KEY, exposing a float.
 */
package ru.caldezo.chat.internal;

public interface FloatKeyedValue extends KeyedValue {

    @Override
    default Key getKey() {
        return KeyConstants.FLOAT_KEY;
    }

    float getFloatValue();
}
