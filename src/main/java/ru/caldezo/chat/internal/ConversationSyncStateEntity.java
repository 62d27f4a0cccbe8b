/*
 * Immutable record of one conversation's sync bookkeeping: the synced message id range, a
 * completion flag, success and attempt times, error text, an activity marker, the history window,
 * the priority and the update time. equals, hashCode and toString cover all eleven fields in
 * declaration order, so two instances are equal only when every field matches. The seven nullable
 * fields are boxed or String; equals compares them null-safely through Intrinsics, and hashCode
 * maps null to 0.
 */
package ru.caldezo.chat.internal;

/**
 * Sync state of one conversation's local message cache.
 */
public final class ConversationSyncStateEntity {
    /**
     * Must be non-null for hashCode, which calls conversationId.hashCode() directly.
     */
    public final String conversationId;

    /**
     * Boxed Long so it can be null; compared by value, not by reference, in equals.
     */
    public final Long oldestSyncedMessageId;

    /**
     * Boxed like the oldest id; the two bounds are stored separately and no ordering between them
     * is checked here.
     */
    public final Long newestSyncedMessageId;

    public final boolean fullySynced;

    /**
     * Nullable epoch-millisecond value; null hashes to 0.
     */
    public final Long lastSyncedAtEpochMs;

    /**
     * Kept apart from the last success time, so a failed attempt can be recorded without touching
     * that time.
     */
    public final Long lastAttemptAtEpochMs;

    /**
     * Nullable text; no other field is changed when it is set.
     */
    public final String syncError;

    /**
     * Kept as a raw String; it is never parsed or checked in this class.
     */
    public final String lastConversationActivityAt;

    /**
     * Primitive, so it is never null and is compared with ==.
     */
    public final int historyWindowDays;

    /**
     * Primitive int, compared directly, and part of both equality and hash.
     */
    public final int priority;

    /**
     * Primitive long, hashed with Long.hashCode, which folds the high and low 32 bits together.
     */
    public final long updatedAtEpochMs;

    public ConversationSyncStateEntity(
            String conversationId,
            Long oldestSyncedMessageId,
            Long newestSyncedMessageId,
            boolean fullySynced,
            Long lastSyncedAtEpochMs,
            Long lastAttemptAtEpochMs,
            String syncError,
            String lastConversationActivityAt,
            int historyWindowDays,
            int priority,
            long updatedAtEpochMs
    ) {
        this.conversationId = conversationId;
        this.oldestSyncedMessageId = oldestSyncedMessageId;
        this.newestSyncedMessageId = newestSyncedMessageId;
        this.fullySynced = fullySynced;
        this.lastSyncedAtEpochMs = lastSyncedAtEpochMs;
        this.lastAttemptAtEpochMs = lastAttemptAtEpochMs;
        this.syncError = syncError;
        this.lastConversationActivityAt = lastConversationActivityAt;
        this.historyWindowDays = historyWindowDays;
        this.priority = priority;
        this.updatedAtEpochMs = updatedAtEpochMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof pattern rejects null and other types and binds other in one step.
        if (!(o instanceof ConversationSyncStateEntity other)) return false;
        return Intrinsics.areEqual(this.conversationId, other.conversationId)
                && Intrinsics.areEqual(this.oldestSyncedMessageId, other.oldestSyncedMessageId)
                && Intrinsics.areEqual(this.newestSyncedMessageId, other.newestSyncedMessageId)
                && this.fullySynced == other.fullySynced
                && Intrinsics.areEqual(this.lastSyncedAtEpochMs, other.lastSyncedAtEpochMs)
                && Intrinsics.areEqual(this.lastAttemptAtEpochMs, other.lastAttemptAtEpochMs)
                && Intrinsics.areEqual(this.syncError, other.syncError)
                && Intrinsics.areEqual(this.lastConversationActivityAt, other.lastConversationActivityAt)
                && this.historyWindowDays == other.historyWindowDays
                && this.priority == other.priority
                && this.updatedAtEpochMs == other.updatedAtEpochMs;
    }

    @Override
    public int hashCode() {
        int result = this.conversationId.hashCode();
        // Each step multiplies the running value by 31 before adding the next field; a null field
        // adds 0, so it still shifts the later terms.
        result = 31 * result + (this.oldestSyncedMessageId == null ? 0 : this.oldestSyncedMessageId.hashCode());
        result = 31 * result + (this.newestSyncedMessageId == null ? 0 : this.newestSyncedMessageId.hashCode());
        result = 31 * result + Boolean.hashCode(this.fullySynced);
        result = 31 * result + (this.lastSyncedAtEpochMs == null ? 0 : this.lastSyncedAtEpochMs.hashCode());
        result = 31 * result + (this.lastAttemptAtEpochMs == null ? 0 : this.lastAttemptAtEpochMs.hashCode());
        result = 31 * result + (this.syncError == null ? 0 : this.syncError.hashCode());
        result = 31 * result + (this.lastConversationActivityAt == null ? 0 : this.lastConversationActivityAt.hashCode());
        result = 31 * result + Integer.hashCode(this.historyWindowDays);
        result = 31 * result + Integer.hashCode(this.priority);
        return 31 * result + Long.hashCode(this.updatedAtEpochMs);
    }

    @Override
    public String toString() {
        return "ConversationSyncStateEntity(conversationId=" + this.conversationId
                + ", oldestSyncedMessageId=" + this.oldestSyncedMessageId
                + ", newestSyncedMessageId=" + this.newestSyncedMessageId
                + ", fullySynced=" + this.fullySynced
                + ", lastSyncedAtEpochMs=" + this.lastSyncedAtEpochMs
                + ", lastAttemptAtEpochMs=" + this.lastAttemptAtEpochMs
                + ", syncError=" + this.syncError
                + ", lastConversationActivityAt=" + this.lastConversationActivityAt
                + ", historyWindowDays=" + this.historyWindowDays
                + ", priority=" + this.priority
                + ", updatedAtEpochMs=" + this.updatedAtEpochMs
                + ")";
    }
}
