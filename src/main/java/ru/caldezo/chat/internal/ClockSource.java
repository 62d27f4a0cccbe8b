package ru.caldezo.chat.internal;

import java.util.Objects;

/** An image-creation option of the catalog menu (MenuUiState.createImage), shown by its label. */
public final class ClockSource {
    public final String label;

    public ClockSource(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClockSource && Objects.equals(label, ((ClockSource) other).label);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(label);
    }

    @Override
    public String toString() {
        return "ClockSource(label=" + label + ")";
    }
}
