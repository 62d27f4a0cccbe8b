package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * Who sent a chat message, as a reply preview names them; callers read its name.
 */
public final class Sender {
    public final String name;

    public Sender(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Sender && Objects.equals(name, ((Sender) other).name));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "Sender(name=" + name + ")";
    }
}
