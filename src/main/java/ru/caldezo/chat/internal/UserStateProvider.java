package ru.caldezo.chat.internal;

/** What the staff and customer screens read the signed-in user's state from; {@link StateProvider} is one. */
public interface UserStateProvider {
    Object get();
}
