/*
 * Returns the single shared ImageSettingsSerializer instance on every call.
 */
package ru.caldezo.chat.internal;

public final class ImageSettingsSerializerHolder {
    public final TypeSerializer serializer() {
        return ImageSettingsSerializer.INSTANCE;
    }
}
