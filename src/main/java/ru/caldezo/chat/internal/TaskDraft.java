/*
 * Holds the task editor's values as an immutable draft. blank gives the starting point for a new
 * task. Each with method returns a copy in which one group of fields is replaced and every other
 * field is kept. TaskJson.draft turns a draft into the request body for creating or editing a
 * task. Equality compares all fifteen fields, so a copy with the same values equals the draft it
 * came from.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * The task editor's draft: the task edited (taskId null for a new one) and its revision, title,
 * type, priority, description (body), note, due date (dueDays, epoch days) and how it was chosen,
 * checklist items (subtasks), linked patient, files, the task's voice notes (audioIds, audioUrl),
 * and whether a file is being uploaded.
 */
public class TaskDraft {
    public final String taskId;
    /**
     * Copied unchanged by every with method; blank starts it at 0.
     */
    public final int revision;
    public final String title;
    public final String type;
    public final String priority;
    public final String body;
    public final String note;
    /**
     * A count of days since the epoch. TaskJson.draft turns it into an ISO yyyy-MM-dd string
     * through LocalDate.ofEpochDay, and a null value is sent as JSON null.
     */
    public final Long dueDays;
    public final DueChoice dueChoice;
    public final List<String> subtasks;
    public final PatientEntry patient;
    public final List<AttachmentItem> files;
    public final List<Long> audioIds;
    public final String audioUrl;
    public final boolean uploading;

    /**
     * Stores every argument as given; lists are kept by reference, not copied.
     */
    public TaskDraft(String taskId, int revision, String title, String type, String priority, String body, String note,
            Long dueDays, DueChoice dueChoice, List<String> subtasks, PatientEntry patient, List<AttachmentItem> files,
            List<Long> audioIds, String audioUrl, boolean uploading) {
        this.taskId = taskId;
        this.revision = revision;
        this.title = title;
        this.type = type;
        this.priority = priority;
        this.body = body;
        this.note = note;
        this.dueDays = dueDays;
        this.dueChoice = dueChoice;
        this.subtasks = subtasks;
        this.patient = patient;
        this.files = files;
        this.audioIds = audioIds;
        this.audioUrl = audioUrl;
        this.uploading = uploading;
    }

    /** An empty draft of a new task. */
    public static TaskDraft blank() {
        // A null taskId marks a new task. The type starts as "custom" and the priority as
        // "normal", title and body are empty strings, and the three lists are immutable empty
        // lists, so callers replace them through the with methods rather than changing them in
        // place.
        return new TaskDraft(null, 0, "", "custom", "normal", "", null, null, null, List.of(), null, List.of(), List.of(),
                null, false);
    }

    public TaskDraft withSubtasks(List<String> subtasks) {
        return new TaskDraft(taskId, revision, title, type, priority, body, note, dueDays, dueChoice, subtasks, patient,
                files, audioIds, audioUrl, uploading);
    }

    public TaskDraft withPatient(PatientEntry patient) {
        return new TaskDraft(taskId, revision, title, type, priority, body, note, dueDays, dueChoice, subtasks, patient,
                files, audioIds, audioUrl, uploading);
    }

    /**
     * The file list and the uploading flag are replaced together, so one copy can add a file and
     * clear the flag at once.
     */
    public TaskDraft withFiles(List<AttachmentItem> files, boolean uploading) {
        return new TaskDraft(taskId, revision, title, type, priority, body, note, dueDays, dueChoice, subtasks, patient,
                files, audioIds, audioUrl, uploading);
    }

    @Override
    public boolean equals(Object other) {
        // This check has no identity shortcut and accepts subclass instances; dueChoice is
        // compared by reference while the other objects use Objects.equals.
        if (!(other instanceof TaskDraft)) {
            return false;
        }
        TaskDraft that = (TaskDraft) other;
        return Objects.equals(taskId, that.taskId) && revision == that.revision && Objects.equals(title, that.title)
                && Objects.equals(type, that.type) && Objects.equals(priority, that.priority)
                && Objects.equals(body, that.body) && Objects.equals(note, that.note) && Objects.equals(dueDays, that.dueDays)
                && dueChoice == that.dueChoice && Objects.equals(subtasks, that.subtasks)
                && Objects.equals(patient, that.patient) && Objects.equals(files, that.files)
                && Objects.equals(audioIds, that.audioIds) && Objects.equals(audioUrl, that.audioUrl)
                && uploading == that.uploading;
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal drafts always get equal hashes.
        return Objects.hash(taskId, revision, title, type, priority, body, note, dueDays, dueChoice, subtasks, patient, files,
                audioIds, audioUrl, uploading);
    }

    @Override
    public String toString() {
        // Leaves out most fields, including the revision, due date, patient, files and audio.
        return "TaskDraft(taskId=" + taskId + ", title=" + title + ", type=" + type + ", subtasks=" + subtasks + ")";
    }
}
