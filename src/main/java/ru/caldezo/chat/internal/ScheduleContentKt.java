/*
 * Draws the calendar screen inside one padded column. The header, the loading line and the error
 * row come first. Next, a replace group keyed by the view mode holds exactly one of the year,
 * month or day views. Three more fixed-key groups hold the move controls, the open event and the
 * create form, and each appears only when its state field is set. Every user input leaves through
 * callbacks wrapped by click; state is only read. Each row or column opened by the helpers must be
 * closed with composer.end(true) in the same order.
 */
package ru.caldezo.chat.internal;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The calendar screen's content (CalendarScreen's body): a header with the period and the period
 * buttons, the load state, then by view mode the year (twelve months), the month (a week grid,
 * days with events marked) or the day (staff filter, the events, a new-event button); below it
 * the open event (its details and actions), the event being moved, and the create form. Every
 * change goes through the given callbacks; this function only reads state. An eventId given by
 * the caller is opened when the content enters the composition, and closing it then also
 * dismisses the screen.
 */
public final class ScheduleContentKt {
    /**
     * Russian locale for the month names. In Java's standard formatting, DAY_TITLE's MMMM gives
     * the genitive form used after a day number. The LLLL and LLL patterns give the standalone
     * form used alone with a year.
     */
    private static final Locale RU = new Locale("ru");
    private static final DateTimeFormatter DAY_TITLE = DateTimeFormatter.ofPattern("d MMMM yyyy", RU);
    private static final DateTimeFormatter MONTH_TITLE = DateTimeFormatter.ofPattern("LLLL yyyy", RU);
    private static final DateTimeFormatter MONTH_SHORT = DateTimeFormatter.ofPattern("LLL", RU);
    /**
     * 24-hour clock with two-digit fields, so nine o'clock and five minutes prints as 09:05.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    /**
     * Starts on Monday to match the month grid, whose first cell is always a Monday.
     */
    private static final String[] WEEKDAYS = {"Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс"};
    /** How far the move buttons shift an event being edited, in minutes. */
    private static final int MOVE_STEP = 15;

    private ScheduleContentKt() {
    }

    public static final void ScheduleContent(ScheduleDetails details, ScheduleState state, Callback0 onShowYear,
            Callback0 onShowMonth, Callback1 onOpenMonth, Callback1 onOpenDay, Callback1 onSelectStaff,
            Callback0 onPreviousPeriod, Callback0 onNextPeriod, Callback0 onToday, Callback1 onOpenEventDetail,
            Callback1 onPerformEventAction, Callback1 onUpdateEventComment, Callback2 onUpdateEventPayment,
            Callback3 onRescheduleEvent, Callback0 onCloseEventDetail, Callback2 onBeginCreateAt, Callback1 onEnterEventEdit,
            Callback4 onCommitEventEdit, Callback0 onExitEventEdit, String eventId, Callback0 onDismiss,
            CreateEventCallbacks create, Callback0 onRetry, Composer composer, int changed, int changed1) {
        // Opened here and closed by the last line of the method, so anything emitted in between
        // belongs to this group. An early return would have to close it first.
        composer.startReplaceGroup(0x5363684b);
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocals.LOCAL_COLORS);
        // The effect is keyed by eventId, so it runs when the content enters the composition and
        // again whenever eventId changes. It skips the open request when the state already shows
        // that id as its query, so the same event is not loaded twice.
        Effects.disposableEffect(eventId, (Function1<Object, Object>) scope -> {
            if (eventId != null && !eventId.equals(state.query)) {
                onOpenEventDetail.invoke(eventId);
            }
            return null;
        }, composer);

