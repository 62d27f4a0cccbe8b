package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

/** Kind 26: the label of the voice task's submit button: "create task", or a progress text while the task is being made. */
public final class VoiceTaskButtonContent extends ComposeBody {
    private final VoiceTaskState taskState;

    public VoiceTaskButtonContent(int kind, VoiceTaskState taskState) {
        if (kind != 26) {
            throw new IllegalArgumentException("VoiceTaskButtonContent kind " + kind);
        }
        this.taskState = taskState;
    }

    @Override
    protected void render(Composer composer) {
        int label = taskState.processing ? R.string.customers5_voice_task_processing : R.string.customers5_voice_task_create;
        text(ComposeResources.stringResource(label, composer), null, 0L, FontWeights.SEMI_BOLD, null, composer);
    }
}
