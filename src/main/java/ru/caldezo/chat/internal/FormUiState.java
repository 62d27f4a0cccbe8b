package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * What the store form view model shows: the loaded form (null until loaded), whether it is loading,
 * whether a save runs, the last error (null when none) and whether the form was saved.
 */
public final class FormUiState {
    public final Object form;
    public final boolean loading;
    public final boolean saving;
    public final String error;
    public final boolean saved;

    public FormUiState(Object form, boolean loading, boolean saving, String error, boolean saved) {
        this.form = form;
        this.loading = loading;
        this.saving = saving;
        this.error = error;
        this.saved = saved;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormUiState)) {
            return false;
        }
        FormUiState other = (FormUiState) obj;
        return Objects.equals(form, other.form) && loading == other.loading && saving == other.saving
                && Objects.equals(error, other.error) && saved == other.saved;
    }

    @Override
    public int hashCode() {
        return Objects.hash(form, loading, saving, error, saved);
    }

    @Override
    public String toString() {
        return "FormUiState(form=" + form + ", loading=" + loading + ", saving=" + saving + ", error=" + error + ", saved=" + saved + ')';
    }
}
