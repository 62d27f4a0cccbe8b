package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * The task editor's patient picker: the query typed, the patients found, the patients picked
 * before (recent), whether a search runs and whether the server has more.
 */
public class PatientPicker {
    public final String query;
    public final List results;
    public final List recent;
    public final boolean loading;
    public final boolean hasMore;

    public PatientPicker(String query, List results, List recent, boolean loading, boolean hasMore) {
        this.query = query;
        this.results = results;
        this.recent = recent;
        this.loading = loading;
        this.hasMore = hasMore;
    }

    /** A copy with the fields whose bit is clear in keep replaced by the given values. */
    public static PatientPicker copy(PatientPicker p, String query, List results, List recent, boolean loading, int keep) {
        return new PatientPicker((keep & 1) != 0 ? p.query : query, (keep & 2) != 0 ? p.results : results,
                (keep & 4) != 0 ? p.recent : recent, (keep & 8) != 0 ? p.loading : loading, p.hasMore);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PatientPicker)) {
            return false;
        }
        PatientPicker that = (PatientPicker) other;
        return Objects.equals(query, that.query) && Objects.equals(results, that.results)
                && Objects.equals(recent, that.recent) && loading == that.loading && hasMore == that.hasMore;
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, results, recent, loading, hasMore);
    }
}
