package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * An edit of the task editor's draft that takes an int, as VoiceMessageProcessor.enqueue applies
 * it. kind 3: removes the checklist item at index value.
 */
public final class IntOperation extends Lambda<Object> implements Function1<Object, Object> {
    private final int value;
    private final int kind;

    public IntOperation(int value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object draft) {
        switch (kind) {
            case 3: {
                TaskDraft taskDraft = (TaskDraft) draft;
                List<String> subtasks = new ArrayList<>(taskDraft.subtasks);
                if (value >= 0 && value < subtasks.size()) {
                    subtasks.remove(value);
                }
                return taskDraft.withSubtasks(subtasks);
            }
            default:
                throw new IllegalStateException("IntOperation kind " + kind);
        }
    }
}
