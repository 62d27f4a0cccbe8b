package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of OrderFilter: gives its serializer, as the API layer looks it up.
 */
public final class OrderFilterCompanion {
    public KSerializer<OrderFilter> serializer() {
        return OrderFilterSerializer.INSTANCE;
    }
}
