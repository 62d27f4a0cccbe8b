package ru.caldezo.chat.internal;

/** The client of an appointment as the schedule lists it: id and name. */
public final class ClientRef {
    public final String id;
    public final String name;

    public ClientRef(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
