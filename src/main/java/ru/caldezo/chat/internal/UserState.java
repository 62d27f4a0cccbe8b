package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.List;

/**
 * The signed-in user's state, stored as JSON by AuthPreferences: the user (read by the screens
 * as both `user` and `info`, one value under two names), the profile and the items.
 * The routes' resolvers (StateResolver kinds 0 to 3) read the main state holding it as a Selection.
 */
@Serializable2
public final class UserState implements Selection {
    public static final UserStateCompanion Companion = new UserStateCompanion();
    public final UserInfo user;
    public final UserInfo info;
    public final UserProfile profile;
    public final List<UserItem> items;

    public UserState(UserInfo user, UserProfile profile, List<UserItem> items) {
        items.getClass();
        this.user = user;
        this.info = user;
        this.profile = profile;
        this.items = items;
    }

    /**
     * Deserialization constructor. Nothing is required: user (bit 0) and profile (bit 1) stay
     * null when absent, and items (bit 2) is then empty.
     */
    public UserState(int fieldsMask, UserInfo user, UserProfile profile, List<UserItem> items) {
        this.user = (fieldsMask & 1) == 0 ? null : user;
        this.info = this.user;
        this.profile = (fieldsMask & 2) == 0 ? null : profile;
        this.items = (fieldsMask & 4) == 0 ? Collections.emptyList() : items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserState)) {
            return false;
        }
        UserState other = (UserState) obj;
        return NullSafeEquality.areEqual(this.user, other.user)
                && NullSafeEquality.areEqual(this.profile, other.profile)
                && this.items.equals(other.items);
    }

    @Override
    public final int hashCode() {
        int hash = this.user == null ? 0 : this.user.hashCode();
        hash = hash * 31 + (this.profile == null ? 0 : this.profile.hashCode());
        return hash * 31 + this.items.hashCode();
    }
}
