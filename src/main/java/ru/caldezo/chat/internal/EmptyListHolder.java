package ru.caldezo.chat.internal;

/** The shared empty list under the name EmptyListHolder; it is {@link EmptyList#INSTANCE}. */
public final class EmptyListHolder {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
