/*
 * Returns the shared ProviderSerializer instance as the serializer for this type.
 */
package ru.caldezo.chat.internal;

public final class ProviderSerializerHolder {
    public final Serializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
