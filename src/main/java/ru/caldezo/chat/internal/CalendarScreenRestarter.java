/*
 * Holds the arguments of one CalendarScreen call so that call can be run again with the same
 * inputs; invoke receives the composer as its first argument and ignores the second.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/** The restart lambda of CalendarScreen: calls it again with the arguments, changed and defaults it was given. */
public final class CalendarScreenRestarter implements Function2<Object, Object, Object> {
    private final AppointmentViewModel viewModel;
    private final ScheduleState state;
    private final ScheduleDetails details;
    private final String eventId;
    private final Callback0 onDismiss;
    private final int changed;
    private final int defaults;

    public CalendarScreenRestarter(AppointmentViewModel viewModel, ScheduleState state, ScheduleDetails details, String eventId,
            Callback0 onDismiss, int changed, int defaults) {
        this.viewModel = viewModel;
        this.state = state;
        this.details = details;
        this.eventId = eventId;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of the changed flags is set on every re-run while defaults passes through
        // unchanged; the cast assumes the first argument is always a Composer.
        ComposeHelpersKt.CalendarScreen(this.viewModel, this.state, this.details, this.eventId, this.onDismiss, (Composer) composer,
                this.changed | 1, this.defaults);
        // Function2 must return an Object, so Unit stands for no result.
        return kotlin.Unit.INSTANCE;
    }
}
