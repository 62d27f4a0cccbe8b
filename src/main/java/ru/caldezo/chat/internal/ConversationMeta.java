package ru.caldezo.chat.internal;

/** Pagination data that comes with a page of conversations or messages. */
public final class ConversationMeta {
    /** True when the server has no older items past this page. */
    public final boolean isComplete;

    public ConversationMeta(boolean isComplete) {
        this.isComplete = isComplete;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ConversationMeta && isComplete == ((ConversationMeta) other).isComplete);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isComplete);
    }

    @Override
    public String toString() {
        return "ConversationMeta(isComplete=" + isComplete + ")";
    }
}
