package ru.caldezo.chat.internal;

/**
 * A remembered value that wants to know when it enters the composition and when it leaves it (its
 * group was removed, or another value replaced it in its slot).
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
