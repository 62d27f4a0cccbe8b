package ru.caldezo.chat.internal;

/** The empty read-only set under the name the checkout uses; {@link EmptySetHolder} does the work. */
public final class EmptySetSingleton extends EmptySetHolder {
    public static final EmptySetSingleton INSTANCE = new EmptySetSingleton();

    private EmptySetSingleton() {
    }
}
