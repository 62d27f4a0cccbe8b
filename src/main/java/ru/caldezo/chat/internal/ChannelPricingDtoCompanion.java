package ru.caldezo.chat.internal;

/**
 * The companion object of ChannelPricingDto; the first-commit code only creates it.
 */
public final class ChannelPricingDtoCompanion {
    /** The DTO's serializer, as ChannelSerializerHolder (the same companion under its first-commit name) hands it out. */
    public final Serializer serializer() {
        return ChannelSerializer.INSTANCE;
    }
}
