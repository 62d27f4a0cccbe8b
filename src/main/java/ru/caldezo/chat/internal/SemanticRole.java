package ru.caldezo.chat.internal;

/** The accessibility role of a toggleable element (Compose's Role): its name, e.g. "Checkbox" or "Switch". */
public final class SemanticRole {
    public final String name;

    public SemanticRole(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
