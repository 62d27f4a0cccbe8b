package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The receipt layout settings screen's state (ChatScreenViewModel): loading flag and error, the
 * receipt's title, subtitle and footer, the available entries, the selected entries in print order,
 * the other entries, extra field values by key, whether a save runs, whether it was saved, and the
 * last save's error and result. copy/copy$default keep a field where its mask bit is set.
 */
public final class ChatScreenState {
    public final boolean loading;
    public final String error;
    public final String title;
    public final String subtitle;
    public final String footer;
    public final List available;
    public final List<String> selected;
    public final List entries;
    public final Map values;
    public final boolean busy;
    public final boolean saved;
    public final String saveError;
    public final Object result;

    public ChatScreenState(boolean loading, String error, String title, String subtitle, String footer, List available,
            List<String> selected, List entries, Map values, boolean busy, boolean saved, String saveError, Object result) {
        this.loading = loading;
        this.error = error;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.available = available;
        this.selected = selected;
        this.entries = entries;
        this.values = values;
        this.busy = busy;
        this.saved = saved;
        this.saveError = saveError;
        this.result = result;
    }

    /** A copy taking each argument whose bit (1 << position) is clear in mask; set bits keep state's value. */
    public static ChatScreenState copy$default(ChatScreenState state, boolean loading, String error, String title, String subtitle,
            String footer, List available, List<String> selected, List entries, Map values, boolean busy, boolean saved,
            String saveError, Object result, int mask) {
        return new ChatScreenState(
                (mask & 1) != 0 ? state.loading : loading,
                (mask & 2) != 0 ? state.error : error,
                (mask & 4) != 0 ? state.title : title,
                (mask & 8) != 0 ? state.subtitle : subtitle,
                (mask & 16) != 0 ? state.footer : footer,
                (mask & 32) != 0 ? state.available : available,
                (mask & 64) != 0 ? state.selected : selected,
                (mask & 128) != 0 ? state.entries : entries,
                (mask & 256) != 0 ? state.values : values,
                (mask & 512) != 0 ? state.busy : busy,
                (mask & 1024) != 0 ? state.saved : saved,
                (mask & 2048) != 0 ? state.saveError : saveError,
                (mask & 4096) != 0 ? state.result : result);
    }

    /** The same as {@link #copy$default}. */
    public static ChatScreenState copy(ChatScreenState state, boolean loading, String error, String title, String subtitle,
            String footer, List available, List<String> selected, List entries, Map values, boolean busy, boolean saved,
            String saveError, Object result, int mask) {
        return copy$default(state, loading, error, title, subtitle, footer, available, selected, entries, values, busy, saved,
                saveError, result, mask);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatScreenState)) {
            return false;
        }
        ChatScreenState o = (ChatScreenState) obj;
        return loading == o.loading && Objects.equals(error, o.error) && Objects.equals(title, o.title)
                && Objects.equals(subtitle, o.subtitle) && Objects.equals(footer, o.footer) && Objects.equals(available, o.available)
                && Objects.equals(selected, o.selected) && Objects.equals(entries, o.entries) && Objects.equals(values, o.values)
                && busy == o.busy && saved == o.saved && Objects.equals(saveError, o.saveError) && Objects.equals(result, o.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loading, error, title, subtitle, footer, available, selected, entries, values, busy, saved, saveError, result);
    }
}
