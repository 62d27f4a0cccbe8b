package ru.caldezo.chat.internal;

/**
 * One item of a UserState's list: its id (items are matched by it) and its own status, null when
 * it takes the profile's.
 */
@Serializable2
public final class UserItem {
    public final long id;
    public final String status;

    public UserItem(long id, String status) {
        this.id = id;
        this.status = status;
    }

    /** Deserialization constructor. Bit 0 marks id, which is required; status (bit 1) stays null when absent. */
    public UserItem(int fieldsMask, long id, String status) {
        if (1 != (fieldsMask & 1)) {
            SerializationHelper.throwMissingFields(fieldsMask, 1, UserItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.status = (fieldsMask & 2) == 0 ? null : status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserItem)) {
            return false;
        }
        UserItem other = (UserItem) obj;
        return this.id == other.id && NullSafeEquality.areEqual(this.status, other.status);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id) * 31 + (this.status == null ? 0 : this.status.hashCode());
    }
}
