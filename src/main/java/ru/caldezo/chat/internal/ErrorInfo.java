package ru.caldezo.chat.internal;

/**
 * An error that a screen state carries and shows (the photo-enhance error, the archive error
 * banner). The first commit reads no member of it; ErrorFormatter turns it into text.
 */
public interface ErrorInfo {
}
