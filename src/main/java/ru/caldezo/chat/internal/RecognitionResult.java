package ru.caldezo.chat.internal;

/**
 * What a recognizer answered, kept in a SuspendContinuation frame until the caller resumes.
 */
public interface RecognitionResult {
}
