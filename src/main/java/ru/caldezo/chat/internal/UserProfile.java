package ru.caldezo.chat.internal;

/**
 * The profile part of a UserState: id, title, subtitle and the status that an edited item falls
 * back to when it has none of its own.
 */
@Serializable2
public final class UserProfile {
    public final long id;
    public final String title;
    public final String subtitle;
    public final String status;

    public UserProfile(long id, String title, String subtitle, String status) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
    }

    /**
     * Deserialization constructor. Bit 0 marks id, which is required; title (bit 1), subtitle
     * (bit 2) and status (bit 3) stay null when absent.
     */
    public UserProfile(int fieldsMask, long id, String title, String subtitle, String status) {
        if (1 != (fieldsMask & 1)) {
            SerializationHelper.throwMissingFields(fieldsMask, 1, UserProfileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = (fieldsMask & 2) == 0 ? null : title;
        this.subtitle = (fieldsMask & 4) == 0 ? null : subtitle;
        this.status = (fieldsMask & 8) == 0 ? null : status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile other = (UserProfile) obj;
        return this.id == other.id
                && NullSafeEquality.areEqual(this.title, other.title)
                && NullSafeEquality.areEqual(this.subtitle, other.subtitle)
                && NullSafeEquality.areEqual(this.status, other.status);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.id);
        hash = hash * 31 + (this.title == null ? 0 : this.title.hashCode());
        hash = hash * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        return hash * 31 + (this.status == null ? 0 : this.status.hashCode());
    }
}
