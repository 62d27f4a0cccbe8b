/*
 * Carries one task from the server as a value object whose equals and hashCode cover all nineteen
 * fields. TaskJson.task builds these objects as TaskPayload instances, and the tasks screen reads
 * the public fields directly. Times stay as the server's strings and are not parsed here. The
 * three lists are kept exactly as given, so equality also depends on their elements' own equals.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * A task of the tasks screen as the server gives it: id, type, title, description, status, where
 * it came from, a note, due/start/completion times (ISO-8601 strings), whether it is overdue, the
 * assignee (shown when showAssignee is set), its author, a related item, its attachments/files
 * (Attachment) and its history entries.
 */
public class Task {
    /**
     * One shared companion instance, created when the class loads.
     */
    public static final TaskCompanion Companion = new TaskCompanion();

    public final String id;
    public final String type;
    public final String title;
    public final String description;
    public final String status;
    public final String source;
    public final String note;
    public final String dueAt;
    public final String dueDate;
    public final String startedAt;
    public final String completedAt;
    /**
     * Comes from the server, not from comparing dueAt with the clock; TaskJson sets it to false
     * when the flag is missing.
     */
    public final boolean overdue;
    public final boolean showAssignee;
    public final AssigneeRef assignee;
    public final UserRef createdBy;
    public final RelatedItem related;
    /**
     * TaskJson fills attachments and files with Attachment items read the same way, and history
     * with HistoryEntry items; none of the three is ever null when TaskJson builds the task.
     */
    public final List attachments;
    public final List files;
    public final List history;

    public Task(String id, String type, String title, String description, String status, String source, String note, String dueAt,
            String dueDate, String startedAt, String completedAt, boolean overdue, boolean showAssignee, AssigneeRef assignee,
            UserRef createdBy, RelatedItem related, List attachments, List files, List history) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.status = status;
        this.source = source;
        this.note = note;
        this.dueAt = dueAt;
        this.dueDate = dueDate;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.overdue = overdue;
        this.showAssignee = showAssignee;
        this.assignee = assignee;
        this.createdBy = createdBy;
        this.related = related;
        this.attachments = attachments;
        this.files = files;
        this.history = history;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check lets a subclass instance pass, and TaskPayload adds fields without
        // overriding equals. So two payloads that differ only in revision or doc compare equal,
        // and a payload equals a plain Task with the same base fields.
        if (!(other instanceof Task)) {
            return false;
        }
        Task that = (Task) other;
        return Objects.equals(id, that.id) && Objects.equals(type, that.type) && Objects.equals(title, that.title)
                && Objects.equals(description, that.description) && Objects.equals(status, that.status)
                && Objects.equals(source, that.source) && Objects.equals(note, that.note) && Objects.equals(dueAt, that.dueAt)
                && Objects.equals(dueDate, that.dueDate) && Objects.equals(startedAt, that.startedAt)
                && Objects.equals(completedAt, that.completedAt) && overdue == that.overdue && showAssignee == that.showAssignee
                && Objects.equals(assignee, that.assignee) && Objects.equals(createdBy, that.createdBy)
                && Objects.equals(related, that.related) && Objects.equals(attachments, that.attachments)
                && Objects.equals(files, that.files) && Objects.equals(history, that.history);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal tasks always get equal
        // hashes; the two booleans are boxed by Objects.hash.
        return Objects.hash(id, type, title, description, status, source, note, dueAt, dueDate, startedAt, completedAt, overdue,
                showAssignee, assignee, createdBy, related, attachments, files, history);
    }

    @Override
    public String toString() {
        // Shows only a few identifying fields; the description, note, source, times other than the
        // due ones, and all three lists are left out.
        return "Task(id=" + id + ", type=" + type + ", title=" + title + ", status=" + status + ", dueAt=" + dueAt + ", dueDate="
                + dueDate + ", overdue=" + overdue + ", assignee=" + assignee + ")";
    }
}
