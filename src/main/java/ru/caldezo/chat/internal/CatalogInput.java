package ru.caldezo.chat.internal;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Input rules of the catalog edit form (CatalogEditDraft): the accepted product and discount
 * types, number and date parsing, and the normalized text sent to the server. Numbers may be
 * typed with a decimal comma and spaces between digit groups ("1 250,50" is 1250.50); dates are
 * ISO days (yyyy-MM-dd), optionally followed by a time that is ignored.
 */
public final class CatalogInput {
    /** The product types the form accepts (the first commit does not list them; see the report). */
    public static final Set<String> productTypes =
            Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("product", "service", "food")));
    /** The discount types: a percentage of the price, or a fixed amount off. */
    public static final Set<String> discountTypes =
            Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("percent", "fixed")));

    private CatalogInput() {
    }

    /** Trimmed text without inner spaces, with a decimal comma turned into a point; "" for null. */
    public static String normalizeDecimal(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || Character.isSpaceChar(c)) {
                continue;
            }
            out.append(c == ',' ? '.' : c);
        }
        return out.toString();
    }

    /** Trimmed text without inner spaces; "" for null. */
    public static String normalizeInteger(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** The number in the text, or null when it is blank or not a number. */
    public static BigDecimal parseDecimal(String text) {
        String normalized = normalizeDecimal(text);
        if (normalized.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(normalized);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Null when the field is blank or a number of zero or more; otherwise the message naming the
     * field by its label.
     */
    public static String validateDecimal(String text, String label) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        BigDecimal value = parseDecimal(text);
        if (value == null) {
            return "Поле «" + label + "» должно быть числом.";
        }
        if (value.signum() < 0) {
            return "Поле «" + label + "» не может быть отрицательным.";
        }
        return null;
    }

    /**
     * Null when the field is blank or a whole number of zero or more; otherwise the message naming
     * the field by its label.
     */
    public static String validateInteger(String text, String label) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        String normalized = normalizeInteger(text);
        long value;
        try {
            value = Long.parseLong(normalized);
        } catch (NumberFormatException e) {
            return "Поле «" + label + "» должно быть целым числом.";
        }
        if (value < 0) {
            return "Поле «" + label + "» не может быть отрицательным.";
        }
        return null;
    }

    /** The day in the text (yyyy-MM-dd, a time after it is ignored), or null when blank or invalid. */
    public static LocalDate parseDate(String text) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        String trimmed = StringUtils.trim(text).toString();
        if (trimmed.length() > 10 && trimmed.charAt(10) == 'T') {
            trimmed = trimmed.substring(0, 10);
        }
        try {
            return LocalDate.parse(trimmed);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * The day as the server's local date-time: its first second for the start of a sale, its
     * last second when endOfDay is set. Null when the text is blank or not a day.
     */
    public static String normalizeDate(String text, boolean endOfDay) {
        LocalDate day = parseDate(text);
        if (day == null) {
            return null;
        }
        return day + (endOfDay ? "T23:59:59" : "T00:00:00");
    }
}
