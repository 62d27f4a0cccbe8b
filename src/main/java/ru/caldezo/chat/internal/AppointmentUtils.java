/*
 * Turns calendar event, staff and order records into display data for a day schedule: titles,
 * names, time ranges, colour styles and column layouts. Times come from ISO strings parsed by
 * DateTimeUtils and are reduced to minutes since midnight by startMinutes and endMinutes. Those
 * minutes feed both the overlap layout in layoutColumns and flushColumnGroup and the row model
 * built by buildRowModel. Colours follow one chain: a per-item StyleOverride, else a palette entry
 * in ScheduleData, else a fixed style chosen from a lower-cased status or group key by statusStyle
 * or buildCard, all combined through mergeStyle. Every method is static; layoutColumns shares its
 * open cluster and that cluster's latest end with flushColumnGroup through two holder objects.
 */
package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AppointmentUtils {
    /**
     * Holds the seven action names, built once in the static block below.
     */
    public static final Set allowedActions;

    static {
        Set set;
        set = ArrayUtils.setOf(new String[]{"confirm", "cancel", "complete", "reschedule", "payment", "comment", "send_receipt"});
        allowedActions = set;
    }

    // Shortens "Surname Name Patronymic" to "Surname N.P."; otherwise returns the full name unchanged.
    public static String abbreviateName(StaffMember staffMember) {
        // The fallbacks return this original value, not the trimmed one, so leading or trailing
        // spaces survive when the name cannot be shortened.
        String fullName = staffMember.fullName;
        String trimmed = StringUtils.trim(fullName).toString();
        // Splits on runs of whitespace by walking the matcher; a name with no whitespace becomes a
        // one-element list and so is returned unchanged.
        Pattern pattern = Pattern.compile("\\s+");
        StringUtils.checkLimit(0);
        Matcher matcher = pattern.matcher(trimmed);
        Iterable split;
        if (!matcher.find()) {
            split = ClassArrayUtils.singletonList(trimmed.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(trimmed.subSequence(start, trimmed.length()).toString());
            split = parts;
        }
        // Drops blank pieces so only real words are counted.
        ArrayList arrayList = new ArrayList();
        for (Object obj : split) {
            if (!StringUtils.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        // Fewer than three words leaves nothing to abbreviate; a fourth and later words are
        // ignored, so "Aaa Bbb Ccc Ddd" becomes "Aaa B.C.".
        if (arrayList.size() < 3) {
            return fullName;
        }
        String second = (String) CollectionUtils.getOrNull(1, arrayList);
        if (second == null || second.length() == 0) {
            return fullName;
        }
        // Initials are upper-cased, so "Aaa bbb ccc" gives "Aaa B.C.".
        char upperCase = Character.toUpperCase(second.charAt(0));
        String third = (String) CollectionUtils.getOrNull(2, arrayList);
        if (third == null || third.length() == 0) {
            return fullName;
        }
        char upperCase2 = Character.toUpperCase(third.charAt(0));
        return ((String) arrayList.get(0)) + " " + upperCase + "." + upperCase2 + ".";
    }

    /**
     * Builds the secondary line of a timeline row from the client name and the staff member's full
     * name, each treated as absent when blank, joined with " · "; a blank result is replaced by a
     * fixed fallback label.
     */
    public static String describeAppointment(EventItem eventItem, StaffMember staffMember) {
        ClientRef client = eventItem.client;
        String str;
        String str2 = null;
        String str3 = (client == null || (str = client.name) == null || StringUtils.isBlank(str)) ? null : str;
        if (staffMember != null) {
            String str4 = staffMember.fullName;
            if (str4 == null || StringUtils.isBlank(str4)) {
                str4 = null;
            }
            str2 = str4;
        }
        String joinToString$default = CollectionUtils.joinToString$default(ArrayUtils.listOf(new String[]{str3, str2}), " · ", null, null, null, 62);
        return StringUtils.isBlank(joinToString$default) ? "Без клиента" : joinToString$default;
    }

    /**
     * Picks the row title: a non-blank service name first, then a non-blank event title, then a
     * fixed default label.
     */
    public static String displayTitle(EventItem eventItem) {
        ServiceRef service = eventItem.service;
        String str;
        if (service != null && (str = service.name) != null && (str = (StringUtils.isBlank(str) ? null : str)) != null) {
            return str;
        }
        String str2 = eventItem.title;
        if (StringUtils.isBlank(str2)) {
            str2 = null;
        }
        return str2 == null ? "Запись" : str2;
    }

    /**
     * Gives the event's end as minutes since midnight, taken from the time of day in endsAtIso
     * when it parses.
     */
    public static int endMinutes(EventItem eventItem) {
        LocalTime localTime;
        String str = eventItem.endsAtIso;
        if (str != null) {
            OffsetDateTime parseOffsetDateTime = DateTimeUtils.parseDateTime(str);
            localTime = parseOffsetDateTime != null ? parseOffsetDateTime.toLocalTime() : null;
        } else {
            localTime = null;
        }
        int startMinutes = startMinutes(eventItem);
        Integer valueOf = localTime != null ? Integer.valueOf((localTime.getHour() * 60) + localTime.getMinute()) : null;
        // Without an explicit end, the end is start plus durationMinutes, or start plus 45 when no
        // duration is set; for a 09:00 start that is 540 + 45 = 585.
        int intValue = valueOf != null ? valueOf.intValue() : startMinutes + (eventItem.durationMinutes != null ? eventItem.durationMinutes.intValue() : 45);
        // The end is never earlier than five minutes after the start: an end of 09:02 (542)
        // against a 09:00 start becomes 545, and an end past midnight such as 00:30 (30) is also
        // lifted to start + 5, since only the time of day is compared.
        int i = startMinutes + 5;
        return intValue < i ? i : intValue;
    }

    /**
     * Resolves the calendar day of an event: dateIso wins when it parses, otherwise the date part
     * of startsAtIso in that string's own offset, otherwise null; buildDayGroups compares this
     * value against the requested day.
     */
    public static LocalDate appointmentDate(EventItem eventItem) {
        LocalDate localDate;
        String str = eventItem.dateIso;
        if (str != null && (localDate = DateTimeUtils.parseDate(str)) != null) {
            return localDate;
        }
        String str2 = eventItem.startsAtIso;
        if (str2 != null) {
            OffsetDateTime parseOffsetDateTime = DateTimeUtils.parseDateTime(str2);
            if (parseOffsetDateTime != null) {
                return parseOffsetDateTime.toLocalDate();
            }
        }
        return null;
    }

    /**
     * Extracts a usable contact string: only TextContact inputs count, a NoContact yields nothing,
     * and a blank value is reported as null so appointmentKey and buildCard fall back to their own
     * keys.
     */
    public static String contactValue(ChatMessageSerializerBase chatMessageSerializerBase) {
        String value;
        TextContact textContact = chatMessageSerializerBase instanceof TextContact ? (TextContact) chatMessageSerializerBase : null;
        if (textContact != null) {
            ContactType contactType = ContactTypes.DEFAULT;
            if (textContact instanceof NoContact) {
                value = null;
            } else {
                value = textContact.value();
            }
            if (value != null && !StringUtils.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Maps a status to a colour style, lower-casing with Locale.ROOT so matching ignores case and
     * does not depend on the device locale; a null status and any unlisted status get the same
     * style as "confirmed".
     */
    public static ColorStyle statusStyle(String str) {
        String str2;
        if (str != null) {
            str2 = str.toLowerCase(Locale.ROOT);
        } else {
            str2 = null;
        }
        if (str2 != null) {
            switch (str2) {
                case "confirmed":
                    return solidStyle("#FFA347D1");
                case "requested":
                    return solidStyle("#FF22C35D");
                case "pending":
                    return solidStyle("#FF22C35D");
                case "scheduled":
                    return solidStyle("#FF22C35D");
                case "active":
                    return solidStyle("#FF2662D9");
                case "done":
                    return solidStyle("#FF2662D9");
                case "completed":
                    return solidStyle("#FF2662D9");
                case "no_show":
                    return solidStyle("#FFE23636");
                case "rescheduled":
                    return solidStyle("#FFA347D1");
                // Both spellings of cancelled leave the switch and get the emphasized, outlined
                // muted style built below instead of a solid one.
                case "cancelled":
                    break;
                case "canceled":
                    break;
                case "refunded":
                    // "refunded" shares the accent of the cancelled style but is drawn solid.
                    return solidStyle("#FF8C8C8C");
                default:
                    return solidStyle("#FFA347D1");
            }
            return new ColorStyle("#FF8C8C8C", "#FFF3F4F6", "#FF6B7280", true, true, false);
        }
        return solidStyle("#FFA347D1");
    }

    /**
     * Builds the colour markers for one day: events dated on localDate are grouped by groupKey,
     * with a null key counted as "", in order of first appearance, and each group yields one
     * ColorGroup.
     */
    public static List buildDayGroups(ScheduleData scheduleData, LocalDate localDate, List list, boolean z) {
        ArrayList arrayList = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (NullSafeEquality.areEqual(appointmentDate((EventItem) next), localDate)) {
                arrayList.add(next);
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : arrayList) {
            String str2 = ((EventItem) obj).groupKey;
            if (str2 == null) {
                str2 = "";
            }
            Object obj2 = linkedHashMap.get(str2);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(str2, obj2);
            }
            ((List) obj2).add(obj);
        }
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        Iterator it3 = linkedHashMap.entrySet().iterator();
        GroupKind groupKind2;
        GroupKind groupKind3;
        GroupKind groupKind4;
        while (true) {
            boolean hasNext = it3.hasNext();
            groupKind2 = GroupKind.Pair;
            groupKind3 = GroupKind.Many;
            groupKind4 = GroupKind.Single;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) it3.next();
            String str3 = (String) entry.getKey();
            List list2 = (List) entry.getValue();
            String value = null;
            Iterator it4 = list2.iterator();
            while (it4.hasNext()) {
                StyleOverride styleOverride = ((EventItem) it4.next()).style;
                // The group's colour is the first explicit style colour found among its events,
                // else colorFor on the group key.
                String str4 = styleOverride != null ? styleOverride.color : null;
                if (str4 != null) {
                    value = str4;
                    break;
                }
            }
            if (value == null) {
                value = colorFor(str3, scheduleData);
            }
            int size = list2.size();
            GroupKind groupKind;
            // Group size picks the kind: one event is Single, two are Pair, three or more are
            // Many.
            if (size < 3) {
                groupKind = size == 2 ? groupKind2 : groupKind4;
            } else {
                groupKind = groupKind3;
            }
            arrayList2.add(new ColorGroup(value, groupKind));
        }
        if (!arrayList2.isEmpty()) {
            return arrayList2;
        }
        // With no matching events, the per-day counts in scheduleData are used instead, unless z
        // is true or scheduleData is null.
        if (!z && scheduleData != null) {
            Iterable days = scheduleData.days;
            if (days != null) {
                Object found = null;
                Iterator it5 = days.iterator();
                while (it5.hasNext()) {
                    Object next2 = it5.next();
                    DayCounts dayCounts = (DayCounts) next2;
                    DateTimeFormatter dateTimeFormatter = DateTimeUtils.TIME_FORMAT;
                    // Takes the first DayCounts whose dateIso parses to the requested day.
                    if (NullSafeEquality.areEqual(DateTimeUtils.parseDate(dayCounts.dateIso), localDate)) {
                        found = next2;
                        break;
                    }
                }
                DayCounts dayCounts2 = (DayCounts) found;
                if (dayCounts2 != null) {
                    Iterable sortedWith = CollectionUtils.sortedWith((Iterable) dayCounts2.countsByKey.entrySet(), new ComparatorBase(16));
                    ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedWith, 10));
                    Iterator it6 = sortedWith.iterator();
                    while (it6.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it6.next();
                        String str5 = (String) entry2.getKey();
                        int intValue = ((Number) entry2.getValue()).intValue();
                        // The count picks the kind as above; counts {a=1, b=4} give Single and
                        // Many, and a count of 0 or below still yields Single.
                        arrayList3.add(new ColorGroup(colorFor(str5, scheduleData), intValue >= 3 ? groupKind3 : intValue == 2 ? groupKind2 : groupKind4));
                    }
                    if (!arrayList3.isEmpty()) {
                        return arrayList3;
                    }
                    // An empty counts map with a positive total still produces one Single marker
                    // in a fixed colour, so a day with bookings is not shown without markers.
                    if (dayCounts2.total > 0) {
                        return ClassArrayUtils.singletonList(new ColorGroup("#FF8BE37D", groupKind4));
                    }
                }
            }
        }
        return EmptyListHolder.INSTANCE;
    }

    // Splits the day's events into clusters of overlapping events and assigns each event a column.
    public static List layoutColumns(List list) {
        if (list.isEmpty()) {
            return EmptyListHolder.INSTANCE;
        }
        ComparatorBase comparatorBase = new ComparatorBase(18);
        Iterable sortedWith = CollectionUtils.sortedWith(list, new MultiComparator(16, comparatorBase));
        ArrayList arrayList = new ArrayList();
        ValueHolder2 valueHolder2 = new ValueHolder2();
        valueHolder2.value = new ArrayList();
        MaxEndHolder maxEndHolder = new MaxEndHolder();
        maxEndHolder.value = -1;
        Iterator it = sortedWith.iterator();
        while (it.hasNext()) {
            EventItem eventItem = (EventItem) it.next();
            int startMinutes = startMinutes(eventItem);
            // An event starting at or after the latest end in the open cluster overlaps none of
            // it, so the cluster is laid out first; an event starting exactly when another ends
            // therefore begins a new cluster. The end starts at -1 and an empty cluster never
            // flushes, so the first event of each cluster always joins it.
            if (!((Collection) valueHolder2.value).isEmpty() && startMinutes >= maxEndHolder.value) {
                flushColumnGroup(valueHolder2, arrayList, maxEndHolder);
            }
            ((Collection) valueHolder2.value).add(eventItem);
            // The cluster's end grows to the latest endMinutes of any member, so one long event
            // keeps later short events in the same cluster even when those do not touch each
            // other.
            maxEndHolder.value = Math.max(maxEndHolder.value, endMinutes(eventItem));
        }
        // The last open cluster has no following event to close it, so it is flushed here; without
        // this the final events of the day would be dropped.
        flushColumnGroup(valueHolder2, arrayList, maxEndHolder);
        return arrayList;
    }

    /**
     * Lays out one cluster greedily, appends the results to arrayList, then empties the cluster
     * and resets maxEndHolder to -1 for the next one; arrayList2 holds, per column, the end minute
     * of the last event placed there.
     */
    public static final void flushColumnGroup(ValueHolder2 valueHolder2, ArrayList arrayList, MaxEndHolder maxEndHolder) {
        int i = 1;
        if (((List) valueHolder2.value).isEmpty()) {
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterable iterable = (Iterable) valueHolder2.value;
        ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            EventItem eventItem = (EventItem) it.next();
            int startMinutes = startMinutes(eventItem);
            Iterator it2 = arrayList2.iterator();
            int i2 = 0;
            // Reuses the first column whose last event has ended by this event's start; when none
            // has, a new column is opened at the right.
            while (true) {
                if (!it2.hasNext()) {
                    i2 = -1;
                    break;
                } else if (((Number) it2.next()).intValue() <= startMinutes) {
                    break;
                } else {
                    i2++;
                }
            }
            if (i2 < 0) {
                arrayList2.add(0);
                i2 = arrayList2.size() - 1;
            }
            // Example: A 540–600, B 560–620, C 600–660 in this order. A opens column 0; column 0
            // ends at 600 > 560 so B opens column 1; C reuses column 0 since 600 ≤ 600. The
            // cluster ends with two columns.
            arrayList2.set(i2, Integer.valueOf(endMinutes(eventItem)));
            // The column count stored here is only the count so far; it is replaced below.
            arrayList3.add(new ColumnPlacement(eventItem, i2, arrayList2.size()));
        }
        int size = arrayList2.size();
        if (size >= 1) {
            i = size;
        }
        ArrayList arrayList4 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList3, 10));
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            ColumnPlacement columnPlacement = (ColumnPlacement) it3.next();
            // Every event of the cluster is rewritten with the final column count, at least 1, so
            // all its events share the same column count.
            arrayList4.add(new EventLayout(columnPlacement.event, columnPlacement.column, i));
        }
        CollectionUtils.addAll(arrayList, arrayList4);
        valueHolder2.value = new ArrayList();
        maxEndHolder.value = -1;
    }

    /**
     * Prefers displayName even when blank, else the slug with underscores turned into spaces and
     * only its first character upper-cased, so "front_desk" gives "Front desk"; with neither, an
     * empty string.
     */
    public static String displayName(StaffMember staffMember) {
        String str = staffMember.displayName;
        if (str != null) {
            return str;
        }
        String str2 = staffMember.slug;
        if (str2 != null) {
            String replace = str2.replace('_', ' ');
            if (replace.length() > 0) {
                String valueOf = String.valueOf(replace.charAt(0));
                String upperCase = valueOf.toUpperCase(Locale.ROOT);
                String substring = replace.substring(1);
                replace = upperCase + substring;
            }
            return replace;
        }
        return "";
    }

    /**
     * Resolves a key's colour from the palette's styleByKey, looking up a null key as "", and
     * otherwise falls back to the accent statusStyle gives that key, so group keys are read as
     * statuses.
     */
    public static String colorFor(String str, ScheduleData scheduleData) {
        String str2;
        Palette palette;
        Map map;
        StyleOverride styleOverride;
        if (scheduleData == null || (palette = scheduleData.palette) == null || (map = palette.styleByKey) == null || (styleOverride = (StyleOverride) map.get(str == null ? "" : str)) == null || (str2 = styleOverride.color) == null) {
            return statusStyle(str).accent;
        }
        return str2;
    }

    /**
     * Builds a style whose accent and background are the same colour, with a fixed text colour and
     * only the last flag set.
     */
    public static ColorStyle solidStyle(String str) {
        return new ColorStyle(str, str, "#FFFFFFFF", false, false, true);
    }

    /**
     * Start as minutes since midnight in the time string's own offset, so 14:30 gives 870; a
     * missing or unparseable start counts as 09:00, that is 540, which also moves endMinutes and
     * the layout.
     */
    public static int startMinutes(EventItem eventItem) {
        String str = eventItem.startsAtIso;
        if (str != null) {
            OffsetDateTime parseOffsetDateTime = DateTimeUtils.parseDateTime(str);
            LocalTime localTime = parseOffsetDateTime != null ? parseOffsetDateTime.toLocalTime() : null;
            if (localTime != null) {
                return (localTime.getHour() * 60) + localTime.getMinute();
            }
        }
        LocalTime defaultTime = LocalTime.of(9, 0);
        return (defaultTime.getHour() * 60) + defaultTime.getMinute();
    }

    /**
     * Formats start and end with TIME_FORMAT: both present give "start - end", a start alone is
     * returned by itself, and a missing or unparseable start gives null even when the end is
     * known.
     */
    public static String formatTimeRange(String str, String str2) {
        OffsetDateTime parseOffsetDateTime;
        LocalTime localTime;
        String format;
        String str3 = null;
        if (str == null || (parseOffsetDateTime = DateTimeUtils.parseDateTime(str)) == null || (localTime = parseOffsetDateTime.toLocalTime()) == null || (format = localTime.format(DateTimeUtils.TIME_FORMAT)) == null) {
            format = null;
        }
        if (str2 != null) {
            OffsetDateTime parseOffsetDateTime2 = DateTimeUtils.parseDateTime(str2);
            LocalTime localTime2 = parseOffsetDateTime2 != null ? parseOffsetDateTime2.toLocalTime() : null;
            if (localTime2 != null) {
                str3 = localTime2.format(DateTimeUtils.TIME_FORMAT);
            }
        }
        if (format == null || str3 == null) {
            return format;
        }
        return HashCodeHelper.join(format, " - ", str3);
    }

    /**
     * Identifies a row by its contact value when there is one, otherwise by start, event id and
     * title joined with "-", where Java string concatenation writes absent parts as "null".
     */
    public static String appointmentKey(EventItem eventItem) {
        String contactValue = contactValue(eventItem.contact);
        if (contactValue != null) {
            return contactValue;
        }
        String str = eventItem.startsAtIso;
        Long l = eventItem.eventId;
        String str2 = eventItem.title;
        return str + "-" + l + "-" + str2;
    }

    /**
     * Only records with an id become a Slot; others give null.
     */
    public static Slot toSlot(SlotRecord slotRecord) {
        Long l = slotRecord.id;
        if (l != null) {
            return new Slot(l.longValue(), slotRecord.name);
        }
        return null;
    }

    /**
     * Builds the card for a staff order: looks up the staff member, derives the key and name
     * fields, then resolves the colour style from the order's status.
     */
    public static OrderCardModel buildCard(OrderItem orderItem, ScheduleData scheduleData) {
        StaffMember staffMember;
        String fullName;
        String fullName2;
        String str;
        ColorStyle colorStyle;
        Number l = orderItem.staffId;
        String str3 = orderItem.label;
        if (l != null) {
            long longValue = l.longValue();
            Iterable staff;
            if (scheduleData == null || (staff = scheduleData.staff) == null) {
                staffMember = null;
            } else {
                staffMember = null;
                // The first staff member with a matching id wins; no scheduleData, no staff list,
                // no staffId or no match all leave it null.
                Iterator it = staff.iterator();
                while (it.hasNext()) {
                    StaffMember next = (StaffMember) it.next();
                    if (next.id == longValue) {
                        staffMember = next;
                        break;
                    }
                }
            }
        } else {
            staffMember = null;
        }
        String contactValue = contactValue(orderItem.contact);
        if (contactValue == null) {
            // Fallback key from kind, staffId and label; absent parts appear as "null".
            contactValue = orderItem.kind + "-" + orderItem.staffId + "-" + str3;
        }
        String str4 = contactValue;
        String str5 = null;
        // The same value, the staff member's full name or else the order label, fills three card
        // fields.
        String fullName3 = staffMember != null ? staffMember.fullName : null;
        if (fullName3 == null) {
            fullName3 = str3;
        }
        String str6 = (staffMember == null || (fullName2 = staffMember.fullName) == null) ? str3 : fullName2;
        String str7 = staffMember != null ? staffMember.role : null;
        if (staffMember == null || (fullName = staffMember.fullName) == null) {
            fullName = str3;
        }
        // A blank label is replaced by two different fixed texts for two card fields.
        String str8 = StringUtils.isBlank(str3) ? "Выходной" : str3;
        if (StringUtils.isBlank(str3)) {
            str = "Недоступен";
        } else {
            str = str3;
        }
        String str9 = orderItem.status;
        // The style override is the order's own style, else the palette's styleByStatus entry for
        // its status with null looked up as ""; it is merged over a base style chosen from the
        // lower-cased status.
        StyleOverride styleOverride = orderItem.style;
        if (styleOverride == null) {
            Palette palette;
            Map map;
            if (scheduleData != null && (palette = scheduleData.palette) != null && (map = palette.styleByStatus) != null) {
                styleOverride = (StyleOverride) map.get(str9 == null ? "" : str9);
            }
        }
        if (str9 != null) {
            str5 = str9.toLowerCase(Locale.ROOT);
        }
        if (str5 != null) {
            switch (str5) {
                case "emergency":
                    colorStyle = mergeStyle(styleOverride, new ColorStyle("#FFEE2B2B", "#FFFDE9E9", "#FFB91C1C", false, false, false));
                    break;
                case "blocked":
                    colorStyle = mergeStyle(styleOverride, new ColorStyle("#FF808080", "#FFF1F2F4", "#FF5F6368", false, false, false));
                    break;
                case "training":
                    colorStyle = mergeStyle(styleOverride, new ColorStyle("#FF2EB8A1", "#FFE8F8F5", "#FF167A6A", false, false, false));
                    break;
                case "personal":
                    colorStyle = mergeStyle(styleOverride, new ColorStyle("#FF47A3D1", "#FFEAF5FB", "#FF1F6E96", false, false, false));
                    break;
                case "vacation":
                    colorStyle = mergeStyle(styleOverride, new ColorStyle("#FFB870DB", "#FFF5E9FA", "#FF7A329C", false, false, false));
                    break;
                case "sick_leave":
                    colorStyle = mergeStyle(styleOverride, new ColorStyle("#FFD27979", "#FFFAEEEE", "#FF9B3F3F", false, false, false));
                    break;
                case "conference":
                    colorStyle = mergeStyle(styleOverride, new ColorStyle("#FFE89C30", "#FFFCF1E2", "#FF9B5F11", false, false, false));
                    break;
                // Any unlisted status, and likewise a null status below, gets the muted base style
                // with emphasized set.
                default:
                    colorStyle = mergeStyle(styleOverride, new ColorStyle("#FF6B7280", "#FFF3F4F6", "#FF6B7280", true, false, false));
                    break;
            }
            return new OrderCardModel(str4, fullName3, str6, str7, fullName, str8, str, colorStyle);
        }
        colorStyle = mergeStyle(styleOverride, new ColorStyle("#FF6B7280", "#FFF3F4F6", "#FF6B7280", true, false, false));
        return new OrderCardModel(str4, fullName3, str6, str7, fullName, str8, str, colorStyle);
    }

    /**
     * Turns one placed event into a timeline row model, combining the time, text, layout and style
     * helpers above.
     */
    public static TimelineEventUiModel buildRowModel(ColumnPlacement columnPlacement, StaffMember staffMember) {
        int endMinutes = endMinutes(columnPlacement.event);
        int startMinutes = startMinutes(columnPlacement.event);
        // Duration in minutes, floored at five.
        int i = endMinutes - startMinutes;
        int i2 = 5;
        if (i >= 5) {
            i2 = i;
        }
        String appointmentKey = appointmentKey(columnPlacement.event);
        String contactValue = contactValue(columnPlacement.event.contact);
        int startMinutes2 = startMinutes(columnPlacement.event);
        String str = columnPlacement.event.startsAtIso;
        int i3 = columnPlacement.column;
        int i4 = columnPlacement.columnCount;
        // Column count is floored at 1 even if the placement carries less.
        if (i4 < 1) {
            i4 = 1;
        }
        String displayTitle = displayTitle(columnPlacement.event);
        String describeAppointment = describeAppointment(columnPlacement.event, staffMember);
        // Headline: service name, then client name, then title, then abbreviated staff name.
        ServiceRef serviceRef = columnPlacement.event.service;
        String str3 = serviceRef != null ? serviceRef.name : null;
        if (str3 != null && StringUtils.isBlank(str3)) {
            str3 = null;
        }
        if (str3 == null) {
            ClientRef client = columnPlacement.event.client;
            str3 = client != null ? client.name : null;
            if (str3 != null && StringUtils.isBlank(str3)) {
                str3 = null;
            }
            if (str3 == null) {
                str3 = columnPlacement.event.title;
                if (StringUtils.isBlank(str3)) {
                    str3 = null;
                }
                if (str3 == null) {
                    str3 = staffMember != null ? abbreviateName(staffMember) : null;
                    if (str3 == null) {
                        str3 = "Запись";
                    }
                }
            }
        }
        String formatTimeRange = formatTimeRange(columnPlacement.event.startsAtIso, columnPlacement.event.endsAtIso);
        // Events of 20 minutes or less are flagged as short: 09:00–09:20 (20) is short,
        // 09:00–09:25 is not.
        boolean isShort = i2 <= 20;
        StyleOverride styleOverride = columnPlacement.event.style;
        // The event's own override is laid over the style statusStyle gives its group key, and the
        // override's label is passed on separately.
        ColorStyle mergeStyle = mergeStyle(styleOverride, statusStyle(columnPlacement.event.groupKey));
        return new TimelineEventUiModel(appointmentKey, contactValue, startMinutes2, i2, str, i3, i4, displayTitle, describeAppointment, str3, formatTimeRange, isShort, styleOverride != null ? styleOverride.label : null, columnPlacement.event.groupKey, mergeStyle);
    }

    /**
     * Overlays an override on a base style: a null override returns the base unchanged, and each
     * colour is taken from the override when it has one, else from the base.
     */
    public static ColorStyle mergeStyle(StyleOverride styleOverride, ColorStyle colorStyle) {
        if (styleOverride == null) {
            return colorStyle;
        }
        String str = styleOverride.color;
        if (str == null) {
            str = colorStyle.accent;
        }
        String str2 = str;
        String str3 = styleOverride.background;
        if (str3 == null) {
            str3 = colorStyle.background;
        }
        String str4 = str3;
        String str5 = styleOverride.text;
        if (str5 == null) {
            str5 = colorStyle.text;
        }
        String str6 = str5;
        // Emphasis and outline survive if either side has them; the last flag is set only when the
        // result is not emphasized and its background equals its accent, so overriding only the
        // colour of solidStyle(X) with Y gives accent Y over background X and the flag turns
        // false.
        boolean z = styleOverride.emphasized || colorStyle.emphasized;
        return new ColorStyle(str2, str4, str6, z, styleOverride.outlined || colorStyle.outlined, !z && NullSafeEquality.areEqual(str4, str2));
    }
}
