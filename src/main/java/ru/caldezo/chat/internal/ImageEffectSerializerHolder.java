/*
 * Returns the single shared ImageEffectSerializer instance on every call.
 */
package ru.caldezo.chat.internal;

public final class ImageEffectSerializerHolder {
    public final TypeSerializer serializer() {
        return ImageEffectSerializer.INSTANCE;
    }
}
