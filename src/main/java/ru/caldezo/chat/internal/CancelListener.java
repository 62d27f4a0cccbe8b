package ru.caldezo.chat.internal;

/**
 * Told when the work it was registered on is cancelled; the cause may be null.
 */
public interface CancelListener {
    void onCancellation(Throwable cause);
}
