package ru.caldezo.chat.internal;

/** The service of an event's detail: its name and slot. */
public final class ServiceInfo {
    public final String name;
    public final SlotRecord slot;

    public ServiceInfo(String name, SlotRecord slot) {
        this.name = name;
        this.slot = slot;
    }
}
