package ru.caldezo.chat.internal;

import java.util.List;

/**
 * The outcome of adding a moved message to the shown list: the list and the newest message id to
 * keep, and whether both are the ones already shown (the message was there).
 */
public final class ListUpdate {
    public final List messages;
    public final Long newestMessageId;
    public final boolean unchanged;

    public ListUpdate(List messages, Long newestMessageId, boolean unchanged) {
        this.messages = messages;
        this.newestMessageId = newestMessageId;
        this.unchanged = unchanged;
    }
}
