package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The calendar screen's state (AppointmentViewModel, ScheduleViewBuilder, the calendar lambda
 * groups): 26 values in the positions that copy takes them. Bit i of a copy mask set means "keep
 * this state's value i", a clear bit takes the argument. Positions, from the callers: 0 date,
 * 1 slot unit, 2 view mode, 3 staff filter, 7..14 the open event (query, loading flag, pending
 * action, options), 15..20 what buildScheduleView derives, 21 and 22 the event being edited and its
 * times, 23 the create draft.
 */
public final class ScheduleState {
    /** Mask of the no-argument state: every position keeps its default. */
    private static final int ALL = 134217727;

    public final LocalDate date;
    /** The date (0) under the name the create draft is started from. */
    public final LocalDate scheduleId;
    public final DateUnit unit;
    public final ViewMode viewMode;
    /** The staff filter (3); epochDay and defaultStaffId are the names other callers read it by. */
    public final Long staffId;
    public final Long epochDay;
    public final Long defaultStaffId;
    public final ClinicInfo clinic;
    public final boolean loading;
    public final ScheduleData data;
    public final String query;
    public final ScheduleDetail detail;
    public final boolean detailLoading;
    public final LoadError detailError;
    public final String pendingAction;
    public final LoadError actionError;
    public final List options;
    public final boolean actionDone;
    public final ScheduleBoard board;
    public final OrderData orderData;
    public final List staffColumns;
    public final Map monthDays;
    public final Map monthSlots;
    public final Map weekDays;
    public final String editedEventId;
    /** The edited event's times (22); highlight is the name the view builder reads it by. */
    public final HighlightRange times;
    public final HighlightRange highlight;
    public final OrderDraft order;
    public final LoadError error;
    public final Object extra;

    /*
     * The open event as the event card (OrderCardsUi.OrderScreenContent) takes it, read from the
     * values above: canCancel its loading flag (9), primaryAction its load failure (10), comment the
     * pending action (11), secondaryAction the action failure (12), history the offered options (13),
     * paid whether the last action is done (14), transfers the staff it can move to (17).
     */
    public final boolean canCancel;
    public final OrderAction primaryAction;
    public final String comment;
    public final OrderAction secondaryAction;
    public final List history;
    public final boolean paid;
    public final List transfers;
    /**
     * The booking route's effect key: null while the schedule has no error (24), else whether a
     * retry can help.
     */
    public final Boolean warning;

    /**
     * The starting state. A clear bit 1 or 2 (a client is already known) starts on the day instead
     * of the month.
     */
    public ScheduleState(int mask) {
        this(LocalDate.now(), (mask & 2) != 0 ? DateUnit.Month : DateUnit.Day,
                (mask & 4) != 0 ? ViewMode.Month : ViewMode.Day, null, null, false, null, null, null, false, null,
                null, null, Collections.emptyList(), false, null, null, Collections.emptyList(), Collections.emptyMap(),
                Collections.emptyMap(), Collections.emptyMap(), null, null, null, null, null);
    }

    public ScheduleState(LocalDate date, DateUnit unit, ViewMode viewMode, Long staffId, ClinicInfo clinic, boolean loading,
            ScheduleData data, String query, ScheduleDetail detail, boolean detailLoading, LoadError detailError,
            String pendingAction, LoadError actionError, List options, boolean actionDone, ScheduleBoard board,
            OrderData orderData, List staffColumns, Map monthDays, Map monthSlots, Map weekDays, String editedEventId,
            HighlightRange times, OrderDraft order, LoadError error, Object extra) {
        this.date = date;
        this.scheduleId = date;
        this.unit = unit;
        this.viewMode = viewMode;
        this.staffId = staffId;
        this.epochDay = staffId;
        this.defaultStaffId = staffId;
        this.clinic = clinic;
        this.loading = loading;
        this.data = data;
        this.query = query;
        this.detail = detail;
        this.detailLoading = detailLoading;
        this.detailError = detailError;
        this.pendingAction = pendingAction;
        this.actionError = actionError;
        this.options = options;
        this.actionDone = actionDone;
        this.board = board;
        this.orderData = orderData;
        this.staffColumns = staffColumns;
        this.monthDays = monthDays;
        this.monthSlots = monthSlots;
        this.weekDays = weekDays;
        this.editedEventId = editedEventId;
        this.times = times;
        this.highlight = times;
        this.order = order;
        this.error = error;
        this.extra = extra;
        this.canCancel = detailLoading;
        this.primaryAction = OrderAction.of(detailError);
        this.comment = pendingAction;
        this.secondaryAction = OrderAction.of(actionError);
        this.history = options != null ? options : Collections.emptyList();
        this.paid = actionDone;
        this.transfers = staffColumns != null ? staffColumns : Collections.emptyList();
        this.warning = error == null ? null : Boolean.valueOf(error.retryable);
    }

