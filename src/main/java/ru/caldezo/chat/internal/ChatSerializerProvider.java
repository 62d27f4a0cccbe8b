/*
 * Returns ContactPermissionsSerializer.INSTANCE, the same static object on every call.
 */
package ru.caldezo.chat.internal;

public final class ChatSerializerProvider {
    public final Serializer serializer() {
        return ContactPermissionsSerializer.INSTANCE;
    }
}
