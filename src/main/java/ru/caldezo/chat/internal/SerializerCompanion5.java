/*
 * Returns the shared CompanionSerializer.INSTANCE on every call and holds no state.
 */
package ru.caldezo.chat.internal;

public final class SerializerCompanion5 {
    public final Serializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
