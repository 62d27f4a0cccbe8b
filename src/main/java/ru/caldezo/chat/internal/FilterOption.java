package ru.caldezo.chat.internal;

/** One chip of a filter row: the id it selects and its label. */
public final class FilterOption {
    public final Long id;
    public final String label;

    public FilterOption(Long id, String label) {
        this.id = id;
        this.label = label;
    }
}
