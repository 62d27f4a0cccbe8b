/*
 * Keeps HTTP headers as one flat list where names and values alternate, so header i has its name
 * at 2i and its value at 2i+1. The Builder collects pairs, trims both parts and stores a null
 * value as an empty string. build() copies the pairs into an unmodifiable list, so later builder
 * changes do not reach the built Headers. newBuilder starts a builder from a copy of the pairs.
 * Names are compared without regard to case.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * HTTP header list: ordered name/value pairs, names matched without regard to case.
 */
public final class Headers {
    public static final Headers EMPTY = new Headers(Collections.emptyList());

    // name0, value0, name1, value1, ...
    private final List<String> namesAndValues;

    private Headers(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** Returns the last value of the named header, or null when it is absent. */
    public String get(String name) {
        // Walks backward from the last name, so the value added last wins when a name repeats:
        // with "A: 1" then "a: 2", get("A") gives "2".
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public int size() {
        // The count is in pairs, half the list length.
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.namesAndValues.addAll(namesAndValues);
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            out.append(name(i)).append(": ").append(value(i)).append('\n');
        }
        return out.toString();
    }

    /** Mutable header list; build() freezes it. */
    public static final class Builder {
        final List<String> namesAndValues = new ArrayList<>();

        public Builder add(String name, String value) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("header name is empty");
            }
            namesAndValues.add(name.trim());
            namesAndValues.add(value == null ? "" : value.trim());
            return this;
        }

        /** Replaces every header of this name with the one value. */
        public Builder set(String name, String value) {
            removeAll(name);
            return add(name, value);
        }

        public Builder removeAll(String name) {
            String lower = name.toLowerCase(Locale.ROOT);
            // Walks backward in steps of two so that removing a pair does not shift the pairs
            // still to be checked. The value at i+1 is removed before the name at i so that i
            // still points at the name. Lowercasing in Locale.ROOT keeps matching the same
            // whatever the device locale is.
            for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
                if (namesAndValues.get(i).toLowerCase(Locale.ROOT).equals(lower)) {
                    namesAndValues.remove(i + 1);
                    namesAndValues.remove(i);
                }
            }
            return this;
        }

        public Headers build() {
            return new Headers(Collections.unmodifiableList(new ArrayList<>(namesAndValues)));
        }
    }
}
