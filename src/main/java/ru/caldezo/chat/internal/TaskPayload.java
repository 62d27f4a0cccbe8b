package ru.caldezo.chat.internal;

import java.util.List;

/**
 * A Task under the name ChatEditAction's tasks part reads it by (TaskJson makes every task one):
 * the task's id again as taskId, its revision, its type as kind, the plain text the editor falls
 * back to when the rich-text description (doc) gives none (assignee: the description, else the
 * assignee's name), and that rich-text description.
 */
public final class TaskPayload extends Task {
    public final String taskId;
    public final int revision;
    public final TaskKind kind;
    /** Hides Task.assignee (the assignee reference) for readers of a TaskPayload. */
    public final String assignee;
    public final m43 doc;

    public TaskPayload(String id, String type, String title, String description, String status, String source, String note,
            String dueAt, String dueDate, String startedAt, String completedAt, boolean overdue, boolean showAssignee,
            AssigneeRef assigneeRef, UserRef createdBy, RelatedItem related, List attachments, List files, List history,
            int revision, m43 doc) {
        super(id, type, title, description, status, source, note, dueAt, dueDate, startedAt, completedAt, overdue, showAssignee,
                assigneeRef, createdBy, related, attachments, files, history);
        this.taskId = id;
        this.revision = revision;
        this.kind = new TaskKind(type);
        this.assignee = description != null && !description.isBlank() ? description
                : assigneeRef != null ? assigneeRef.name : null;
        this.doc = doc;
    }
}
