package ru.caldezo.chat.internal;

/** The cache of colour space connectors, keyed by source id | destination id << 6. */
public final class e61 {
    public static final hz3 a = new hz3();

    private e61() {
    }
}
