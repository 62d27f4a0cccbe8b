package ru.caldezo.chat.internal;

/** One service type offered by the reference picker of the medical services screen. */
public final class SlotOption {
    public final String id;
    public final String name;
    public final String description;

    public SlotOption(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SlotOption(id=" + id + ", name=" + name + ")";
    }
}
