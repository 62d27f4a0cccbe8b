package ru.caldezo.chat.internal;

/** Content of a status waiting to be uploaded (an ImageItem, ...); kept per status id for retries. */
public interface UploadTask {
}
