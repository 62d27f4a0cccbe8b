package ru.caldezo.chat.internal;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

/**
 * Comparators by kind (one class for the sortedWith lambdas). Kind 20: files, oldest first by
 * last-modified time, then by name. Kinds 14, 15, 17 and 18: calendar events (EventItem) by
 * ascending start minute (the day's rows, one staff column, one date's slots, the column layout
 * sweep). Kind 16: a day's per-colour counts (Map.Entry of colour key and count), largest count
 * first.
 */
public class BaseComparator implements Comparator<Object> {
    private final int kind;

    public BaseComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 14:
            case 15:
            case 17:
            case 18:
                return Integer.compare(AppointmentUtils.startMinutes((EventItem) first),
                        AppointmentUtils.startMinutes((EventItem) second));
            case 16:
                return Integer.compare(((Number) ((Map.Entry) second).getValue()).intValue(),
                        ((Number) ((Map.Entry) first).getValue()).intValue());
            case 20: {
                File a = (File) first;
                File b = (File) second;
                int byTime = Long.compare(a.lastModified(), b.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
            default:
                throw new IllegalStateException("comparator kind " + this.kind);
        }
    }
}
