package ru.caldezo.chat.internal;

/** An action offered on an event: its lower-case key and its label. */
public final class TagDto {
    public final String key;
    public final String label;

    public TagDto(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TagDto && java.util.Objects.equals(((TagDto) other).key, key)
                && java.util.Objects.equals(((TagDto) other).label, label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, label);
    }
}
