package ru.caldezo.chat.internal;

import java.util.Objects;

/** A selectable option of a picker: its key, the title shown, and whether it is selected. */
public final class OptionItem {
    public final String key;
    public final String title;
    public final boolean selected;

    public OptionItem(String key, String title, boolean selected) {
        this.key = key;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OptionItem)) {
            return false;
        }
        OptionItem other = (OptionItem) o;
        return selected == other.selected && Objects.equals(key, other.key) && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, selected);
    }
}
