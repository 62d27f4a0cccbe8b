/*
 * An immutable value whose equals, hashCode and toString all cover status, message and requestId,
 * so equal contents make equal feedback.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * Feedback on a message template action (ChatDetailUiState.messageTemplateFeedback): the status
 * reached, plus an optional message and request id.
 */
public final class MessageStatusInfo {
    public final MessageStatus status;
    public final String message;
    public final String requestId;

    public MessageStatusInfo(MessageStatus status, String message, String requestId) {
        this.status = status;
        this.message = message;
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageStatusInfo)) {
            return false;
        }
        MessageStatusInfo o = (MessageStatusInfo) other;
        // Status is an enum, so identity comparison suffices; the nullable message and request id
        // go through Objects.equals, so two nulls match.
        return status == o.status && Objects.equals(message, o.message) && Objects.equals(requestId, o.requestId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, message, requestId);
    }

    @Override
    public String toString() {
        return "MessageStatusInfo(status=" + status + ", message=" + message + ", requestId=" + requestId + ")";
    }
}
