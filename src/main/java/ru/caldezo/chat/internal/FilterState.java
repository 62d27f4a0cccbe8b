package ru.caldezo.chat.internal;

import java.util.List;

/**
 * A filter screen's state: whether options load, the options, whether a choice is being applied,
 * the selected option's id (null: all), whether the option list is expanded, and the last error.
 */
public final class FilterState {
    public final boolean isLoading;
    public final List options;
    public final boolean isApplying;
    public final Object selectedId;
    public final boolean expanded;
    public final String error;

    public FilterState(boolean isLoading, List options, boolean isApplying, Object selectedId, boolean expanded, String error) {
        this.isLoading = isLoading;
        this.options = options;
        this.isApplying = isApplying;
        this.selectedId = selectedId;
        this.expanded = expanded;
        this.error = error;
    }

    /** Kotlin's copy with defaults: each set bit of mask keeps that field (bit 0 the first) instead of the value given. */
    public static FilterState copy$default(FilterState state, boolean isLoading, Object options, boolean isApplying,
            Object selectedId, boolean expanded, Object error, int mask) {
        return new FilterState((mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.options : (List) options,
                (mask & 4) != 0 ? state.isApplying : isApplying,
                (mask & 8) != 0 ? state.selectedId : selectedId,
                (mask & 16) != 0 ? state.expanded : expanded,
                (mask & 32) != 0 ? state.error : (String) error);
    }
}
