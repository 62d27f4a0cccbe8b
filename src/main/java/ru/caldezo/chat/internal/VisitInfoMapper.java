/*
 * Turns a raw VisitRecord into a display-ready VisitInfo: the start time is parsed into day,
 * Russian month name and year, names are trimmed, missing text fields get defaults, and notes are
 * flattened to strings. A description whose words only repeat the given service label is dropped,
 * with wordSet supplying lowercased, whitespace-split word sets for the comparison. Both methods
 * are static and share only the month name list.
 */
package ru.caldezo.chat.internal;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class VisitInfoMapper {
    /**
     * Index 0 is January, in the genitive form used after a day number, so month value m is looked
     * up at m − 1.
     */
    public static final List monthNames = ClassArrayUtils.listOf(new String[]{"января", "февраля", "марта",
            "апреля", "мая", "июня", "июля", "августа", "сентября", "октября", "ноября", "декабря"});

    public static final VisitInfo toVisitInfo(VisitRecord record, boolean isPrivate,
                                              String serviceLabel) {
        String startsAt = record.startsAt;
        OffsetDateTime dt = null;
        if (startsAt != null) {
            Object parsed;
            // A start time that fails to parse is caught and becomes a null date instead of an
            // exception, so the day falls back to dayText and month and year become empty.
            try {
                parsed = OffsetDateTime.parse(startsAt);
            } catch (Throwable th) {
                parsed = new ResultFailure(th);
            }
            if (parsed instanceof ResultFailure) {
                parsed = null;
            }
            dt = (OffsetDateTime) parsed;
        }
        // With a date, day 5 becomes "05"; without one, the first two characters of dayText are
        // used, or an empty string if that is null too.
        String day = dt != null ? StringUtils.padStart(2, String.valueOf(dt.getDayOfMonth())) : record.dayText != null ? StringUtils.take(2, record.dayText) : "";
        String month = dt != null ? (String) CollectionUtils.getOrNull(dt.getMonthValue() - 1, monthNames) : null;
        if (month == null) {
            month = "";
        }
        String year = dt != null ? String.valueOf(dt.getYear()) : null;
        if (year == null) {
            year = "";
        }
        String firstNameRaw = record.firstName;
        String firstNameTrimmed = firstNameRaw != null ? StringUtils.trim(firstNameRaw).toString() : null;
        // Names that are empty after trimming become null, so listOfNotNull keeps only the parts
        // that have text, first name before last.
        String firstName = (firstNameTrimmed == null || firstNameTrimmed.length() <= 0) ? null : firstNameTrimmed;
        String lastNameRaw = record.lastName;
        String lastNameTrimmed = lastNameRaw != null ? StringUtils.trim(lastNameRaw).toString() : null;
        String lastName = (lastNameTrimmed == null || lastNameTrimmed.length() <= 0) ? null : lastNameTrimmed;
        ArrayList nameParts = ArrayCollections.listOfNotNull(new String[]{firstName, lastName});
        String clinicName = !StringUtils.isBlank(record.clinicName) ? record.clinicName : null;
        String cityRaw = record.city;
        String city = cityRaw == null ? "" : cityRaw;
        String addressRaw = record.address;
        // Only a null address falls back to addressFallback; an empty address is kept as it is.
        String address = addressRaw == null ? record.addressFallback : addressRaw;
        String noteRaw = record.note;
        String note = noteRaw == null ? "" : noteRaw;
        String serviceName = record.serviceName;
        String service;
        if (serviceName != null) {
            String nonBlankService = StringUtils.isBlank(serviceName) ? null : serviceName;
            if (nonBlankService == null) {
                nonBlankService = "Визит без услуги";
            }
            service = nonBlankService;
        } else {
            service = "Визит без услуги";
        }
        String otherOrNull = record.description;
        // The description is dropped when its words repeat those of the label.
        if (otherOrNull != null && !StringUtils.isBlank(otherOrNull)) {
            Set labelWords = wordSet(serviceLabel);
            Set otherWords = wordSet(otherOrNull);
            if (!labelWords.isEmpty() && !otherWords.isEmpty()) {
                if (!labelWords.equals(otherWords)) {
                    // When the sets differ, the description is dropped only if the smaller set has
                    // at least two words and all of them appear in the larger one: a two-word
                    // label inside a three-word description removes it, but a one-word label never
                    // does. An empty set on either side keeps the description.
                    Set shorter = labelWords.size() <= otherWords.size() ? labelWords
                            : otherWords;
                    Set longer = labelWords.size() <= otherWords.size() ? otherWords
                            : labelWords;
                    if (shorter.size() >= 2 && longer.containsAll(shorter)) {
                        otherOrNull = null;
                    }
                } else {
                    otherOrNull = null;
                }
            }
        } else {
            otherOrNull = null;
        }
        ArrayList noteTexts = new ArrayList<>();
        // Each note contributes text, else fallbackText, and is skipped when both are null; record
        // order is kept.
        for (VisitNote visitNote : (Iterable<VisitNote>) record.notes) {
            String text = visitNote.text;
            if (text == null) {
                text = visitNote.fallbackText;
            }
            if (text != null) {
                noteTexts.add(text);
            }
        }
        return new VisitInfo(clinicName, day, month, year, city, address, note, service,
                otherOrNull, nameParts, noteTexts, isPrivate);
    }

    /**
     * Returns the set of distinct lowercase words in text, with ё folded to е so both spellings
     * match; null text gives the shared empty set.
     */
    public static final Set wordSet(String text) {
        Set words = null;
        if (text != null) {
            String lowerCase = text.toLowerCase(Locale.ROOT);
            String normalized = lowerCase.replace('\u0451', '\u0435');
            Pattern pattern = Pattern.compile("\\s+");
            int start = 0;
            StringUtils.checkLimit(0);
            Matcher matcher = pattern.matcher(normalized);
            Iterable parts;
            // Text with no whitespace becomes a single part; otherwise it is cut at each
            // whitespace run, and leading or trailing whitespace leaves empty pieces that the loop
            // below drops.
            if (!matcher.find()) {
                parts = ClassArrayUtils.singletonListOf(normalized.toString());
            } else {
                ArrayList pieces = new ArrayList<>(10);
                do {
                    pieces.add(normalized.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                pieces.add(normalized.subSequence(start, normalized.length()).toString());
                parts = pieces;
            }
            ArrayList nonEmpty = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                String trimmed = StringUtils.trim(part).toString();
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    nonEmpty.add(trimmed);
                }
            }
            words = CollectionUtils.toSet(nonEmpty);
        }
        if (words == null) {
            return EmptySetHolder.INSTANCE;
        }
        return words;
    }
}
