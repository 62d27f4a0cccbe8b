package ru.caldezo.chat.internal;

/**
 * A queued message's attachment file is gone. Not an IOException on purpose: retrying cannot
 * bring the file back, so the send worker marks the message failed instead of retrying.
 */
public final class AttachmentUnavailableException extends RuntimeException {
    public AttachmentUnavailableException(String message) {
        super(message);
    }
}
