package ru.caldezo.chat.internal;

import java.util.Objects;

/** A medical service as an appointment or visit refers to it: id and name. */
public final class ServiceRef {
    public final String id;
    public final String name;

    public ServiceRef(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServiceRef && Objects.equals(((ServiceRef) other).id, id) && Objects.equals(((ServiceRef) other).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "ServiceRef(id=" + id + ", name=" + name + ")";
    }
}
