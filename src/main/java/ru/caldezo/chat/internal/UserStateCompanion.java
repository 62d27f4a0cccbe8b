package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of UserState: gives its serializer, which AuthPreferences hands to the
 * app's Json to store and read the profile.
 */
public final class UserStateCompanion {
    public KSerializer<UserState> serializer() {
        return UserStateSerializer.INSTANCE;
    }
}
