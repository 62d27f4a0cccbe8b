package ru.caldezo.chat.internal;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Screen state for booking. Every change goes through updateState, and each kind of background
 * work keeps its own job, so a new request cancels only the older job of that kind.
 */
public final class AppointmentViewModel extends ViewModelBase {
    public final PrinterController printer;
    public final SettingsStore settings;
    public final CatalogRepository repository;
    public final Clock clock;
    public final Tracker tracker;
    public final ClientInfo clientInfo;
    public final MutableStateFlow _state;
    public final StateFlowAdapter state;
    public CoroutineJob scheduleJob;
    public CoroutineJob loadJob;
    public CoroutineJob phoneJob;
    public CoroutineJob rangeJob;
    public CoroutineJob metaJob;
    public CoroutineJob slotJob;
    public CoroutineJob dateJob;
    public CoroutineJob optionJob;
    public CoroutineJob pickJob;

    public AppointmentViewModel(PrinterController printer, SettingsStore settings, CatalogRepository repository, Clock clock, Tracker tracker, ClientInfo clientInfo) {
        super();
        this.printer = printer;
        this.settings = settings;
        this.repository = repository;
        this.clock = clock;
        this.tracker = tracker;
        this.clientInfo = clientInfo;
        // The starting state depends on whether a client is already known. Like every later state,
        // it is passed through buildScheduleView.
        this._state = ChatUtils2.wrapValue(ScheduleViewBuilder.buildScheduleView(clientInfo != null ? new ScheduleState(134217721) : new ScheduleState(134217727)));
        this.state = new StateFlowAdapter(this._state);
        // This must run last because reloadSlots reads _state.
        reloadSlots();
    }

    /**
     * Single entry point for state changes: every new state is rebuilt by buildScheduleView before
     * it is published.
     */
    public final void updateState(ScheduleState newState) {
        MutableStateFlow h = this._state;
        ScheduleState value = (ScheduleState) h.getValue();
        // times only survive while the date and view mode stay the same
        ScheduleState zv2 = ScheduleViewBuilder.buildScheduleView(newState.times != null && (!Checks.areEqual(newState.date, value.date) || newState.viewMode != value.viewMode)
                ? ScheduleState.copy$default(newState, null, null, null, null, null, false, null, null, null, false, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null, 127926271) : newState);
        h.updateState(null, zv2);
    }

    /**
     * Moves the date by delta units of the current view mode: ordinal 0 is years, 1 is months, 2
     * is days. plusMonths and plusYears clamp to the last valid day, so the 31st moved by one
     * month can land on the 30th or earlier.
     */
    public final void shiftDate(long delta) {
        ScheduleState prev = (ScheduleState) this._state.getValue();
        ViewMode mode = prev.viewMode;
        LocalDate shifted;
        LocalDate date = prev.date;
        int i = mode.ordinal();
        switch (i) {
            case 0:
                shifted = date.plusYears(delta);
                break;
            case 1:
                shifted = date.plusMonths(delta);
                break;
            case 2:
                shifted = date.plusDays(delta);
                break;
            default:
                Unreachable.fail();
                return;
        }

        DateUnit nextView;
        // Year mode keeps the previous unit; month and day modes force the matching unit.
        switch (mode.ordinal()) {
            case 0:
                nextView = prev.unit;
                break;
            case 1:
                nextView = DateUnit.Month;
                break;
            case 2:
                nextView = DateUnit.Day;
                break;
            default:
                Unreachable.fail();
                return;
        }

        // The state is updated first so that reloadSlots below snapshots the shifted date.
        updateState(ScheduleState.copy$default(prev, shifted, nextView, null, null, null, false, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, 134217724));
        // Year view loads no slots.
        if (mode != ViewMode.Year) {
            this.reloadSlots();
        }
    }

