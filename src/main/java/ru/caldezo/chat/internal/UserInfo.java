package ru.caldezo.chat.internal;

/**
 * The signed-in user inside a UserState: the numeric id the screens key their data by, the login
 * name and the name shown in titles.
 */
@Serializable2
public final class UserInfo {
    public final long id;
    public final String name;
    public final String displayName;

    public UserInfo(long id, String name, String displayName) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
    }

    /**
     * Deserialization constructor. Bit 0 marks id, which is required; name (bit 1) and
     * displayName (bit 2) stay null when absent.
     */
    public UserInfo(int fieldsMask, long id, String name, String displayName) {
        if (1 != (fieldsMask & 1)) {
            SerializationHelper.throwMissingFields(fieldsMask, 1, UserInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = (fieldsMask & 2) == 0 ? null : name;
        this.displayName = (fieldsMask & 4) == 0 ? null : displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo other = (UserInfo) obj;
        return this.id == other.id
                && NullSafeEquality.areEqual(this.name, other.name)
                && NullSafeEquality.areEqual(this.displayName, other.displayName);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.id) * 31 + (this.name == null ? 0 : this.name.hashCode());
        return hash * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
    }
}
