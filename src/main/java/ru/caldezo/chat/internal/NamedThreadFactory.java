package ru.caldezo.chat.internal;

import java.util.concurrent.ThreadFactory;

/** Thread factories by kind. Kind 1: threads named by the given name (the shared background executor). */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final int kind;

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (kind) {
            case 1:
                return new Thread(runnable, name);
            default:
                throw new IllegalStateException("thread factory kind " + kind);
        }
    }
}