    public static ScheduleState copy(ScheduleState s, LocalDate date, DateUnit unit, ViewMode viewMode, Long staffId,
            ClinicInfo clinic, boolean loading, ScheduleData data, String query, ScheduleDetail detail, boolean detailLoading,
            LoadError detailError, String pendingAction, LoadError actionError, List options, boolean actionDone,
            ScheduleBoard board, OrderData orderData, List staffColumns, Map monthDays, Map monthSlots, Map weekDays,
            String editedEventId, HighlightRange times, OrderDraft order, LoadError error, Object extra, int mask) {
        return new ScheduleState(
                (mask & 1) != 0 ? s.date : date,
                (mask & 2) != 0 ? s.unit : unit,
                (mask & 4) != 0 ? s.viewMode : viewMode,
                (mask & 8) != 0 ? s.staffId : staffId,
                (mask & 16) != 0 ? s.clinic : clinic,
                (mask & 32) != 0 ? s.loading : loading,
                (mask & 64) != 0 ? s.data : data,
                (mask & 128) != 0 ? s.query : query,
                (mask & 256) != 0 ? s.detail : detail,
                (mask & 512) != 0 ? s.detailLoading : detailLoading,
                (mask & 1024) != 0 ? s.detailError : detailError,
                (mask & 2048) != 0 ? s.pendingAction : pendingAction,
                (mask & 4096) != 0 ? s.actionError : actionError,
                (mask & 8192) != 0 ? s.options : options,
                (mask & 16384) != 0 ? s.actionDone : actionDone,
                (mask & 32768) != 0 ? s.board : board,
                (mask & 65536) != 0 ? s.orderData : orderData,
                (mask & 131072) != 0 ? s.staffColumns : staffColumns,
                (mask & 262144) != 0 ? s.monthDays : monthDays,
                (mask & 524288) != 0 ? s.monthSlots : monthSlots,
                (mask & 1048576) != 0 ? s.weekDays : weekDays,
                (mask & 2097152) != 0 ? s.editedEventId : editedEventId,
                (mask & 4194304) != 0 ? s.times : times,
                (mask & 8388608) != 0 ? s.order : order,
                (mask & 16777216) != 0 ? s.error : error,
                (mask & 33554432) != 0 ? s.extra : extra);
    }

    /** copy under the name of Kotlin's default-argument bridge: the same masks. */
    public static ScheduleState copy$default(ScheduleState s, LocalDate date, DateUnit unit, ViewMode viewMode, Long staffId,
            ClinicInfo clinic, boolean loading, ScheduleData data, String query, ScheduleDetail detail, boolean detailLoading,
            LoadError detailError, String pendingAction, LoadError actionError, List options, boolean actionDone,
            ScheduleBoard board, OrderData orderData, List staffColumns, Map monthDays, Map monthSlots, Map weekDays,
            String editedEventId, HighlightRange times, OrderDraft order, LoadError error, Object extra, int mask) {
        return copy(s, date, unit, viewMode, staffId, clinic, loading, data, query, detail, detailLoading, detailError,
                pendingAction, actionError, options, actionDone, board, orderData, staffColumns, monthDays, monthSlots,
                weekDays, editedEventId, times, order, error, extra, mask);
    }

    private Object[] values() {
        return new Object[]{date, unit, viewMode, staffId, clinic, loading, data, query, detail, detailLoading, detailError,
                pendingAction, actionError, options, actionDone, board, orderData, staffColumns, monthDays, monthSlots,
                weekDays, editedEventId, times, order, error, extra};
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ScheduleState && Arrays.equals(values(), ((ScheduleState) other).values()));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "ScheduleState(date=" + date + ", viewMode=" + viewMode + ", staffId=" + staffId + ", query=" + query + ")";
    }
}
