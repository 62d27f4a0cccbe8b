package ru.caldezo.chat.internal;

import java.util.BitSet;

/**
 * One listener of a ListenerNotifier, with the event ids delivered to it since its last iteration
 * event.
 */
public final class ListenerHolder {
    public final Object listener;
    public EventFlags flags = new EventFlags();
    public boolean needsIterationEvent;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }

    /** Delivers one event unless the holder was released; id -1 is delivered but not recorded. */
    public void invoke(int event, ListenerEvent invocation) {
        if (this.released) {
            return;
        }
        if (event != -1) {
            this.flags.add(event);
        }
        this.needsIterationEvent = true;
        invocation.invoke(this.listener);
    }

    /** Reports the recorded event ids to eventSink once and starts a fresh set. */
    public void iterationFinished(IterationListener eventSink) {
        if (this.released || !this.needsIterationEvent) {
            return;
        }
        BitSet events = this.flags.build();
        this.flags = new EventFlags();
        this.needsIterationEvent = false;
        eventSink.onIterationFinished(this.listener, events);
    }

    /** The event ids collected for one listener. */
    public static final class EventFlags {
        private final BitSet bits = new BitSet();

        public void add(int event) {
            this.bits.set(event);
        }

        public BitSet build() {
            return (BitSet) this.bits.clone();
        }
    }
}
