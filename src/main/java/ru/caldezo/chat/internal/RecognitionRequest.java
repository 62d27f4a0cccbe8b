package ru.caldezo.chat.internal;

/**
 * A request to a recognizer, kept in a SuspendContinuation frame while the recognition runs.
 */
public interface RecognitionRequest {
}
