package ru.caldezo.chat.internal;

/**
 * The companion object of ChannelPricingDto; the first-commit code only creates it.
 */
public final class ChannelPricingDtoCompanion {
}
