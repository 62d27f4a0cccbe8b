package ru.caldezo.chat.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The semantics properties of one node (what accessibility and tests read of it): a semantics
 * block receives this object and sets properties on it, e.g. {@link #heading()}.
 */
public final class SemanticsConfig {
    /** The property a heading (a screen or section title) carries. */
    public static final String HEADING = "Heading";

    private final Map<String, Object> properties = new LinkedHashMap<>();

    public void set(String key, Object value) {
        properties.put(key, value);
    }

    public Object get(String key) {
        return properties.get(key);
    }

    /** Marks the node as a heading. */
    public void heading() {
        set(HEADING, kotlin.Unit.INSTANCE);
    }

    public boolean isHeading() {
        return properties.containsKey(HEADING);
    }

    void clear() {
        properties.clear();
    }

    @Override
    public String toString() {
        return "SemanticsConfig" + properties;
    }
}
