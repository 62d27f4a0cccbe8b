/*
 * Holds one process-wide MemoValue built with SizeLimit(10).
 */
package ru.caldezo.chat.internal;

public abstract class ChatDefaults {
    public static final MemoValue sharedCache = new MemoValue(new SizeLimit(10));
}
