package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * AppointmentLambda under the name ChatActionHandler3 constructs it with (kind 4: the block that
 * saves the open event's comment, handed to requestLoad).
 */
public final class CommentJob extends AppointmentLambda {
    public CommentJob(AppointmentViewModel viewModel, String text, Continuation completion, int kind) {
        super(viewModel, text, completion, kind);
    }
}
