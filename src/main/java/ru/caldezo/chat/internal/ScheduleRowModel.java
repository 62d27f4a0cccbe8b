/*
 * Holds one list row of the day's events as display strings plus a colour style. Equality and the
 * hash use only key, timeRange and status. Two rows that differ only in title, contact,
 * description, style key or colours therefore count as equal.
 */
package ru.caldezo.chat.internal;

/** One event of the day as a list row: key, client title and contact, description, time range, style key, status and colours. */
public final class ScheduleRowModel {
    public final String key;
    public final String title;
    public final String contact;
    public final String description;
    public final String timeRange;
    public final String styleKey;
    public final String status;
    public final ColorStyle style;

    public ScheduleRowModel(String key, String title, String contact, String description, String timeRange, String styleKey,
            String status, ColorStyle style) {
        this.key = key;
        this.title = title;
        this.contact = contact;
        this.description = description;
        this.timeRange = timeRange;
        this.styleKey = styleKey;
        this.status = status;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets null keys, ranges or statuses match each other.
        return other instanceof ScheduleRowModel && java.util.Objects.equals(((ScheduleRowModel) other).key, key)
                && java.util.Objects.equals(((ScheduleRowModel) other).timeRange, timeRange)
                && java.util.Objects.equals(((ScheduleRowModel) other).status, status);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal rows always have equal
        // hashes.
        return java.util.Objects.hash(key, timeRange, status);
    }
}
