package ru.caldezo.chat.internal;

/**
 * A click on one row of the tasks screen's status filter: index 0 shows the active tasks, 1 the
 * completed, 2 the cancelled and 3 the archived ones.
 */
public final class FilterCallback implements NoArgCallback {
    public final VoiceMessageProcessor viewModel;
    public final int index;

    public FilterCallback(VoiceMessageProcessor viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object invoke() {
        viewModel.selectStatus(TaskStatus.values()[index]);
        return kotlin.Unit.INSTANCE;
    }
}
