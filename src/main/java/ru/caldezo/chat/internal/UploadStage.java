package ru.caldezo.chat.internal;

/**
 * Stage of a queued message's attachment upload, as the send worker publishes it: preparing the
 * file, uploading it, the server processing it (everything sent), sending the message.
 */
public enum UploadStage {
    Preparing,
    Uploading,
    Processing,
    Sending
}
