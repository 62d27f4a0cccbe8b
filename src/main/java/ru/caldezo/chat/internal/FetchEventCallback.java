package ru.caldezo.chat.internal;

/**
 * A no-argument action on the booking view model over one event id, by kind: 24 loads the event's
 * details again (the event screen's retry), through AppointmentViewModel.search.
 */
public final class FetchEventCallback implements Callback {
    public final AppointmentViewModel viewModel;
    public final int kind;
    public final String eventId;

    public FetchEventCallback(AppointmentViewModel viewModel, int kind, String eventId) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.eventId = eventId;
    }

    @Override
    public Object invoke() {
        if (kind != 24) {
            throw new IllegalArgumentException("Unknown event action kind " + kind);
        }
        viewModel.search(eventId);
        return Unit.INSTANCE;
    }
}
