package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of StoreOption: gives its serializer, as the API layer looks it up.
 */
public final class StoreOptionCompanion {
    public KSerializer<StoreOption> serializer() {
        return StoreOptionSerializer.INSTANCE;
    }
}
