package ru.caldezo.chat.internal;

/**
 * The navigator side of the navigation host: whether the last back stack change was a pop, which
 * the host's transitions read. {@link ChatScope} is the controller built on it.
 */
public class NavigationHost {
    /** True while the last change was a pop. */
    public final MutableState poppingState = StateFactory.mutableStateOf(false);
}
