package ru.caldezo.chat.internal;

/**
 * A chat participant (name, email_masked, status, joined_at), read and written by
 * ChatUserSerializer. name and status default to "", the others to null.
 */
@Serializable2
public final class ChatUser {
    public final String name;
    public final String emailMasked;
    public final String status;
    public final String joinedAt;

    /** seen has bit 1 for name, 2 for email_masked, 4 for status, 8 for joined_at. */
    public ChatUser(int seen, String name, String emailMasked, String status, String joinedAt) {
        this.name = (seen & 1) == 0 ? "" : name;
        this.emailMasked = (seen & 2) == 0 ? null : emailMasked;
        this.status = (seen & 4) == 0 ? "" : status;
        this.joinedAt = (seen & 8) == 0 ? null : joinedAt;
    }
}
