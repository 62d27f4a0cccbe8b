package ru.caldezo.chat.internal;

/**
 * A receipt printer destination tag: the key it is matched by (e.g. against a set of preferred
 * keys) and the label it is shown and sorted by.
 */
public final class NamedTag {
    public final String key;
    public final String label;

    public NamedTag(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String toString() {
        return "NamedTag(key=" + key + ", label=" + label + ")";
    }
}
