package ru.caldezo.chat.internal;

import java.util.Iterator;

/**
 * The recent lines of AppLog (a Logger2 queue) seen as an Iterable, for joining into a crash
 * report. Callers hold AppLog.lock while iterating.
 */
public final class LogBuffer implements Iterable<Object> {
    private final Logger2 lines;

    public LogBuffer(Logger2 lines) {
        this.lines = lines;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.lines.iterator();
    }
}