        // Each edge is the inset plus a margin of 12 left and right and 8 top and bottom; for
        // example, a left inset of 16 gives 28. Both sides are measured as left-to-right, so the
        // horizontal padding is not mirrored in right-to-left layouts.
        Modifier padded = Paddings.paddingEdges(EmptyModifier.INSTANCE.then(androidx.compose.foundation.layout.b.c),
                details.calculateLeftPadding(LayoutDirectionValue.Ltr) + 12.0F, details.calculateTopPadding() + 8.0F,
                details.calculateRightPadding(LayoutDirectionValue.Ltr) + 12.0F, details.calculateBottomPadding() + 8.0F, 0);
        // This column stays open until composer.end(true) near the end of the method, so every
        // later section stacks in it with 8 spacing.
        column(padded, 8.0F, composer);

        header(state, onShowYear, onShowMonth, onPreviousPeriod, onNextPeriod, onToday, colors, composer);
        // Loading and error are checked separately, so both lines can show at once.
        if (state.loading) {
            text("Загрузка…", colors.onSurfaceVariant, null, composer);
        }
        // The row opened next is closed after the optional retry button. The retry button appears
        // only for errors marked retryable.
        if (state.error != null) {
            row(6.0F, composer);
            text(errorText(state.error), colors.error, null, composer);
            if (state.error.retryable) {
                button("Повторить", true, onRetry, composer);
            }
            composer.end(true);
        }

        // Keying the group by the mode's ordinal makes a mode switch replace the whole section
        // instead of reusing slots laid out for another mode.
        composer.startReplaceGroup(state.viewMode.ordinal());
        switch (state.viewMode) {
            case Year:
                year(state.date, onOpenMonth, composer);
                break;
            case Month:
                month(state, onOpenDay, colors, composer);
                break;
            // Covers the day view and any mode other than Year and Month.
            default:
                day(state, onSelectStaff, onOpenEventDetail, onEnterEventEdit, onBeginCreateAt, colors, composer);
                break;
        }
        composer.endReplaceGroup();

