package ru.caldezo.chat.internal;

/** The empty read-only list under the name order summaries use for absent lists; {@link EmptyList} does the work. */
public final class EmptyListValue extends EmptyList {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {
    }
}
