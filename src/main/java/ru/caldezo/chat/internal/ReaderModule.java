package ru.caldezo.chat.internal;

/**
 * The serializers module a decoder reads with: holds kotlinx.serialization's SerializersModule
 * (a sealed class, so it is held rather than extended).
 */
public final class ReaderModule {
    public final kotlinx.serialization.modules.SerializersModule module;

    public ReaderModule(kotlinx.serialization.modules.SerializersModule module) {
        module.getClass();
        this.module = module;
    }
}
