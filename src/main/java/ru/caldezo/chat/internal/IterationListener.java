package ru.caldezo.chat.internal;

import java.util.BitSet;

/**
 * Told, per listener, once the events queued for it in one flush have all been delivered, with the
 * set of event ids it received (ListenerNotifier).
 */
public interface IterationListener {
    void onIterationFinished(Object listener, BitSet events);
}
