package ru.caldezo.chat.internal;

/** The empty {@link CreationExtras} under the name the login, staff and customer screens use. */
public final class EmptyViewModelExtras {
    public static final ViewModelExtras INSTANCE = CreationExtras.EMPTY;

    private EmptyViewModelExtras() {
    }
}
