package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * An edit of the task editor's draft that takes a long, as VoiceMessageProcessor.enqueue applies
 * it. kind 7: removes the file whose id (key) is value.
 */
public final class LongOperation extends Lambda<Object> implements Function1<Object, Object> {
    private final long value;
    private final int kind;

    public LongOperation(long value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object draft) {
        switch (kind) {
            case 7: {
                TaskDraft taskDraft = (TaskDraft) draft;
                String id = Long.toString(value);
                List<AttachmentItem> files = new ArrayList<>();
                for (AttachmentItem file : taskDraft.files) {
                    if (!id.equals(file.key)) {
                        files.add(file);
                    }
                }
                return taskDraft.withFiles(files, taskDraft.uploading);
            }
            default:
                throw new IllegalStateException("LongOperation kind " + kind);
        }
    }
}
