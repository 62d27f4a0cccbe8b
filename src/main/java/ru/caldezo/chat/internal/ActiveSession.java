/*
 * Value holder for the signed-in project, compared, hashed and printed by all three of its fields.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;
import ru.caldezo.chat.core.local.MonkeyChatDatabase;

/**
 * The signed-in session as the order repository works with it: the project's id, its key in
 * cache keys ("project:<id>") and the project's database.
 */
public final class ActiveSession {
    public final long projectId;
    public final String projectKey;
    public final MonkeyChatDatabase database;

    public ActiveSession(long projectId, String projectKey, MonkeyChatDatabase database) {
        this.projectId = projectId;
        this.projectKey = projectKey;
        this.database = database;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveSession)) {
            return false;
        }
        ActiveSession that = (ActiveSession) other;
        // projectId is a primitive compared with ==; the key and database go through
        // Objects.equals, so two nulls match and the database's own equals decides whether two
        // sessions share it.
        return this.projectId == that.projectId && Objects.equals(this.projectKey, that.projectKey)
                && Objects.equals(this.database, that.database);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes projectId and covers the same fields as equals, so equal sessions
        // always give equal hashes.
        return Objects.hash(this.projectId, this.projectKey, this.database);
    }

    @Override
    public String toString() {
        // The database appears through its own toString.
        return "ActiveSession(projectId=" + this.projectId + ", projectKey=" + this.projectKey + ", database=" + this.database + ")";
    }
}
