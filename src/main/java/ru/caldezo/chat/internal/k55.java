package ru.caldezo.chat.internal;

/** Makes colour space connectors. */
public final class k55 {
    private k55() {
    }

    /** The connector converting colours of source into destination. */
    public static d61 E(vx0 source, vx0 destination) {
        return new d61(source, destination);
    }
}
