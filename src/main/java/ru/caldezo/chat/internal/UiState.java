package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * State of the tasks screen (VoiceMessageProcessor): the status filter and its tasks, the load
 * last load's error, whether a load (refreshing) or an action (busy) runs, the feedback message
 * (refreshKey, the key of the screen's message effect), the expanded tasks, the task editor's
 * draft and whether it is being saved, the patient picker, the open task, the voice-note sheet
 * (checklist), whether the open task is reloading, and the patients linked before (recent).
 */
public final class UiState {
    public final TaskStatus status;
    public final List<Task> tasks;
    public final String error;
    public final boolean refreshing;
    public final boolean busy;
    public final RefreshKey refreshKey;
    public final Set<String> expandedIds;
    public final TaskDraft draft;
    public final boolean draftSaving;
    public final PatientPicker patientPicker;
    public final Task openTask;
    public final Checklist checklist;
    public final boolean openTaskLoading;
    public final List<PatientEntry> recentPatients;
    /** draft, patientPicker and checklist under the names ChatEditAction's tasks part reads them by. */
    public final Voice voice;
    public final PatientFilter patients;
    public final TranscriptResult transcript;

    public UiState(TaskStatus status, List<Task> tasks, String error, boolean refreshing, boolean busy,
            RefreshKey refreshKey, Set<String> expandedIds, TaskDraft draft, boolean draftSaving, PatientPicker patientPicker,
            Task openTask, Checklist checklist, boolean openTaskLoading, List<PatientEntry> recentPatients) {
        this.status = status;
        this.tasks = tasks;
        this.error = error;
        this.refreshing = refreshing;
        this.busy = busy;
        this.refreshKey = refreshKey;
        this.expandedIds = expandedIds;
        this.draftSaving = draftSaving;
        this.openTask = openTask;
        this.openTaskLoading = openTaskLoading;
        this.recentPatients = recentPatients;
        // Held once, as the subclass, under both names.
        this.draft = this.voice = Voice.of(draft);
        this.patientPicker = this.patients = PatientFilter.of(patientPicker);
        this.checklist = this.transcript = TranscriptResult.of(checklist);
    }

    /** The state before the first load: active tasks, none loaded yet. */
    public static UiState initial() {
        return new UiState(TaskStatus.Active, List.of(), null, false, false, null, Set.of(), null, false, null, null, null,
                false, List.of());
    }

    /**
     * A copy in which field i (in declaration order) keeps this state's value when bit i of keep is
     * set, and takes the given value otherwise.
     */
    public static UiState copy(UiState s, TaskStatus status, List<Task> tasks, String error, boolean refreshing, boolean busy,
            RefreshKey refreshKey, Set<String> expandedIds, TaskDraft draft, boolean draftSaving, PatientPicker patientPicker,
            Task openTask, Checklist checklist, boolean openTaskLoading, List<PatientEntry> recentPatients, int keep) {
        return new UiState((keep & 1) != 0 ? s.status : status, (keep & 2) != 0 ? s.tasks : tasks,
                (keep & 4) != 0 ? s.error : error, (keep & 8) != 0 ? s.refreshing : refreshing,
                (keep & 16) != 0 ? s.busy : busy, (keep & 32) != 0 ? s.refreshKey : refreshKey,
                (keep & 64) != 0 ? s.expandedIds : expandedIds, (keep & 128) != 0 ? s.draft : draft,
                (keep & 256) != 0 ? s.draftSaving : draftSaving, (keep & 512) != 0 ? s.patientPicker : patientPicker,
                (keep & 1024) != 0 ? s.openTask : openTask, (keep & 2048) != 0 ? s.checklist : checklist,
                (keep & 4096) != 0 ? s.openTaskLoading : openTaskLoading,
                (keep & 8192) != 0 ? s.recentPatients : recentPatients);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState that = (UiState) other;
        return status == that.status && Objects.equals(tasks, that.tasks) && Objects.equals(refreshKey, that.refreshKey)
                && refreshing == that.refreshing && busy == that.busy && Objects.equals(error, that.error)
                && Objects.equals(recentPatients, that.recentPatients) && Objects.equals(draft, that.draft)
                && draftSaving == that.draftSaving && Objects.equals(patientPicker, that.patientPicker)
                && Objects.equals(openTask, that.openTask) && Objects.equals(checklist, that.checklist)
                && openTaskLoading == that.openTaskLoading && Objects.equals(expandedIds, that.expandedIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, tasks, refreshKey, refreshing, busy, error, recentPatients, draft, draftSaving, patientPicker,
                openTask, checklist, openTaskLoading, expandedIds);
    }

    @Override
    public String toString() {
        return "UiState(status=" + status + ", tasks=" + tasks.size() + ", refreshing=" + refreshing + ", busy=" + busy
                + ", error=" + error + ", feedback=" + refreshKey + ", draft=" + draft + ", openTask=" + openTask + ")";
    }
}
