/*
 * Returns the shared CatalogSerializerFactory instance as the serializer for this type.
 */
package ru.caldezo.chat.internal;

public final class CatalogSerializerHolder {
    public final Serializer serializer() {
        return CatalogSerializerFactory.INSTANCE;
    }
}
