package ru.caldezo.chat.internal;

/** The empty read-only map under the name the checkout uses; {@link EmptyMap} does the work. */
public final class EmptyMapSingleton extends EmptyMap {
    public static final EmptyMapSingleton INSTANCE = new EmptyMapSingleton();

    private EmptyMapSingleton() {
    }
}
