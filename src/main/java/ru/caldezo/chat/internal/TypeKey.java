/*
 * Named key whose kind is the same fixed constant for every instance.
 */
package ru.caldezo.chat.internal;

public final class TypeKey implements TypedKey {
    public final String key;

    public TypeKey(String key) {
        this.key = key;
    }

    @Override
    public final int kind() {
        return 1852994675;
    }
}