    /**
     * Applies transform to the current order draft and publishes the result. Does nothing when
     * there is no draft.
     */
    public final void updateOrder(Transform transform) {
        ScheduleState value = (ScheduleState) this._state.getValue();
        OrderDraft order = value.order;
        if (order == null) {
            return;
        }
        updateState(ScheduleState.copy$default(value, null, null, null, null, null, false, null, null, null, false, null, null, null, null, false,
                null, null, null, null, null, null, null, null, (OrderDraft) transform.invoke(order), null, null, 125829119));
    }

    /**
     * Blank queries are ignored. Pending load and pick jobs are cancelled before the state is
     * reset with the new query and an empty list, so an older search is stopped before the new one
     * starts.
     */
    public final void search(String query) {
        if (StringHelpers.isBlank(query)) {
            return;
        }
        JobCancellable load = this.loadJob;
        if (load != null) {
            load.cancel(null);
        }
        JobCancellable pick = this.pickJob;
        if (pick != null) {
            pick.cancel(null);
        }
        updateState(ScheduleState.copy$default((ScheduleState) this._state.getValue(), null, null, null, null, null, false, null, query, null, true, null, null, null, EmptyCollections.LIST,
                false, null, null, null, null, null, null, null, null, null, null, null, 134187135));
        this.loadJob = CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, null, new ScheduleTask(this, query, null, 1), 3);
    }

    public final void runAction(String action) {
        // Locale.ROOT keeps lowercasing independent of the device language, so matching against
        // SUPPORTED_ACTIONS behaves the same everywhere. Unsupported actions are dropped silently.
        String normalized = action.toLowerCase(Locale.ROOT);
        if (!ScheduleViewBuilder.SUPPORTED_ACTIONS.contains(normalized)) {
            return;
        }
        requestLoad(normalized, new ScheduleTask(this, normalized, null, 2));
    }

    /**
     * Runs block for the current query or, failing that, the clinic contact id. Nothing happens
     * when neither is set, when the id is blank, or while another action is pending.
     */
    public final void requestLoad(String action, SuspendAction block) {
        ScheduleState state = (ScheduleState) this._state.getValue();
        String current = state.query;
        if (current == null) {
            ClinicInfo clinic = state.clinic;
            if (clinic != null) {
                ClinicContact contact = clinic.contact;
                if (contact != null) {
                    current = contact.id;
                } else {
                    current = null;
                }
            } else {
                current = null;
            }
        }

        // only one action may be pending at a time
        if (current != null && !StringHelpers.isBlank(current) && state.pendingAction == null) {
            JobCancellable job = this.phoneJob;
            if (job != null) {
                job.cancel(null);
            }

            // pendingAction is set before launching, so repeated calls fail the check above until
            // it is cleared.
            this.updateState(ScheduleState.copy$default(state, null, null, null, null, null, false, null, null, null, false, null, action, null, null, false,
                    null, null, null, null, null, null, null, null, null, null, null, 134211583));
            this.phoneJob = CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, null, new EventActionTask(block, current, this, null, 28), 3);
        }
    }

    /**
     * Cancels any earlier slot load. The new task works on the state as it is at this moment, so
     * update the state before calling this.
     */
    public final void reloadSlots() {
        JobCancellable job = this.scheduleJob;
        if (job != null) {
            job.cancel(null);
        }

        ScheduleState value = (ScheduleState) this._state.getValue();
        this.scheduleJob = CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, null, new SlotsTask(this, value, null, 20), 3);
    }

    /**
     * Order matters. 401 always means SessionExpired, and a detail code in ERROR_CODES wins over
     * every other status. For example, a 400 whose detail code is in ERROR_CODES gives
     * ActionUnavailable, not InvalidRange, and a 503 with no detail gives Server.
     */
    public static ErrorKind errorKind(HttpException exception, ErrorDetails detail) {
        if (exception.code == 401) {
            return ErrorKind.SessionExpired;
        } else {
            int code = exception.code;
            String errorCode = detail != null ? detail.code : null;
            return CollectionHelpers.contains((Iterable) ScheduleViewBuilder.ERROR_CODES, errorCode) ? ErrorKind.ActionUnavailable : (code == 403 ? ErrorKind.AdminRequired : (code == 404 ? ErrorKind.NotFound : ((code == 400 ? true : Checks.areEqual(detail != null ? detail.code : null, "invalid_schedule_range")) ? ErrorKind.InvalidRange : (code == 422 ? ErrorKind.ActionUnavailable : ((code == 429 ? true : Checks.areEqual(detail != null ? detail.code : null, "rate_limited")) ? ErrorKind.RateLimited : (500 <= code && code < 600 ? ErrorKind.Server : ErrorKind.Unknown))))));
        }
    }

    /**
     * Returns null when there is no response, no body or no text, or when the text fails to decode
     * as ErrorDetails. Decoding errors are swallowed.
     */
    public static ErrorDetails parseErrorDetails(HttpException exception) {
        ErrorResponse response = exception.response;
        ErrorDetails detail = null;
        Object parsed = null;
        if (response != null) {
            ErrorBody body = response.body;
            if (body != null) {
                String raw = body.readText();
                if (raw != null) {
                    Object result;
                    try {
                        JsonFormat json = JsonConfig.JSON;
                        result = (ErrorDetails) json.decodeFromString((Deserializer) ErrorDetails.Companion.serializer(), raw);
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    if (!(result instanceof FailureResult)) {
                        parsed = result;
                    }
                    detail = (ErrorDetails) parsed;
                }
            }
        }
        return detail;
    }

    /**
     * The display name is last, first and middle name, each trimmed, with blanks dropped and the
     * rest joined by one space: " X ", "Y", "" give "X Y". With no name parts it falls back to the
     * normalized phone. Blank fields become null.
     */
    public static final ClientInfo toClientInfo(AppointmentViewModel viewModel, ContactRecord contact, String id) {
        String[] parts = new String[3];
        parts[0] = contact.lastName;
        String firstName = parts[1] = contact.firstName;
        String middleName = parts[2] = contact.middleName;
        Iterable iterable = ArraysHelper.listOf(parts);
        ArrayList<String> trimmed = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        for (String part : (Iterable<String>) iterable) {
            trimmed.add(StringHelpers.trim(part).toString());
        }
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String part : trimmed) {
            if (part.length() > 0) {
                nonEmpty.add(part);
            }
        }
        String fullName = CollectionHelpers.joinToString(nonEmpty, " ", null, null, null, 62);
        String displayName = StringHelpers.isBlank(fullName) ? normalizePhone(contact) : fullName;
        String phone = normalizePhone(contact);
        String phoneOrNull = StringHelpers.isBlank(phone) ? null : phone;
        String email = StringHelpers.trim(contact.email).toString();
        String emailOrNull = StringHelpers.isBlank(email) ? null : email;
        String first = StringHelpers.trim(firstName).toString();
        String firstOrNull = StringHelpers.isBlank(first) ? null : first;
        String last = StringHelpers.trim(contact.lastName).toString();
        String lastOrNull = StringHelpers.isBlank(last) ? null : last;
        String middle = StringHelpers.trim(middleName).toString();
        String middleOrNull = StringHelpers.isBlank(middle) ? null : middle;
        return new ClientInfo(16, id, displayName, phoneOrNull, emailOrNull, null, firstOrNull, lastOrNull, middleOrNull);
    }

    /**
     * IOException maps to a retryable Network error. HTTP errors take their kind from errorKind
     * and their message from the parsed detail. 400, 401, 403, 404, 422, invalid_schedule_range
     * and the ERROR_CODES detail codes are not retryable; everything else stays retryable.
     */
    public static final LoadError toLoadError(AppointmentViewModel viewModel, Throwable error) {
        boolean isIo = error instanceof IOException;
        boolean retryable = true;
        String message = null;
        if (isIo) {
            return new LoadError(ErrorKind.Network, true, null);
        }
        if (error instanceof HttpException) {
            HttpException exception = (HttpException) error;
            ErrorDetails detail = parseErrorDetails(exception);
            ErrorKind kind = errorKind(exception, detail);
            int code = exception.code;
            if (code == 401 || code == 403 || code == 404 || code == 400
                    || Checks.areEqual(detail != null ? detail.code : null, "invalid_schedule_range") || code == 422
                    || CollectionHelpers.contains((Iterable) ScheduleViewBuilder.ERROR_CODES, detail != null ? detail.code : null)) {
                retryable = false;
            } else if (code != 429) {
                Checks.areEqual(detail != null ? detail.code : null, "rate_limited");
            }
            String text = detail != null ? detail.message : message;
            return new LoadError(kind, retryable, text);
        }
        return new LoadError(ErrorKind.Unknown, true, null);
    }

    /**
     * Duration comes from the first attribute keyed duration_min. The raw value is kept as is,
     * while the number is built from its digits alone: "45 min" gives 45, but "1h30" gives 130.
     */
    public static final ServiceSlot toServiceSlot(AppointmentViewModel viewModel, ServiceItem item) throws IOException {
        Iterator iterator = item.attributes.iterator();
        Integer duration;
        Object found;
        do {
            boolean hasNext = iterator.hasNext();
            duration = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Checks.areEqual(((ServiceAttribute) found).key, "duration_min"));
        ServiceAttribute attribute = (ServiceAttribute) found;
        String rawDuration;
        if (attribute != null) {
            rawDuration = attribute.value;
        } else {
            rawDuration = null;
        }
        String id = item.id;
        String name = item.name;
        ServicePrice price = item.price;
        String currency = price != null ? price.currency : null;
        Double amount = price != null ? price.amount : null;
        if (rawDuration != null) {
            // keep only the digits of the duration value
            StringBuilder builder = new StringBuilder();
            int length = rawDuration.length();
            for (int i = 0; i < length; i++) {
                char ch = rawDuration.charAt(i);
                if (Character.isDigit(ch)) {
                    builder.append(ch);
                }
            }
            duration = NumberParsing.toIntOrNull(builder.toString());
        }
        return new ServiceSlot(id, name, currency, rawDuration, amount, duration);
    }

    /**
     * A number with exactly ten digits comes back as +7 followed by those digits, e.g. "(912)
     * 345-67-89" gives "+79123456789". Anything else, including eleven digits with a leading 8, is
     * returned only trimmed, with its punctuation kept.
     */
    public static String normalizePhone(ContactRecord contact) {
        String phone = contact.phone;
        StringBuilder builder = new StringBuilder();
        int length = phone.length();
        for (int i = 0; i < length; i++) {
            char ch = phone.charAt(i);
            if (Character.isDigit(ch)) {
                builder.append(ch);
            }
        }
        String digits = builder.toString();
        // ten digits without a country code get the +7 prefix
        if (digits.length() == 10) {
            return "+7".concat(digits);
        }
        return StringHelpers.trim(contact.phone).toString();
    }

    /*
     * The members below are the ones CalendarScreen binds by reference (FunctionRef0): the
     * position arguments of copy$default are those of the calls above (1 date, 2 unit, 3 view
     * mode, 22 and 23 the event being edited and its times, 24 the create draft).
     */

    /** Year view: only the view mode changes; like shiftDate in year mode, no slots are loaded. */
    public final void showYear() {
        updateState(ScheduleState.copy$default((ScheduleState) this._state.getValue(), null, null, ViewMode.Year, null, null, false, null,
                null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, 134217723));
    }

    /** Month view with month granularity for the current date; the slots are loaded again. */
    public final void showMonth() {
        updateState(ScheduleState.copy$default((ScheduleState) this._state.getValue(), null, DateUnit.Month, ViewMode.Month, null, null,
                false, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                null, 134217721));
        reloadSlots();
    }

    /** One unit of the current view mode back. */
    public final void previousPeriod() {
        shiftDate(-1L);
    }

    /** One unit of the current view mode forward. */
    public final void nextPeriod() {
        shiftDate(1L);
    }

    /** Moves to today's date in the current view mode; outside year view the slots are loaded again. */
    public final void today() {
        updateState(ScheduleState.copy$default((ScheduleState) this._state.getValue(), LocalDate.now(), null, null, null, null, false,
                null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                134217726));
        if (((ScheduleState) this._state.getValue()).viewMode != ViewMode.Year) {
            reloadSlots();
        }
    }

    /** Loads the slots of the current state again (after a failed load). */
    public final void retry() {
        reloadSlots();
    }

    /** Leaves editing: the edited event (22) and its times (23) are cleared. */
    public final void exitEventEdit() {
        updateState(ScheduleState.copy$default((ScheduleState) this._state.getValue(), null, null, null, null, null, false, null, null,
                null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, 127926271));
    }

    /** Drops the create draft (24). */
    public final void cancelCreate() {
        updateState(ScheduleState.copy$default((ScheduleState) this._state.getValue(), null, null, null, null, null, false, null, null,
                null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, 125829119));
    }

    /**
     * The open event's id is the query (8): search(eventId) opens it and loads it, and the actions
     * of requestLoad run on it. Closing cancels its load and clears what search set (8 to 15).
     */
    public final void closeEventDetail() {
        JobCancellable load = this.loadJob;
        if (load != null) {
            load.cancel(null);
        }
        JobCancellable pick = this.pickJob;
        if (pick != null) {
            pick.cancel(null);
        }
        updateState(ScheduleState.copy$default((ScheduleState) this._state.getValue(), null, null, null, null, null, false, null, null, null,
                false, null, null, null, EmptyCollections.LIST, false, null, null, null, null, null, null, null, null, null, null, null,
                134187135));
    }

    /** openEventDetail under the name the lambda groups call (ChatActionHandler 28, ChatTaskCoroutine): search. */
    public final void searchPhone(String eventId) {
        search(eventId);
    }

    /** performEventAction under the name the lambda groups call (ChatActionHandler, ChatActionHandler3 11): runAction. */
    public final void selectOption(String action) {
        runAction(action);
    }

    /** The zone the create draft's local date and time are in (StateActionDispatcher 24): the device's zone. */
    public final java.time.ZoneId zoneId = java.time.ZoneId.systemDefault();

    /*
     * The create form (position 23 holds it as a ChatState) and event editing. ChatState.copy
     * masks: bit 32 client, 64 new-patient form, 256 services, 2048 client search, 4096 service
     * search, 8192 saving, 16384 error; a set bit keeps the form's own value.
     */

    /** ChatState.copy's mask that keeps every value. */
    private static final int KEEP_DRAFT = 32767;

    /** The running client search of the create form (the lambda groups start and cancel it). */
    public f33 searchJob;
    /** The create form's service catalogue load, client creation, event creation and event move. */
    public CoroutineJob serviceJob;
    public CoroutineJob patientJob;
    public CoroutineJob createJob;
    public CoroutineJob editJob;
    /** The bookable services (MessageRef) once loaded; the service search runs over them. */
    public List serviceCatalog;

    /** The open create form, or null. */
    private ChatState createDraft() {
        OrderDraft order = ((ScheduleState) this._state.getValue()).order;
        return order instanceof ChatState ? (ChatState) order : null;
    }

    /** Publishes draft as the create form (position 23). */
    private void replaceDraft(ChatState draft) {
        updateState(ScheduleState.copy$default((ScheduleState) this._state.getValue(), null, null, null, null, null, false, null, null,
                null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, draft, null, null, 125829119));
    }

    /** A copy of the form with the values the mask does not keep. */
    private static ChatState editDraft(ChatState draft, ClientInfo client, NewPatientForm form, List services,
            ListFilter clientFilter, ListFilter serviceFilter, boolean saving, String error, int mask) {
        return ChatState.copy(draft, null, null, null, null, client, form, null, services, null, null, clientFilter, serviceFilter,
                saving, error, mask);
    }

    /** The text a failure shows on the form: the server's message, else the kind of failure. */
    private String failureText(Throwable error) {
        LoadError loadError = toLoadError(this, error);
        return loadError.message != null ? loadError.message : loadError.kind.name();
    }

    private CoroutineJob launchCall(RepositoryCall call) {
        return CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, null, call, 3);
    }

    private static String orEmpty(String text) {
        return text != null ? text : "";
    }

    /** Opens the client search of the create form with an empty query and no results. */
    public final void openCreateCustomerPicker() {
        ChatState draft = createDraft();
        if (draft != null) {
            replaceDraft(editDraft(draft, null, null, null, new ListFilter("", EmptyList.EMPTY, EmptyList.EMPTY, false), null, false,
                    null, KEEP_DRAFT & ~2048));
        }
    }

    /** Closes the client search; a search still running is cancelled. */
    public final void closeCreateCustomerPicker() {
        f33 search = this.searchJob;
        if (search != null) {
            search.cancel(null);
        }
        ChatState draft = createDraft();
        if (draft != null) {
            replaceDraft(editDraft(draft, null, null, null, null, null, false, null, KEEP_DRAFT & ~2048));
        }
    }

    /**
     * Opens the service search over the bookable services. The first time they are loaded
     * (loadServices); a failure shows on the form.
     */
    public final void openCreateServicePicker() {
        ChatState draft = createDraft();
        if (draft == null) {
            return;
        }
        List catalog = this.serviceCatalog;
        replaceDraft(editDraft(draft, null, null, null, null, new ListFilter("", EmptyList.EMPTY, catalog != null ? catalog : EmptyList.EMPTY,
                false), false, null, KEEP_DRAFT & ~4096));
        if (catalog != null) {
            return;
        }
        JobCancellable running = this.serviceJob;
        if (running != null) {
            running.cancel(null);
        }
        this.serviceJob = launchCall(new RepositoryCall(continuation -> this.repository.loadServices(continuation), loaded -> {
            ArrayList services = new ArrayList();
            try {
                for (Object item : (Iterable) loaded) {
                    ServiceSlot slot = toServiceSlot(this, (ServiceItem) item);
                    services.add(new MessageRef(slot.id, slot.name, slot.amount, slot.duration));
                }
            } catch (IOException e) {
                serviceLoadFailed(e);
                return;
            }
            this.serviceCatalog = services;
            ChatState current = createDraft();
            if (current != null && current.messageFilter != null) {
                replaceDraft(editDraft(current, null, null, null, null, ListFilter.copy(current.messageFilter, null, null, services, false, 11),
                        false, null, KEEP_DRAFT & ~4096));
            }
        }, this::serviceLoadFailed, null));
    }

    private void serviceLoadFailed(Throwable error) {
        ChatState current = createDraft();
        if (current != null) {
            replaceDraft(editDraft(current, null, null, null, null, null, false, failureText(error), KEEP_DRAFT & ~16384));
        }
    }

    /** Closes the service search. */
    public final void closeCreateServicePicker() {
        ChatState draft = createDraft();
        if (draft != null) {
            replaceDraft(editDraft(draft, null, null, null, null, null, false, null, KEEP_DRAFT & ~4096));
        }
    }

    /** Drops every chosen service; the chosen duration stays. */
    public final void clearAllCreateServices() {
        ChatState draft = createDraft();
        if (draft != null) {
            replaceDraft(editDraft(draft, null, null, EmptyList.EMPTY, null, null, false, null, KEEP_DRAFT & ~256));
        }
    }

    /**
     * Creates the client the new-patient form describes (createClient), once its phone is valid and
     * no submission runs. The new client becomes the form's client and the new-patient form and
     * the client search close; a failure goes back to the new-patient form as its error.
     */
    public final void submitNewPatient() {
        ChatState draft = createDraft();
        NewPatientForm form = draft != null ? draft.newPatientForm : null;
        if (form == null || form.submitting || !form.isPhoneValid()) {
            return;
        }
        replaceDraft(editDraft(draft, null, NewPatientForm.copy(form, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, false, true, null, 0xFFFF), null, null, null, false, null, KEEP_DRAFT & ~64));
        JobCancellable running = this.patientJob;
        if (running != null) {
            running.cancel(null);
        }
        this.patientJob = launchCall(new RepositoryCall(continuation -> this.repository.createClient(form, continuation), id -> {
            ChatState current = createDraft();
            if (current == null) {
                return;
            }
            ClientInfo client = toClientInfo(this, new ContactRecord(orEmpty(form.lastName), orEmpty(form.firstName),
                    orEmpty(form.middleName), orEmpty(form.phone), orEmpty(form.email)), (String) id);
            replaceDraft(editDraft(current, client, null, null, null, null, false, null, KEEP_DRAFT & ~32 & ~64 & ~2048));
        }, error -> {
            ChatState current = createDraft();
            NewPatientForm open = current != null ? current.newPatientForm : null;
            if (open != null) {
                replaceDraft(editDraft(current, null, NewPatientForm.copy(open, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, false, false, failureText(error), 0xFFFF), null, null, null, false, null,
                        KEEP_DRAFT & ~64));
            }
        }, null));
    }

    /** Closes the new-patient form without creating a client. */
    public final void cancelNewPatient() {
        JobCancellable running = this.patientJob;
        if (running != null) {
            running.cancel(null);
        }
        ChatState draft = createDraft();
        if (draft != null) {
            replaceDraft(editDraft(draft, null, null, null, null, null, false, null, KEEP_DRAFT & ~64));
        }
    }

    /**
     * Creates the event the form describes (createEvent), once it has a client and no save runs.
     * On success the form closes and the schedule is loaded again; a failure shows on the form.
     */
    public final void submitCreate() {
        ChatState draft = createDraft();
        if (draft == null || draft.saving || draft.client == null) {
            return;
        }
        ChatState sent = editDraft(draft, null, null, null, null, null, true, null, KEEP_DRAFT & ~8192 & ~16384);
        replaceDraft(sent);
        this.createJob = launchCall(new RepositoryCall(continuation -> this.repository.createEvent(sent, continuation), id -> {
            cancelCreate();
            reloadSlots();
        }, error -> {
            ChatState current = createDraft();
            if (current != null) {
                replaceDraft(editDraft(current, null, null, null, null, null, false, failureText(error), KEEP_DRAFT & ~8192 & ~16384));
            }
        }, null));
    }

    /**
     * Ends editing and moves the event eventId to startMinute minutes after midnight of its own day
     * (the shown date when the event is not in the loaded schedule), durationMinutes long, with
     * comment (rescheduleEvent). Success loads the schedule again; a failure is the schedule's
     * error (24).
     */
    public final void commitEventEdit(String eventId, int startMinute, int durationMinutes, String comment) {
        ScheduleState current = (ScheduleState) this._state.getValue();
        LocalDate day = current.date;
        ScheduleData data = current.data;
        if (data != null) {
            for (Object item : data.events) {
                EventItem event = (EventItem) item;
                LocalDate eventDay;
                if (event.eventId != null && String.valueOf(event.eventId).equals(eventId)
                        && (eventDay = AppointmentUtils.appointmentDate(event)) != null) {
                    day = eventDay;
                    break;
                }
            }
        }
        exitEventEdit();
        java.time.LocalDateTime start = day.atStartOfDay().plusMinutes(startMinute);
        JobCancellable running = this.editJob;
        if (running != null) {
            running.cancel(null);
        }
        this.editJob = launchCall(new RepositoryCall(
                continuation -> this.repository.rescheduleEvent(eventId, start, durationMinutes, comment, continuation),
                moved -> reloadSlots(),
                error -> updateState(ScheduleState.copy$default((ScheduleState) this._state.getValue(), null, null, null, null, null,
                        false, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null,
                        null, toLoadError(this, error), null, 117440511)), null));
    }

    /*
     * The members CalendarScreen binds by reference (FunctionRef2, FunctionRef3; FunctionRef1 is
     * ChatEditAction itself): the same work as the lambda groups' AppointmentViewModel cases
     * (StateActionDispatcher 23 and 24, ActionDispatcher 5); updateCreateDuration, openNewPatient and
     * updateNewPatient do ChatEditAction 5, 12 and 13's work as direct calls. The create form's
     * edits go through updateMeta as Transforms of the form.
     */

    /** Applies op to the open create form (updateOrder); nothing happens when no form is open. */
    public final void updateMeta(Transform op) {
        updateOrder(op);
    }

    /** requestLoad under the name ChatEditAction calls: runs block on the open event as the pending action. */
    public final void launchKeyed(String action, SuspendAction block) {
        requestLoad(action, block);
    }

    public final void updateCreateDuration(Integer minutes) {
        updateMeta(new OpValue(21, minutes));
    }

    /**
     * Opens the new-patient form with the client search's text as the phone when it looks like one
     * (at least five digits and no letters), else with an empty phone.
     */
    public final void openNewPatient(String query) {
        cancelSearchAndLoad();
        String trimmed = StringHelpers.trim(query).toString();
        int digits = 0;
        boolean letters = false;
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (Character.isDigit(c)) {
                digits++;
            } else if (Character.isLetter(c)) {
                letters = true;
            }
        }
        updateMeta(new OpString(digits >= 5 && !letters ? trimmed : "", 27));
    }

    public final void updateNewPatient(NewPatientForm form) {
        updateMeta(new PatientOperation(form, 0));
    }

    private void cancelSearchAndLoad() {
        f33 search = this.searchJob;
        if (search != null) {
            search.m(null);
        }
        f33 load = this.loadJob;
        if (load != null) {
            load.m(null);
        }
    }

    /** Records the open event's payment (PaymentLoader) as its pending "payment" action. */
    public final void updateEventPayment(String method, Long amount) {
        requestLoad("payment", new PaymentLoader(this, method, amount, null, 0));
    }

    /** Moves the open event (ProfileAction 13) as its pending "reschedule" action. */
    public final void rescheduleEvent(String start, Integer durationMinutes, Long staffId) {
        requestLoad("reschedule", new ProfileAction(this, staffId, start, durationMinutes, null, 13));
    }

    /**
     * Opens the create form (24) on the shown day at time. The doctor is staffId, else the staff
     * filter, else the only or first staff member of the loaded schedule; the doctor is fixed when
     * there is at most one.
     */
    public final void beginCreateAt(java.time.LocalTime time, Long staffId) {
        ScheduleState current = (ScheduleState) this._state.getValue();
        ScheduleData data = current.data;
        List staff = data != null && data.staffMembers != null ? data.staffMembers : EmptyList.EMPTY;
        Long doctorId = staffId;
        if (doctorId == null) {
            doctorId = current.defaultStaffId;
        }
        if (doctorId == null && !staff.isEmpty()) {
            doctorId = ((StaffMember) staff.get(0)).id;
        }
        String doctorName = null;
        for (Object item : staff) {
            StaffMember member = (StaffMember) item;
            if (doctorId != null && member.id == doctorId.longValue()) {
                doctorName = member.name;
                break;
            }
        }
        updateState(ScheduleState.copy$default(current, null, null, null, null, null, false, null, null, null, false, null, null, null,
                null, false, null, null, null, null, null, null, null, null,
                new ChatState(current.scheduleId, time, doctorId, doctorName, staff.size() <= 1, this.zoneId, null, null,
                        EmptyList.EMPTY, null, "", null, null, false, null), null, null, 125829119));
    }
}
