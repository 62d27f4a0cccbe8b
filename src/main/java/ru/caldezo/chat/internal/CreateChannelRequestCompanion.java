package ru.caldezo.chat.internal;

/**
 * The companion object of CreateChannelRequest; the first-commit code only creates it.
 */
public final class CreateChannelRequestCompanion {
    /** The DTO's serializer, as ProviderSerializerHolder (the same companion under its first-commit name) hands it out. */
    public final Serializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
