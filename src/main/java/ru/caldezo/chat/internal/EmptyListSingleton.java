package ru.caldezo.chat.internal;

/** The empty read-only list under the name the checkout uses; {@link EmptyList} does the work. */
public final class EmptyListSingleton extends EmptyList {
    public static final EmptyListSingleton INSTANCE = new EmptyListSingleton();

    private EmptyListSingleton() {
    }
}
