package ru.caldezo.chat.internal;

import java.util.List;

/**
 * The task editor's patient picker (PatientPicker) under the name ChatEditAction's tasks part reads
 * it by: patients are the results found, selected the patients picked before (recent).
 */
public final class PatientFilter extends PatientPicker {
    public final List patients;
    public final List selected;

    public PatientFilter(String query, List results, List recent, boolean loading, boolean hasMore) {
        super(query, results, recent, loading, hasMore);
        this.patients = results;
        this.selected = recent;
    }

    /** picker as a PatientFilter: itself when it is one, else one with the same fields. */
    public static PatientFilter of(PatientPicker picker) {
        if (picker == null || picker instanceof PatientFilter) {
            return (PatientFilter) picker;
        }
        return new PatientFilter(picker.query, picker.results, picker.recent, picker.loading, picker.hasMore);
    }

    /** As PatientPicker.copy: the fields whose bit is clear in keep take the given values. */
    public static PatientFilter copy(PatientFilter p, String query, List results, List recent, boolean loading, int keep) {
        return of(PatientPicker.copy(p, query, results, recent, loading, keep));
    }
}
