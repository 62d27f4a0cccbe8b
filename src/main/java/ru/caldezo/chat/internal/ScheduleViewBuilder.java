/*
 * Turns a ScheduleState's raw schedule data into display models for its date and calendar mode,
 * and returns a copy of the state that holds them. buildScheduleView first narrows events and
 * orders to one staff member when staffId is set, indexes staff by id, then keeps the events and
 * orders dated on state.date. From those it derives visible hour bounds, flat row models, order
 * cards, and either one laid-out timeline or per-staff column groups, then applies any highlight
 * override to the timeline entries. When a detail is present it assembles an OrderData for the
 * detail panel; Month mode adds per-day groups and slot lists, Day mode adds a Monday-based week
 * map, and staff columns are built in every mode. Formatting of single items is left to
 * AppointmentUtils and DateTimeUtils.
 */
package ru.caldezo.chat.internal;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ScheduleViewBuilder {

    /**
     * Fixed set of error code strings for schedule event operations, built from the listed
     * literals.
     */
    public static final Set ERROR_CODES = xm.z0(new String[]{"schedule_event_action_forbidden", "schedule_event_read_only",
            "schedule_event_transition_failed", "schedule_event_order_sync_failed", "schedule_event_invalid_input",
            "schedule_event_order_missing", "schedule_event_receipt_unavailable", "schedule_event_receipt_failed",
            "schedule_event_service_failed", "schedule_event_slot_error"});
    /**
     * Four action names; SUPPORTED_ACTIONS below refers to this same set object, so both names see
     * identical contents.
     */
    public static final Set ACTIONS = xm.z0(new String[]{"confirm", "cancel", "complete", "send_receipt"});
    /** The actions AppointmentViewModel.runAction accepts: ACTIONS. */
    public static final Set SUPPORTED_ACTIONS = ACTIONS;


    /**
     * Reads data, viewMode, date, staffId, highlight and detail from the given state and builds
     * the result through ScheduleState.copy. state must be non-null. state.date must be non-null
     * in Month and Day mode, because YearMonth.from and with(DayOfWeek) are called on it there.
     */
    public static final ScheduleState buildScheduleView(ScheduleState state) {
        ScheduleData data = state.data;
        CalendarMode viewMode = state.viewMode;
        LocalDate date = state.date;
        Long staffId = state.staffId;
        // A null data or null data.events both lead to the shared emptyList, so the loops below
        // run over an empty list instead of failing.
        List events = null;
        if (data != null) {
            events = data.events;
        }
        List emptyList = f82.j;
        List normalizedEvents = events != null ? events : emptyList;
        // With a staff filter, only events whose staffId matches by longValue survive, so an
        // Integer or Long id both compare correctly; events with a null staffId are dropped.
        // Example: filter 7 and events with staffId 7, 3 and null keep only the first.
        if (staffId != null) {
            long id = staffId;
            List filtered = new ArrayList<Object>();
            for (Object eventObj : normalizedEvents) {
                EventItem event = (EventItem) eventObj;
                Number staffIdValue = event.staffId;
                if (staffIdValue != null && staffIdValue.longValue() == id) {
                    filtered.add(eventObj);
                }
            }
            normalizedEvents = filtered;
        }
        // Orders take the same null fallback and the same staff filter as events, so a
        // staff-filtered view never shows another member's order.
        Iterable ordersSourceFinal = null;
        if (data != null) {
            ordersSourceFinal = data.orders;
        }
        Iterable orders = ordersSourceFinal != null ? ordersSourceFinal : emptyList;
        if (staffId != null) {
            long id = staffId;
            List filtered = new ArrayList<Object>();
            for (Object orderObj : orders) {
                OrderItem order = (OrderItem) orderObj;
                Number staffIdValue = order.staffId;
                if (staffIdValue != null && staffIdValue.longValue() == id) {
                    filtered.add(orderObj);
                }
            }
            orders = filtered;
        }

        LocalDate requestedDate = date;
        Iterable staffSource;
        Map map = null;
        // Indexes every staff member in data.staff by id, not only the filtered one, so lookups
        // for rows and layouts find a name whatever the filter. A repeated id keeps the later
        // member. Keys are boxed Long, which is why lookups below pass longValue(): an Integer key
        // would not match.
        if (data != null && (staffSource = data.staff) != null) {
            int staffCapacity = hl3.z0(gx0.w0(staffSource, 10));
            map = new LinkedHashMap<>(staffCapacity < 16 ? 16 : staffCapacity);
            for (Object staffObj : staffSource) {
                map.put(((StaffMember) staffObj).id, staffObj);
            }
        }
        // Without staff data the lookup map falls back to g82.j, so get calls below still have a
        // map to query.
        if (map == null) {
            map = g82.j;
        }
        List staff = null;
        if (data != null) {
            staff = data.staff;
        }
        // staffList is the unfiltered staff list; its size decides the multi-column layout and its
        // order sets the order of the groups.
        List staffList = staff != null ? staff : emptyList;

        // Keeps the events whose appointment date is checked against requestedDate by s13.m; the
        // selection uses normalizedEvents, so the staff filter already applies.
        List rawList = new ArrayList<Object>();
        for (Object item : normalizedEvents) {
            EventItem event = (EventItem) item;
            if (s13.m(AppointmentUtils.appointmentDate(event), requestedDate)) {
                rawList.add(item);
            }
        }
        // dayEvents is the single list that feeds the hour bounds, the flat rows, the timeline
        // layout, the per-staff groups and the total count, so all of them agree on the same
        // events.
        final List dayEvents = fx0.a1(rawList, new ComparatorBase(14));

        // An order date that is null or that parseOffsetDateTime cannot read leaves parsed null
        // before the comparison with requestedDate.
        List rawList2 = new ArrayList<Object>();
        for (Object item : orders) {
            OrderItem order = (OrderItem) item;
            String orderDate = order.date;
            LocalDate parsed = null;
            if (orderDate != null) {
                OffsetDateTime odt = DateTimeUtils.parseOffsetDateTime(orderDate);
                if (odt != null) {
                    parsed = odt.toLocalDate();
                }
            }
            if (s13.m(parsed, requestedDate)) {
                rawList2.add(item);
            }
        }
        List dayOrders = rawList2;

        // Visible hours: at least 6..20, widened to cover the day's events, clamped to 0..23
        TimelineBoundsModel boundsModel;
        // An empty day shows the default 6 to 20 window.
        if (dayEvents.isEmpty()) {
            boundsModel = new TimelineBoundsModel(6, 20);
        } else {
            Iterator iter = dayEvents.iterator();
            if (iter.hasNext()) {
                // Integer division truncates to the hour in which the earliest event starts: 330
                // minutes gives hour 5.
                int startHour = AppointmentUtils.startMinutes((EventItem) iter.next()) / 60;
                while (iter.hasNext()) {
                    int h = AppointmentUtils.startMinutes((EventItem) iter.next()) / 60;
                    if (startHour > h) {
                        startHour = h;
                    }
                }

                // A second pass finds the latest end in minutes, which is rounded up to whole
                // hours below.
                Iterator iter2 = dayEvents.iterator();
                if (iter2.hasNext()) {
                    int endHour = AppointmentUtils.endMinutes((EventItem) iter2.next());
                    while (iter2.hasNext()) {
                        int m = AppointmentUtils.endMinutes((EventItem) iter2.next());
                        if (endHour < m) endHour = m;
                    }
                    // Rounds minutes up to a whole hour: an end of 1270 minutes gives (1270 + 59)
                    // / 60 = 22, while an end of exactly 1200 gives 20 with no extra hour.
                    int endHour2 = (endHour + 59) / 60;
                    if (endHour2 > 23) endHour2 = 23;
                    // Worked example: events starting at 330 minutes and ending at 1270 give start
                    // min(6, 5) = 5 and end max(20, 22) = 22, so the bounds are 5 to 22.
                    int start = Math.min(6, startHour);
                    if (start < 0) start = 0;
                    int end = Math.max(20, endHour2);
                    if (end > 23) end = 23;
                    boundsModel = new TimelineBoundsModel(start, end);
                } else {
                    b84.q();
                    return null;
                }
            } else {
                b84.q();
                return null;
            }
        }

        Iterable eventItems = dayEvents;
        // One row model per day event, in dayEvents order; an event with a null staffId, or with
        // an id missing from the map, gets null staff for its description.
        List<ScheduleRowModel> scheduleRows = new ArrayList<>(gx0.w0(eventItems, 10));
        for (EventItem event : (List<EventItem>) eventItems) {
            Number staffIdInt = event.staffId;
            StaffMember staff2 = staffIdInt != null ? (StaffMember) map.get(staffIdInt.longValue()) : null;
            scheduleRows.add(new ScheduleRowModel(
                    AppointmentUtils.appointmentKey(event),
                    AppointmentUtils.displayTitle(event),
                    AppointmentUtils.contactValue(event.contact),
                    AppointmentUtils.describeAppointment(event, staff2),
                    AppointmentUtils.formatTimeRange(event.startsAt, event.endsAt),
                    event.medical != null ? event.medical.key : null,
                    event.status,
                    AppointmentUtils.mergeStyle(event.medical, AppointmentUtils.statusStyle(event.status))
            ));
        }

        Iterable ordersList = dayOrders;
        // Order cards for the day are built with the full data object; the per-staff cards further
        // down pass null instead.
        List ordersCardUi = new ArrayList<>(gx0.w0(ordersList, 10));
        for (Object orderObj : ordersList) {
            ordersCardUi.add(AppointmentUtils.buildCard((OrderItem) orderObj, data));
        }

        // Without a staff filter and with several staff members the day is split into per-staff columns
        boolean isMultiColumn = staffId == null && staffList.size() > 1;

        // Exactly one of visits and groups is filled: the single timeline when not multi-column,
        // per-staff groups otherwise, and the other stays emptyList.
        List visits;
        if (isMultiColumn) {
            visits = emptyList;
        } else {
            // Column layout runs over all the day's events together, so overlapping events of
            // different staff share one timeline.
            Iterable layouts = AppointmentUtils.layoutColumns((List) eventItems);
            List visitsRes = new ArrayList<>(gx0.w0(layouts, 10));
            for (EventLayout layout : (Iterable<EventLayout>) layouts) {
                Number staffIdInt = layout.event.staffId;
                StaffMember staff2 = staffIdInt != null ? (StaffMember) map.get(staffIdInt.longValue()) : null;
                visitsRes.add(AppointmentUtils.buildRowModel(layout, staff2));
            }
            visits = visitsRes;
        }

        List groups;
        if (isMultiColumn) {
            Iterable staff3 = staffList;
            groups = new ArrayList<Object>(gx0.w0(staff3, 10));
            // One group per staff member, in staffList order, including members with no events
            // that day. A day event whose staffId matches no member lands in no group but still
            // counts in the board's total.
            for (StaffMember staffMember : (List<StaffMember>) staff3) {
                List rawList3 = new ArrayList<Object>();
                for (Object item : eventItems) {
                    EventItem event = (EventItem) item;
                    Long staffIdObj = event.staffId;
                    // staffIdObj is a Long and staffMember.id a primitive long, so == unboxes and
                    // compares values, not references.
                    if (staffIdObj != null && staffIdObj == staffMember.id) {
                        rawList3.add(item);
                    }
                }
                // Each member's events are sorted again with ComparatorBase(15) before layout and
                // before counting with size.
                final List allEvents = fx0.a1(rawList3, new ComparatorBase(15));
                List rawList4 = new ArrayList<Object>();
                for (Object item : ordersList) {
                    OrderItem order = (OrderItem) item;
                    Long orderStaffId = order.staffId;
                    if (orderStaffId != null && orderStaffId == staffMember.id) {
                        rawList4.add(item);
                    }
                }
                final List staffOrders = rawList4;
                long itemId = staffMember.id;
                String name = AppointmentUtils.abbreviateName(staffMember);
                String fullName = AppointmentUtils.displayName(staffMember);
                String lastName = staffMember.lastName;
                String firstName = staffMember.firstName;
                String patronymic = staffMember.patronymic;
                // size is this member's event count for the day, not the whole day's total.
                int size = allEvents.size();

                Iterable iter3 = AppointmentUtils.layoutColumns(allEvents);
                List rows = new ArrayList<TimelineEventUiModel>(gx0.w0(iter3, 10));
                for (EventLayout layout : (Iterable<EventLayout>) iter3) {
                    rows.add(AppointmentUtils.buildRowModel(layout, staffMember));
                }

                Iterable iter4 = staffOrders;
                List cards2 = new ArrayList<Object>(gx0.w0(iter4, 10));
                for (Object o : (Iterable<Object>) iter4) {
                    // Per-staff cards get null in place of the schedule data, unlike the flat
                    // cards built above.
                    cards2.add(AppointmentUtils.buildCard((OrderItem) o, null));
                }

                // The group keeps the member's id and name fields together with its own laid-out
                // rows and order cards.
                groups.add(new ScheduleGroup(itemId, name, fullName, lastName, firstName, patronymic, size, rows, cards2));
            }
        } else {
            groups = emptyList;
        }

        ScheduleState scheduleBase = state;
        int totalEvents = dayEvents.size();
        // The board is built first and rebuilt below only when a highlight is set, so without one
        // it goes out unchanged.
        ScheduleBoard currentSchedule = new ScheduleBoard(boundsModel, totalEvents, scheduleRows, ordersCardUi, isMultiColumn, visits, groups);
        HighlightRange activeHighlight = scheduleBase.highlight;
        // The override touches only visits and group items; rows, cards and bounds are carried
        // over as they are, so a highlight timing outside the bounds does not widen them.
        if (activeHighlight != null) {
            int hEnd = activeHighlight.end;
            int hStart = activeHighlight.start;
            String highlightedEventId = activeHighlight.eventId;

            // The highlighted event takes the highlight's timing, in the single timeline and in every column
            Iterable rows2 = currentSchedule.visits;
            List<TimelineEventUiModel> updatedRows = new ArrayList<>(gx0.w0(rows2, 10));
            for (TimelineEventUiModel visit : (Iterable<TimelineEventUiModel>) rows2) {
                // Matching is by eventId, so every entry sharing the highlighted id takes the new
                // start and end.
                boolean isHighlighted = s13.m(visit.eventId, highlightedEventId);
                TimelineEventUiModel updatedVisit = isHighlighted ? TimelineEventUiModel.withTiming(visit, hStart, hEnd) : visit;
                updatedRows.add(updatedVisit);
            }

            // Groups are rebuilt rather than changed in place, each with its updated item list and
            // its other fields taken from the old group.
            Iterable iterGroups = currentSchedule.groups;
            List<ScheduleGroup> updatedGroupsRes = new ArrayList<>(gx0.w0(iterGroups, 10));
            for (ScheduleGroup group : (Iterable<ScheduleGroup>) iterGroups) {
                Iterable iterItems = group.items;
                List<TimelineEventUiModel> updatedItems = new ArrayList<>(gx0.w0(iterItems, 10));
                for (TimelineEventUiModel item : (Iterable<TimelineEventUiModel>) iterItems) {
                    boolean isHighlighted = s13.m(item.eventId, highlightedEventId);
                    TimelineEventUiModel updatedItem = isHighlighted ? TimelineEventUiModel.withTiming(item, hStart, hEnd) : item;
                    updatedItems.add(updatedItem);
                }
                updatedGroupsRes.add(new ScheduleGroup(
                        group.id,
                        group.displayName,
                        group.subtitle,
                        group.title,
                        group.patronymic,
                        group.firstName,
                        group.count,
                        updatedItems,
                        group.columns
                ));
            }
            // A new board with the updated visits and groups replaces the old one; the other
            // fields are copied from it.
            currentSchedule = new ScheduleBoard(
                    currentSchedule.bounds,
                    currentSchedule.count,
                    currentSchedule.rows,
                    currentSchedule.cards,
                    currentSchedule.multiColumn,
                    updatedRows,
                    updatedGroupsRes
            );
        }

        // When a detail is set, its appointment, flag, tags, medicalDetail, receipt, medical and
        // history are dereferenced without checks and must be non-null; order, client, provider
        // and service may be null and get fallbacks.
        ScheduleDetail detail = scheduleBase.detail;
        OrderData orderDataResult;
        if (detail != null) {
            // Transfer staff references below use the unfiltered staff list, with emptyList when
            // data or its staff is null.
            Iterable staffSource2 = null;
            if (data != null) {
                staffSource2 = data.staff;
            }
            if (staffSource2 == null) {
                staffSource2 = emptyList;
            }

            ScheduleOrder order = detail.order;
            ScheduleAppointment appointment = detail.appointment;
            ClientDetail client = detail.client;
            ProviderInfo provider = detail.provider;
            ServiceInfo service = detail.service;
            ScheduleDetailMedical medicalDetail = detail.medicalDetail;
            MedicalInfo medical = detail.medical;

            // Only enabled tags whose lower-cased name is an allowed action are offered
            Iterable filteredTagsSource = detail.tags;
            List filteredTags1 = new ArrayList<Object>();
            // Disabled tags are dropped before their name is looked at; a null name passes null to
            // the allowed-actions check.
            for (Object item : filteredTagsSource) {
                TagItem tag = (TagItem) item;
                if (!tag.enabled || !fx0.B0((Iterable) AppointmentUtils.allowedActions, tag.name != null ? tag.name.toLowerCase(Locale.ROOT) : null)) {
                    continue;
                }
                filteredTags1.add(item);
            }
            Iterable iter5 = filteredTags1;
            List scheduleTags2 = new ArrayList<TagDto>(gx0.w0(iter5, 10));
            // The key is the lower-cased name, or "" for a null name; the label falls back to the
            // name, then to "". Example: name "Confirm" with no label gives key "confirm" and
            // label "Confirm".
            for (TagItem o : (Iterable<TagItem>) iter5) {
                String name = o.name != null ? o.name : "";
                String key = name.toLowerCase(Locale.ROOT);
                String label = o.label != null ? o.label : (o.name != null ? o.name : "");
                scheduleTags2.add(new TagDto(key, label));
            }

            // startsAt wins over plannedStart; when both are null or unparsable dateTime stays
            // null, and the transfer date and time below become "".
            String startSource = appointment.startsAt != null ? appointment.startsAt : appointment.plannedStart;
            OffsetDateTime dateTime = startSource != null ? DateTimeUtils.parseOffsetDateTime(startSource) : null;
            String sourceId = appointment.id;
            ColorStyle style = AppointmentUtils.mergeStyle(appointment.style, AppointmentUtils.statusStyle(appointment.status));
            // clientName uses a fixed fallback label only when the client or its name is null.
            String clientName = client != null && client.name != null ? client.name : "Клиент";
            String clientPhone = client != null ? client.phone : null;
            // clientFullName uses a different fallback label, taken when the client or its name is
            // null or when lg6.d0 returns true for the name.
            String clientFullName = client != null
                    ? (client.name != null ? (lg6.d0(client.name) ? null : client.name) : null) != null ? client.name : "Клиент без имени"
                    : "Клиент без имени";
            // The summary line combines the time range and the service name with " · " as
            // separator, with the start and end each falling back to the planned values.
            String summaryLine = fx0.M0(xm.p0(new String[]{AppointmentUtils.formatTimeRange(appointment.startsAt != null ? appointment.startsAt : appointment.plannedStart, appointment.endsAt != null ? appointment.endsAt : appointment.plannedEnd), service != null ? service.name : null}), " · ", null, null, null, 62);
            String styleKey = appointment.style != null ? appointment.style.key : null;

            String status = appointment.status;
            String type = appointment.type;
            boolean flagEnabled = detail.flag.enabled;
            // timeRange uses the same start and end fallbacks as the summary line, so both show
            // the same times.
            String timeRange = AppointmentUtils.formatTimeRange(appointment.startsAt != null ? appointment.startsAt : appointment.plannedStart, appointment.endsAt != null ? appointment.endsAt : appointment.plannedEnd);
            // The doctor name tries the provider name, then the provider title, then a fixed label
            // when the provider is missing.
            String doctorName = provider != null && provider.name != null ? provider.name
                    : (provider != null && provider.title != null ? provider.title : "Не назначен");
            String providerSubtitle = provider != null ? provider.subtitle : null;
            String serviceName = service != null && service.name != null ? service.name : "Услуга не указана";
            TimeSlot serviceSlot = service != null && service.slot != null ? AppointmentUtils.toSlot(service.slot) : null;
            String note = appointment.note;
            boolean hasClient = client != null;
            String clientEmail = client != null ? client.email : null;
            String clientAddress = client != null ? client.address : null;
            Integer clientAge = client != null ? client.age : null;
            String clientRegion = client != null ? client.region : null;

            ClientDetail clientObj = client;
            // Allergies fall back to emptyList when the client or its list is null.
            List allergies = clientObj != null ? clientObj.allergies : null;
            List allergyList = allergies == null ? emptyList : allergies;
            ClientMedicalInfo clientMedical = clientObj != null ? clientObj.medical : null;

            // True when any chronic condition has severity "severe" or "critical"; the loop stops
            // at the first match, and a missing client, missing medical data or empty list leaves
            // it false.
            boolean hasMedicalConditions = false;
            if (clientObj != null && clientObj.medical != null) {
                List intakeMedicalData = clientObj.medical.chronicConditions;
                if (intakeMedicalData != null && !intakeMedicalData.isEmpty()) {
                    for (ConditionItem condition : (List<ConditionItem>) intakeMedicalData) {
                        if (!s13.m(condition.severity, "severe") && !s13.m(condition.severity, "critical")) {
                            continue;
                        }
                        hasMedicalConditions = true;
                        break;
                    }
                }
            }

            // The section title depends on whether the medical detail is a family visit.
            String visitTitle = medicalDetail.isFamily ? "Состав визита" : "Визит";
            Iterable iter6 = medicalDetail.entries;
            List receiptEntries = new ArrayList<ScheduleSection>(gx0.w0(iter6, 10));
            for (VisitRecord entry : (Iterable<VisitRecord>) iter6) {
                String entryTime = AppointmentUtils.formatTimeRange(entry.startTime, entry.endTime);
                if (entryTime == null) {
                    entryTime = "Время";
                }
                // Each entry's lines hold the service name and the category name, or the category
                // title when the name is null; a missing time range takes a fixed label.
                ArrayList entryLines = xm.p0(new String[]{entry.service != null ? entry.service.name : null, entry.category != null ? (entry.category.name != null ? entry.category.name : entry.category.title) : null});
                receiptEntries.add(new ScheduleSection(entryTime, "Запись", entryLines));
            }
            // toSlot is called only for a non-null slot, so a missing slot stays null.
            TimeSlot visitSlot = medicalDetail.slot != null ? AppointmentUtils.toSlot(medicalDetail.slot) : null;

            // The receipt description follows a fixed priority: sendable, then viewable only, then
            // the pipeline_card_missing reason, then a generic label. Example: canOpenPdf true
            // with canSendPdf false picks the viewable-only label.
            ScheduleDetailMedicalReceipt receipt = detail.receipt;
            boolean canOpen = receipt.canOpenPdf;
            String description;
            // missingReason is looked at only when the PDF cannot be opened.
            if (canOpen && receipt.canSendPdf) {
                description = "Можно отправить клиенту";
            } else if (canOpen) {
                description = "Доступен для просмотра";
            } else if (s13.m(receipt.missingReason, "pipeline_card_missing")) {
                description = "Карточка заказа еще не готова";
            } else {
                description = "Недоступен";
            }

            // Without an order the details carry a false flag, empty payer and receiver text and
            // no lines, yet still include the receipt description.
            OrderDetailsData orderDetails;
            if (order == null) {
                orderDetails = new OrderDetailsData(false, null, "", "", null, null, null, emptyList, description);
            } else {
                // order.info is dereferenced without a check, so an order present here must carry
                // its metadata.
                ScheduleOrderMetadata metadata = order.info;
                String orderNumber = order.number;
                // Payer and receiver names each fall back from name to code to their own fixed
                // label.
                String payerName = order.payer != null && order.payer.name != null
                        ? order.payer.name
                        : (order.payer != null && order.payer.code != null ? order.payer.code : "Не указан");
                String receiverName = order.receiver != null && order.receiver.name != null ? order.receiver.name
                        : (order.receiver != null && order.receiver.code != null ? order.receiver.code : "Не указана");
                String orderComment = order.comment != null ? order.comment.text : null;
                TimeSlot slot = metadata.slot != null ? AppointmentUtils.toSlot(metadata.slot) : null;
                // The second slot only counts once it has a positive id
                TimeSlot slot2 = metadata.slot2 != null && metadata.slot2.id != null && metadata.slot2.id > 0L
                        ? AppointmentUtils.toSlot(metadata.slot2) : null;

                // Lines come from fx0.b1(order.lines, 3); each keeps its quantity, gets a fallback
                // name when null and a slot only when one is set.
                Iterable linesSource = fx0.b1(order.lines, 3);
                List orderLines = new ArrayList<OrderLineItem>(gx0.w0(linesSource, 10));
                for (OrderLine line : (Iterable<OrderLine>) linesSource) {
                    String lineName = line.name != null ? line.name : "Позиция";
                    Integer lineQuantity = line.quantity;
                    TimeSlot lineSlot = line.slot != null ? AppointmentUtils.toSlot(line.slot) : null;
                    orderLines.add(new OrderLineItem(lineName, lineQuantity, lineSlot));
                }
                orderDetails = new OrderDetailsData(true, orderNumber, payerName, receiverName, orderComment, slot, slot2, orderLines, description);
            }

            // Clinical notes and attachments are summarised as fixed yes or no labels from the two
            // boolean flags.
            boolean medicalAvailable = medical.available;
            String medicalNotes = medical.notes;
            String text1 = medical.hasNotes ? "Есть заполненные данные" : "Нет клинических заметок";
            String text2 = medical.hasAttachments ? "Есть вложения" : "Нет вложений";
            String signedAt = medical.signedAt;
            String signedAtText;
            // A signing time that formatTimeRange cannot format is shown as the raw string.
            if (signedAt != null) {
                String rawValue = AppointmentUtils.formatTimeRange(signedAt, null);
                signedAtText = rawValue != null ? rawValue : signedAt;
            } else {
                signedAtText = null;
            }

            // Each history entry becomes a section with its formatted start time, or a fixed
            // label, an empty subtitle and its two text fields as lines.
            Iterable history = detail.history;
            List historySections = new ArrayList<ScheduleSection>(gx0.w0(history, 10));
            for (CalendarEntry visit : (Iterable<CalendarEntry>) history) {
                String visitTime = AppointmentUtils.formatTimeRange(visit.startTime, null);
                if (visitTime == null) {
                    visitTime = "Визит";
                }
                historySections.add(new ScheduleSection(visitTime, "", xm.p0(new String[]{visit.first, visit.second})));
            }

            // The note falls back to "" so the panel always receives a string.
            String noteText = appointment.note != null ? appointment.note : "";
            // Payment status reuses the receiver code and falls back to "pending" when the order,
            // receiver or code is missing.
            String paymentStatus = (order == null || order.receiver == null || order.receiver.code == null) ? "pending" : order.receiver.code;
            // Unlike slot2 above, this id is taken whatever its value, including zero or negative
            // ones.
            Long paymentSlotId = (order != null && order.info != null && order.info.slot2 != null)
                    ? order.info.slot2.id : null;
            PaymentData payment = new PaymentData(paymentSlotId, paymentStatus);

            String appointmentId = appointment.id;
            // The date goes out in LocalDate's ISO text form, or "" when no start time could be
            // parsed.
            LocalDate appointmentDate = dateTime != null ? dateTime.toLocalDate() : null;
            String dateText = appointmentDate != null ? appointmentDate.toString() : null;
            String dateValue = dateText != null ? dateText : "";

            LocalTime appointmentTime = dateTime != null ? dateTime.toLocalTime() : null;
            // The time is formatted with DateTimeUtils.TIME_FORMATTER, or "" when no start time
            // was parsed.
            String timeText = appointmentTime != null ? appointmentTime.format(DateTimeUtils.TIME_FORMATTER) : null;
            String timeValue = timeText != null ? timeText : "";

            // intValue drops any fraction in the duration before it is turned into text.
            String durationText = appointment.duration != null ? String.valueOf(appointment.duration.intValue()) : null;
            String durationValue = durationText != null ? durationText : "";

            Long providerId = provider != null ? provider.id : null;
            TransferData transfer = new TransferData(appointmentId, dateValue, timeValue, durationValue, providerId);

            // One short-name reference per staff member for the transfer picker, in staff list
            // order.
            Iterable staffColumn = staffSource2;
            List staffRefs = new ArrayList<StaffRef>(gx0.w0(staffColumn, 10));
            for (StaffMember m : (Iterable<StaffMember>) staffColumn) {
                long mId = m.id;
                String shortName = AppointmentUtils.abbreviateName(m);
                staffRefs.add(new StaffRef(mId, shortName));
            }

            // All detail-panel values go into one OrderData, in the order its constructor takes
            // them.
            orderDataResult = new OrderData(sourceId, style, clientName, clientPhone, clientFullName, summaryLine, styleKey,
                    status, type, flagEnabled, timeRange, doctorName, providerSubtitle, serviceName, serviceSlot, note,
                    hasClient, clientEmail, clientAddress, clientAge, clientRegion, allergyList, clientMedical,
                    hasMedicalConditions, visitTitle, receiptEntries, visitSlot, orderDetails, medicalAvailable,
                    medicalNotes, text1, text2, signedAtText, historySections, scheduleTags2, noteText, payment,
                    transfer, staffRefs);
        } else {
            orderDataResult = null;
        }

        Map sortedDayMap;
        // Month mode keys buildDayGroups results by date for each day number drawn from o03(1,
        // lengthOfMonth, 1) in requestedDate's month.
        if (viewMode == CalendarMode.Month) {
            YearMonth month = YearMonth.from(requestedDate);
            boolean staffFiltered = staffId != null;
            // The day groups use normalizedEvents, the staff-filtered events of all dates, not
            // dayEvents, so every day of the month can be filled.
            m03 daysInMonthResult = new o03(1, month.lengthOfMonth(), 1);
            List daysInMonth = new ArrayList<LocalDate>(gx0.w0(daysInMonthResult, 10));
            Iterator it5 = daysInMonthResult.iterator();
            while (it5.hasNext()) {
                daysInMonth.add(month.atDay(((g03) it5).nextInt()));
            }
            int monthCapacity = hl3.z0(gx0.w0(daysInMonth, 10));
            Map dayGroups = new LinkedHashMap(monthCapacity < 16 ? 16 : monthCapacity);
            for (Object dayObj : daysInMonth) {
                LocalDate itemDate = (LocalDate) dayObj;
                dayGroups.put(dayObj, AppointmentUtils.buildDayGroups(data, itemDate, normalizedEvents, staffFiltered));
            }
            // Only days with a non-empty group list are kept; LinkedHashMap keeps them in the
            // order they were inserted.
            sortedDayMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) dayGroups.entrySet()) {
                List groupItem = (List) entry.getValue();
                if (!groupItem.isEmpty()) {
                    sortedDayMap.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            sortedDayMap = g82.j;
        }

        Map groupsData;
        // Month slot lists: events with no appointment date are skipped, the rest are bucketed by
        // date in first-seen order.
        if (viewMode == CalendarMode.Month) {
            List datedEvents = new ArrayList<wn4>();
            for (EventItem event : (List<EventItem>) normalizedEvents) {
                LocalDate appointmentDateObj = AppointmentUtils.appointmentDate(event);
                wn4 element = appointmentDateObj != null ? new wn4(appointmentDateObj, event) : null;
                if (element != null) {
                    datedEvents.add(element);
                }
            }
            // The first event of a date creates its bucket; later events on that date are appended
            // to it.
            Map sourceDates = new LinkedHashMap();
            for (wn4 pair : (List<wn4>) datedEvents) {
                LocalDate key3 = (LocalDate) pair.j;
                Object existingList = sourceDates.get(key3);
                if (existingList == null) {
                    existingList = new ArrayList<EventItem>();
                    sourceDates.put(key3, existingList);
                }
                ((List) existingList).add((EventItem) pair.k);
            }
            Map map2 = new LinkedHashMap(hl3.z0(sourceDates.size()));
            for (Map.Entry entry : (Set<Map.Entry>) sourceDates.entrySet()) {
                Object key3 = entry.getKey();
                // Each bucket is sorted with ComparatorBase(17) before its slot items are built.
                Iterable iter2 = fx0.a1((List) entry.getValue(), new ComparatorBase(17));
                List slots = new ArrayList<SlotItem>(gx0.w0(iter2, 10));
                for (EventItem event : (Iterable<EventItem>) iter2) {
                    String title = event.title;
                    String startsAt = event.startsAt;
                    OffsetDateTime startDateTime;
                    LocalTime startLocalTime;
                    String startText;
                    // startText stays null when startsAt is missing or unparsable; the slot still
                    // gets startMinutes from AppointmentUtils.
                    if (startsAt != null && (startDateTime = DateTimeUtils.parseOffsetDateTime(startsAt)) != null
                            && (startLocalTime = startDateTime.toLocalTime()) != null) {
                        startText = startLocalTime.format(DateTimeUtils.TIME_FORMATTER);
                    } else {
                        startText = null;
                    }
                    int startMinutes = AppointmentUtils.startMinutes(event);
                    ColorStyle style2 = AppointmentUtils.mergeStyle(event.medical, AppointmentUtils.statusStyle(event.status));
                    slots.add(new SlotItem(title, startText, startMinutes, style2));
                }
                map2.put(key3, slots);
            }
            groupsData = map2;
        } else {
            groupsData = g82.j;
        }

        // Day mode builds a week map; other modes keep the g82.j value assigned here.
        Map weekDayMap = g82.j;
        if (viewMode == CalendarMode.Day) {
            // with(DayOfWeek.MONDAY) moves to the Monday of the same ISO week, backwards from any
            // later day, so a Sunday maps to the Monday six days earlier.
            LocalDate weekStart = requestedDate.with(DayOfWeek.MONDAY);
            m03 weekRange2 = new o03(0, 6, 1);
            List days = new ArrayList<LocalDate>(gx0.w0(weekRange2, 10));
            Iterator iterWeek = weekRange2.iterator();
            while (iterWeek.hasNext()) {
                days.add(weekStart.plusDays(((g03) iterWeek).nextInt()));
            }

            int weekCapacity = hl3.z0(gx0.w0(days, 10));
            Map dayMap = new LinkedHashMap(weekCapacity < 16 ? 16 : weekCapacity);
            // As in month mode, each day's groups come from normalizedEvents and only non-empty
            // days are kept below.
            for (Object obj2 : days) {
                LocalDate itemDate = (LocalDate) obj2;
                dayMap.put(obj2, AppointmentUtils.buildDayGroups(data, itemDate, normalizedEvents, staffId != null));
            }

            // The result keeps the week days with any groups, in the order they were inserted.
            Map result = new LinkedHashMap();
            for (Map.Entry entryGroup : (Set<Map.Entry>) dayMap.entrySet()) {
                List recordsGroup = (List) entryGroup.getValue();
                if (!recordsGroup.isEmpty()) {
                    result.put(entryGroup.getKey(), entryGroup.getValue());
                }
            }
            weekDayMap = result;
        }

        // Staff columns are built in every mode from the unfiltered staff list, in its order.
        List staffForColumns = data != null ? data.staff : null;
        if (staffForColumns == null) {
            staffForColumns = emptyList;
        }
        List<StaffColumn> staffColumns = new ArrayList<>(gx0.w0(staffForColumns, 10));
        for (StaffMember staffMember : (List<StaffMember>) staffForColumns) {
            long staffId2 = staffMember.id;
            String name2 = AppointmentUtils.abbreviateName(staffMember);
            String fullName2 = AppointmentUtils.displayName(staffMember);
            String firstName2 = staffMember.firstName;
            String patronymic2 = staffMember.patronymic;
            staffColumns.add(new StaffColumn(staffId2, name2, fullName2, firstName2, patronymic2));
        }

        // Returns a copy of state carrying the computed board, detail data, staff columns and the
        // three date maps; the null and false arguments and the trailing int are passed to
        // ScheduleState.copy as they are.
        return ScheduleState.copy(scheduleBase,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                false,
                currentSchedule,
                orderDataResult,
                staffColumns,
                sortedDayMap,
                groupsData,
                weekDayMap,
                null,
                null,
                null,
                null,
                null,
                132153343);
    }

}
