package ru.caldezo.chat.internal;

/**
 * The retry action carried by an OrderPrintFeedback (may be absent); the first-commit code only
 * stores and compares it.
 */
public interface StatusController {
}