        // Each optional section has its own fixed key, so showing or hiding one does not shift the
        // slots of the others.
        composer.startReplaceGroup(0x45646974);
        if (state.editedEventId != null) {
            eventEdit(state, onCommitEventEdit, onExitEventEdit, colors, composer);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(0x44657461);
        // query holds the id of the open event; the effect above and the detail's retry both use
        // it.
        if (state.query != null) {
            eventDetail(state, eventId, onOpenEventDetail, onPerformEventAction, onCloseEventDetail, onDismiss, colors, composer);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(0x43726561);
        // The form shows only when the order is a ChatState. Any non-null order still disables the
        // new-event button in the day view.
        if (state.order instanceof ChatState) {
            createForm((ChatState) state.order, create, colors, composer);
        }
        composer.endReplaceGroup();

        // Closes the column from the top of the method; the next line closes the outer replace
        // group.
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** The period title and the buttons: back, forward, today, year and month view. */
    private static void header(ScheduleState state, Callback0 onShowYear, Callback0 onShowMonth, Callback0 onPreviousPeriod,
            Callback0 onNextPeriod, Callback0 onToday, ColorScheme colors, Composer composer) {
        // The title depends on the mode: the year number, the month name with year, or the full
        // day.
        LocalDate date = state.date;
        String title;
        switch (state.viewMode) {
            case Year:
                title = String.valueOf(date.getYear());
                break;
            case Month:
                title = date.format(MONTH_TITLE);
                break;
            default:
                title = date.format(DAY_TITLE);
                break;
        }
        text(title, colors.onSurface, FontWeight.semiBold, composer);
        row(6.0F, composer);
        // Back, forward and today are always enabled; what a period means is left to the
        // callbacks.
        button("‹", true, onPreviousPeriod, composer);
        button("›", true, onNextPeriod, composer);
        button("Сегодня", true, onToday, composer);
        // Each view button is disabled while its view is already shown. There is no day button;
        // the day is reached from the month grid.
        button("Год", state.viewMode != ViewMode.Year, onShowYear, composer);
        button("Месяц", state.viewMode != ViewMode.Month, onShowMonth, composer);
        composer.end(true);
    }

    /** Twelve months in rows of three; a month opens its month view. */
    private static void year(LocalDate date, Callback1 onOpenMonth, Composer composer) {
        // first takes the values 1, 4, 7 and 10, so there are four rows, each keyed by its first
        // month number.
        for (int first = 1; first <= 12; first += 3) {
            composer.startReplaceGroup(first);
            row(6.0F, composer);
            for (int month = first; month < first + 3; month++) {
                // A new local is made on each pass, so each button's lambda opens its own month of
                // the shown year.
                LocalDate start = LocalDate.of(date.getYear(), month, 1);
                button(start.format(MONTH_SHORT), true, () -> onOpenMonth.invoke(start), composer);
            }
            composer.end(true);
            composer.endReplaceGroup();
        }
    }

    /** The month as weeks from Monday; a day with events carries a dot, and a day opens its day view. */
    private static void month(ScheduleState state, Callback1 onOpenDay, ColorScheme colors, Composer composer) {
        LocalDate first = state.date.withDayOfMonth(1);
        // Keyed by LocalDate, since it is looked up with each day of the grid; it may be null.
        Map marks = state.monthDays;
        row(4.0F, composer);
        for (String weekday : WEEKDAYS) {
            text(weekday, colors.onSurfaceVariant, null, androidx.compose.foundation.layout.b.s(EmptyModifier.INSTANCE, 40.0F),
                    composer);
        }
        composer.end(true);
        // Steps back to the Monday of the first week. getValue runs from 1 for Monday to 7 for
        // Sunday, so a month starting on a Thursday moves back three days.
        LocalDate cell = first.minusDays(first.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
        // Adds weeks while the week's Monday is not past the month's last day. The grid therefore
        // has four to six rows; for example, a 28-day month that starts on a Monday gets exactly
        // four.
        while (!cell.isAfter(first.withDayOfMonth(first.lengthOfMonth()))) {
            // Each week row is keyed by the date of its Monday.
            composer.startReplaceGroup(cell.hashCode());
            row(4.0F, composer);
            for (int i = 0; i < 7; i++) {
                LocalDate day = cell.plusDays(i);
                Modifier box = androidx.compose.foundation.layout.b.s(EmptyModifier.INSTANCE, 40.0F);
                // Days outside the month become empty cells of the same width, so the seven
                // columns stay aligned.
                if (day.getMonthValue() != first.getMonthValue()) {
                    text("", colors.onSurfaceVariant, null, box, composer);
                    continue;
                }
                Object groups = marks != null ? marks.get(day) : null;
                // A day counts as busy only when it maps to a non-empty List; a missing entry or
                // any other value means no dot.
                boolean busy = groups instanceof List && !((List) groups).isEmpty();
                // The state's current date is drawn in the primary color. Busy days get a trailing
                // dot and a heavier weight.
                text(day.getDayOfMonth() + (busy ? "•" : ""), day.equals(state.date) ? colors.primary : colors.onSurface,
                        busy ? FontWeight.semiBold : null, ModifierExt.clickable(box, true, null, click(() -> onOpenDay.invoke(day)), 14),
                        composer);
            }
            composer.end(true);
            composer.endReplaceGroup();
            cell = cell.plusDays(7);
        }
    }

    /**
     * The day: staff chips when there are several (all, then each), the events (per staff column
     * or in one list), and a button that starts a new event at the next whole hour.
     */
    private static void day(ScheduleState state, Callback1 onSelectStaff, Callback1 onOpenEventDetail, Callback1 onEnterEventEdit,
            Callback2 onBeginCreateAt, ColorScheme colors, Composer composer) {
        List staff = state.staffColumns;
        // Chips appear only with at least two staff columns; one column needs no filter.
        if (staff != null && staff.size() > 1) {
            row(6.0F, composer);
            // "All" is enabled only while a staff filter is set, and choosing it sends null to
            // clear the filter.
            button("Все", state.staffId != null, () -> onSelectStaff.invoke(null), composer);
            for (Object item : staff) {
                StaffColumn column = (StaffColumn) item;
                composer.startReplaceGroup(Long.hashCode(column.id));
                // The boxed staffId is unboxed for the comparison after the null check. The
                // selected chip is disabled, so picking it again does nothing.
                boolean selected = state.staffId != null && state.staffId == column.id;
                button(column.name, !selected, () -> onSelectStaff.invoke(column.id), composer);
                composer.endReplaceGroup();
            }
            composer.end(true);
        }
        ScheduleBoard board = state.board;
        int shown = 0;
        // With several columns, each group gets its title (or displayName when there is no title)
        // and then its own events. Otherwise the single visit list is shown.
        if (board != null && board.multiColumn) {
            for (Object item : board.groups) {
                ScheduleGroup group = (ScheduleGroup) item;
                composer.startReplaceGroup(Long.hashCode(group.id));
                text(group.title != null ? group.title : group.displayName, colors.onSurface, FontWeight.medium, composer);
                shown += events(group.items, onOpenEventDetail, onEnterEventEdit, colors, composer);
                composer.endReplaceGroup();
            }
        } else if (board != null) {
            shown += events(board.visits, onOpenEventDetail, onEnterEventEdit, colors, composer);
        }
        // The empty message also shows when there is no board, but never while loading.
        if (shown == 0 && !state.loading) {
            text("Записей нет", colors.onSurfaceVariant, null, composer);
        }
        // Computed at composition, not at click. For example, 10:40 gives 11:00 and 10:00 gives
        // 11:00. After 23:00 the hour wraps to 00:00 of the same LocalTime range.
        LocalTime nextHour = LocalTime.now().withMinute(0).withSecond(0).withNano(0).plusHours(1);
        // Disabled while any order exists, so only one new event can be in progress.
        button("Новая запись", state.order == null, () -> onBeginCreateAt.invoke(nextHour, state.staffId), composer);
    }

    /** One line per event (time, title, subtitle): tapping opens it, its move button starts editing it. */
    private static int events(List items, Callback1 onOpenEventDetail, Callback1 onEnterEventEdit, ColorScheme colors,
            Composer composer) {
        // A null list shows nothing and counts as zero events.
        if (items == null) {
            return 0;
        }
        for (Object item : items) {
            TimelineEventUiModel event = (TimelineEventUiModel) item;
            // Rows are keyed by the event key's hash; every event with a null key shares key 0.
            composer.startReplaceGroup(event.key != null ? event.key.hashCode() : 0);
            row(8.0F, composer);
            // Empty parts are left out. For example, a time range and title with no subtitle give
            // the range, two spaces, then the title.
            String line = (event.timeRange != null ? event.timeRange + "  " : "") + (event.title != null ? event.title : "")
                    + (event.subtitle != null ? " · " + event.subtitle : "");
            // The row is clickable only when the event has an id, and only such rows get the move
            // button.
            text(line, colors.onSurface, null, ModifierExt.clickable(EmptyModifier.INSTANCE, event.eventId != null, null,
                    click(() -> onOpenEventDetail.invoke(event.eventId)), 14), composer);
            if (event.eventId != null) {
                button("Перенести", true, () -> onEnterEventEdit.invoke(event.eventId), composer);
            }
            composer.end(true);
            composer.endReplaceGroup();
        }
        // The count includes events without an id, since they are still shown.
        return items.size();
    }

    /**
     * The event being moved: earlier and later by MOVE_STEP minutes (each commits the move with
     * the event's length), or leave editing.
     */
    private static void eventEdit(ScheduleState state, Callback4 onCommitEventEdit, Callback0 onExitEventEdit, ColorScheme colors,
            Composer composer) {
        String id = state.editedEventId;
        // -1 means the event's time is unknown; then only the cancel button is shown.
        int start = -1;
        int duration = 0;
        HighlightRange times = state.times;
        // A highlighted time range for this same event is preferred over the board. Otherwise the
        // event's position comes from the board.
        if (times != null && id.equals(times.eventId)) {
            start = times.start;
            duration = times.end - times.start;
        } else if (state.board != null) {
            TimelineEventUiModel event = findEvent(state.board, id);
            if (event != null) {
                start = event.startMinuteOfDay;
                duration = event.durationMinutes;
            }
        }
        text("Перенос записи", colors.onSurface, FontWeight.medium, composer);
        row(6.0F, composer);
        if (start >= 0) {
            // Copied into new locals because start and duration are reassigned above and so cannot
            // be captured by the lambdas.
            int from = start;
            int length = duration;
            // The start is minutes from midnight; for example, 570 prints as 09:30.
            text(LocalTime.MIN.plusMinutes(from).format(TIME), colors.onSurface, null, composer);
            // Enabled only when from is at least 15, so a move never starts before midnight.
            button("−" + MOVE_STEP + " мин", from >= MOVE_STEP,
                    () -> onCommitEventEdit.invoke(id, from - MOVE_STEP, length, null), composer);
            // Enabled only while the moved event still ends by 1440 minutes. For example, a start
            // of 1380 with a length of 60 gives 1455, so the button is disabled.
            button("+" + MOVE_STEP + " мин", from + length + MOVE_STEP <= 24 * 60,
                    () -> onCommitEventEdit.invoke(id, from + MOVE_STEP, length, null), composer);
        }
        button("Отмена", true, onExitEventEdit, composer);
        composer.end(true);
    }

    /**
     * Searches visits first and then each group, and returns the first event with a matching id,
     * or null. Both lists are iterated directly, so neither may be null.
     */
    private static TimelineEventUiModel findEvent(ScheduleBoard board, String id) {
        for (Object item : board.visits) {
            if (id.equals(((TimelineEventUiModel) item).eventId)) {
                return (TimelineEventUiModel) item;
            }
        }
        for (Object group : board.groups) {
            for (Object item : ((ScheduleGroup) group).items) {
                if (id.equals(((TimelineEventUiModel) item).eventId)) {
                    return (TimelineEventUiModel) item;
                }
            }
        }
        return null;
    }

    /**
     * The open event: loading, its failure (with a retry), or its details and the actions that can
     * be run on it, with the pending, failed or done state of the last one; closing it also
     * dismisses the screen when the caller opened it.
     */
    private static void eventDetail(ScheduleState state, String eventId, Callback1 onOpenEventDetail, Callback1 onPerformEventAction,
            Callback0 onCloseEventDetail, Callback0 onDismiss, ColorScheme colors, Composer composer) {
        text("Запись", colors.onSurface, FontWeight.semiBold, composer);
        // Loading, its error and the loaded detail are checked separately, so more than one of
        // them can show at once.
        if (state.detailLoading) {
            text("Загрузка…", colors.onSurfaceVariant, null, composer);
        }
        if (state.detailError != null) {
            row(6.0F, composer);
            text(errorText(state.detailError), colors.error, null, composer);
            // Retry asks again for the event held in query.
            button("Повторить", true, () -> onOpenEventDetail.invoke(state.query), composer);
            composer.end(true);
        }
        ScheduleDetail detail = state.detail;
        if (detail != null) {
            if (detail.service != null && detail.service.name != null) {
                text(detail.service.name, colors.onSurface, FontWeight.medium, composer);
            }
            if (detail.client != null && detail.client.name != null) {
                text(detail.client.name + (detail.client.phone != null ? ", " + detail.client.phone : ""), colors.onSurface, null,
                        composer);
            }
            if (detail.provider != null && detail.provider.name != null) {
                text(detail.provider.name, colors.onSurfaceVariant, null, composer);
            }
            row(6.0F, composer);
            // Each action's name is both its button label and the value sent to the callback.
            for (Object action : ScheduleViewBuilder.SUPPORTED_ACTIONS) {
                String name = (String) action;
                composer.startReplaceGroup(name.hashCode());
                // While any action is pending, every action button is disabled.
                button(name, state.pendingAction == null, () -> onPerformEventAction.invoke(name), composer);
                composer.endReplaceGroup();
            }
            composer.end(true);
        }
        // Only one status line shows: pending first, then the action's error, then done.
        if (state.pendingAction != null) {
            text("Выполняется: " + state.pendingAction, colors.onSurfaceVariant, null, composer);
        } else if (state.actionError != null) {
            text(errorText(state.actionError), colors.error, null, composer);
        } else if (state.actionDone) {
            text("Готово", colors.primary, null, composer);
        }
        // The close callback always runs first. The screen is dismissed as well only when the
        // caller supplied the eventId that opened the event.
        button("Закрыть", true, () -> {
            onCloseEventDetail.invoke();
            if (eventId != null) {
                onDismiss.invoke();
            }
        }, composer);
    }

    /**
     * The create form: day and time, the client (or the client search's results, or the
     * new-patient form), the chosen services (or the service search's results), the form's error,
     * then save (with a client and no save running) and cancel.
     */
    private static void createForm(ChatState draft, CreateEventCallbacks create, ColorScheme colors, Composer composer) {
        text("Новая запись", colors.onSurface, FontWeight.semiBold, composer);
        // The day always shows; the time and the doctor's name are added only when present.
        text(draft.date.format(DAY_TITLE) + (draft.time != null ? ", " + draft.time.format(TIME) : "")
                + (draft.doctorName != null ? " · " + draft.doctorName : ""), colors.onSurface, null, composer);

        row(6.0F, composer);
        text(draft.client != null ? draft.client.name : "Клиент не выбран", colors.onSurface, null, composer);
        // A null clientFilter means the customer picker is closed. Opening it is blocked while
        // saving, but hiding it is not.
        if (draft.clientFilter == null) {
            button("Выбрать", !draft.saving, create.onOpenCustomerPicker, composer);
        } else {
            button("Скрыть", true, create.onCloseCustomerPicker, composer);
        }
        composer.end(true);
        if (draft.clientFilter != null) {
            List found = draft.clientFilter.items;
            // A null result list shows as empty. Each picked row sends the client's id to
            // onPickCustomer.
            for (Object item : found != null ? found : EmptyList.EMPTY) {
                ClientInfo client = (ClientInfo) item;
                composer.startReplaceGroup(client.id != null ? client.id.hashCode() : 0);
                text(client.name + (client.phone != null ? ", " + client.phone : ""), colors.primary, null,
                        ModifierExt.clickable(EmptyModifier.INSTANCE, true, null, click(() -> create.onPickCustomer.invoke(client.id)), 14),
                        composer);
                composer.endReplaceGroup();
            }
        }
        NewPatientForm patient = draft.newPatientForm;
        if (patient != null) {
            text("Новый пациент: " + patient.phone, colors.onSurface, FontWeight.medium, composer);
            if (patient.error != null) {
                text(patient.error, colors.error, null, composer);
            }
            row(6.0F, composer);
            // Creation is allowed only when no submission is running and the phone passes
            // isPhoneValid.
            button("Создать", !patient.submitting && patient.isPhoneValid(), create.onSubmitNewPatient, composer);
            button("Отмена", true, create.onCancelNewPatient, composer);
            composer.end(true);
        }

        // A null selection is treated as empty, and the clear button below relies on that.
        List services = draft.selectedServices != null ? draft.selectedServices : EmptyList.EMPTY;
        for (Object item : services) {
            MessageRef service = (MessageRef) item;
            composer.startReplaceGroup(service.id != null ? service.id.hashCode() : 0);
            row(6.0F, composer);
            text(service.name + (service.durationMinutes != null ? ", " + service.durationMinutes + " мин" : ""), colors.onSurface,
                    null, composer);
            button("Убрать", !draft.saving, () -> create.onRemoveService.invoke(service.id), composer);
            composer.end(true);
            composer.endReplaceGroup();
        }
        row(6.0F, composer);
        if (draft.messageFilter == null) {
            button("Добавить услугу", !draft.saving, create.onOpenServicePicker, composer);
        } else {
            button("Скрыть услуги", true, create.onCloseServicePicker, composer);
        }
        if (!services.isEmpty()) {
            button("Очистить", !draft.saving, create.onClearServices, composer);
        }
        composer.end(true);
        if (draft.messageFilter != null) {
            ListFilter filter = draft.messageFilter;
            // A query with non-blank text shows the search results; an empty or whitespace-only
            // query shows filter.extras instead.
            List offered = filter.text != null && !filter.text.trim().isEmpty() ? filter.items : filter.extras;
            for (Object item : offered != null ? offered : EmptyList.EMPTY) {
                MessageRef service = (MessageRef) item;
                composer.startReplaceGroup(service.id != null ? service.id.hashCode() : 0);
                text(service.name, colors.primary, null,
                        ModifierExt.clickable(EmptyModifier.INSTANCE, true, null, click(() -> create.onPickService.invoke(service.id)), 14),
                        composer);
                composer.endReplaceGroup();
            }
        }

        if (draft.error != null) {
            text(draft.error, colors.error, null, composer);
        }
        row(6.0F, composer);
        // Saving needs a chosen client and no save already running. While saving, the label
        // changes and the button is disabled.
        button(draft.saving ? "Сохранение…" : "Сохранить", !draft.saving && draft.client != null, create.onSubmit, composer);
        button("Отмена", true, create.onCancel, composer);
        composer.end(true);
    }

    /** The server's message of a failure, else a text for its kind. */
    private static String errorText(LoadError error) {
        // The server's message always wins; otherwise the text depends on the kind. AdminRequired
        // and AccessDenied share one text, and any kind not listed gets the generic failure text.
        if (error.message != null) {
            return error.message;
        }
        switch (error.kind) {
            case Network:
                return "Нет связи с сервером.";
            case SessionExpired:
                return "Сессия истекла. Войдите снова.";
            case AdminRequired:
            case AccessDenied:
                return "Недостаточно прав.";
            case NotFound:
                return "Запись не найдена.";
            default:
                return "Не удалось загрузить.";
        }
    }

    /**
     * Opens a column node; like row, the caller must close it with composer.end(true).
     */
    private static void column(Modifier modifier, float spacing, Composer composer) {
        Surfaces.layoutNode(ColumnKt.columnMeasurePolicy(UiDefaults.spacedBy(spacing), Alignments.start, composer, 0), modifier,
                composer);
    }

    /** Starts a row node; the caller ends it with composer.end(true). */
    private static void row(float spacing, Composer composer) {
        Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(spacing), Alignments.centerVertically, composer, 0),
                EmptyModifier.INSTANCE, composer);
    }

    private static void text(String value, long color, FontWeight weight, Composer composer) {
        text(value, color, weight, null, composer);
    }

    private static void text(String value, long color, FontWeight weight, Modifier modifier, Composer composer) {
        // Only the value, modifier, color and weight vary; every other text parameter keeps its
        // default.
        Texts.Text(value, modifier, color, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /** A click handler that runs action. */
    private static Callback0 click(Runnable action) {
        // The click argument is ignored, and Unit is returned as the callback expects.
        return argument -> {
            action.run();
            return Unit.INSTANCE;
        };
    }

    private static void button(String label, boolean enabled, Runnable onClick, Composer composer) {
        button(label, enabled, click(onClick), composer);
    }

    /** An outlined button with a text label. */
    private static void button(String label, boolean enabled, Callback0 onClick, Composer composer) {
        // The label reads the colors itself inside the button: primary when enabled,
        // onSurfaceVariant when disabled. Its key is the label's hash.
        ComposableContent content = new ComposableContent((Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
            ColorScheme colors = (ColorScheme) ((Composer) c).consume(ColorLocals.LOCAL_COLORS);
            Texts.Text(label, null, enabled ? colors.primary : colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        }, false, label.hashCode());
        Buttons.OutlinedButton(onClick, null, enabled, null, null, null, null, content, composer, 0, 2 | 8);
    }
}
