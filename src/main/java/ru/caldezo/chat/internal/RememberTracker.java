package ru.caldezo.chat.internal;

/** Collects the remembered values that entered or left the composition while changes are applied. */
public interface RememberTracker {
    void remembering(RememberObserver observer);

    void forgetting(RememberObserver observer);
}
