package ru.caldezo.chat.internal;

/**
 * How the date picker animates a change of the shown month. This runtime shows the new month at
 * once, so the spec carries nothing; the picker takes it so that callers can pass one.
 */
public final class MotionSpec {
}
