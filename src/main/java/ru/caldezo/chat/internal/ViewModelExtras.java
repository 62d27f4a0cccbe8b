package ru.caldezo.chat.internal;

/** Creation extras as the login, staff and customer screens name them; {@link CreationExtras} is the class. */
public interface ViewModelExtras {
    Object get(Object key);
}
