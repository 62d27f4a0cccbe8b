package ru.caldezo.chat.internal;

import java.util.List;

/**
 * The task editor's draft (TaskDraft) under the name ChatEditAction's tasks part builds and reads
 * it by: done is the draft's uploading flag. UiState.voice is the draft as a Voice.
 */
public final class Voice extends TaskDraft {
    public final boolean done;

    public Voice(String taskId, int revision, String title, String type, String priority, String body, String note,
            Long dueDays, DueChoice dueChoice, List<String> subtasks, PatientEntry patient, List<AttachmentItem> files,
            List<Long> audioIds, String audioUrl, boolean done) {
        super(taskId, revision, title, type, priority, body, note, dueDays, dueChoice, subtasks, patient, files, audioIds,
                audioUrl, done);
        this.done = done;
    }

    /**
     * The draft of an opened task. defaults is Kotlin's default-argument mask; the one field this
     * constructor doesn't take, done (bit 11), starts false. Priority is normal and a due date
     * counts as picked, as in VoiceMessageProcessor.openEdit.
     */
    public Voice(String taskId, int revision, String title, String type, String note, String body, Long dueDays,
            List subtasks, PatientPick patient, List files, List audioIds, String audioUrl, int defaults) {
        this(taskId, revision, title, type, "normal", body, note, dueDays, dueDays != null ? DueChoice.Pick : null, subtasks,
                PatientEntry.of(patient), files, audioIds, audioUrl, false);
    }

    /** draft as a Voice: itself when it is one, else one with the same fields. */
    public static Voice of(TaskDraft draft) {
        if (draft == null || draft instanceof Voice) {
            return (Voice) draft;
        }
        return new Voice(draft.taskId, draft.revision, draft.title, draft.type, draft.priority, draft.body, draft.note,
                draft.dueDays, draft.dueChoice, draft.subtasks, draft.patient, draft.files, draft.audioIds, draft.audioUrl,
                draft.uploading);
    }

    /**
     * A copy in which a field keeps v's value when its bit of keep is set: taskId 0, title 2, type 3,
     * note 4, body 5, dueDays 6, subtasks 7, patient 8, files 9, done 11; the others are always kept.
     */
    public static Voice copy(Voice v, String taskId, String title, String type, String note, String body, Long dueDays,
            List subtasks, PatientPick patient, List files, boolean done, int keep) {
        return new Voice((keep & 1) != 0 ? v.taskId : taskId, v.revision, (keep & 4) != 0 ? v.title : title,
                (keep & 8) != 0 ? v.type : type, v.priority, (keep & 32) != 0 ? v.body : body,
                (keep & 16) != 0 ? v.note : note, (keep & 64) != 0 ? v.dueDays : dueDays, v.dueChoice,
                (keep & 128) != 0 ? v.subtasks : subtasks, (keep & 256) != 0 ? v.patient : PatientEntry.of(patient),
                (keep & 512) != 0 ? v.files : files, v.audioIds, v.audioUrl, (keep & 2048) != 0 ? v.done : done);
    }
}
