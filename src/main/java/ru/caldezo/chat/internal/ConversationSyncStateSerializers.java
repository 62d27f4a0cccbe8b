/*
 * Returns the shared sync-state serializer instance.
 */
package ru.caldezo.chat.internal;

public final class ConversationSyncStateSerializers {
    public final ModelSerializer serializer() {
        return ConversationSyncStateSerializer.INSTANCE;
    }
}
