/*
 * Value holder for the avatar beside a message, compared field by field with null-tolerant
 * Objects.equals. Two instances with the same id, name, url and initials are therefore
 * interchangeable in equality checks and as map keys.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * The avatar shown beside a chat message: the author's id, name, picture url and initials (the
 * fallback when there is no picture).
 */
public final class AvatarData {
    public final Long id;
    public final String name;
    public final String avatarUrl;
    public final String initials;

    public AvatarData(Long id, String name, String avatarUrl, String initials) {
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.initials = initials;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarData)) {
            return false;
        }
        AvatarData o = (AvatarData) other;
        // All four fields take part, including the nullable id, and hashCode hashes the same four,
        // so equal objects always have equal hashes.
        return Objects.equals(id, o.id) && Objects.equals(name, o.name)
                && Objects.equals(avatarUrl, o.avatarUrl) && Objects.equals(initials, o.initials);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, avatarUrl, initials);
    }

    @Override
    public String toString() {
        return "AvatarData(id=" + id + ", name=" + name + ", avatarUrl=" + avatarUrl + ", initials=" + initials + ")";
    }
}
