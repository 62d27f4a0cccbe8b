/*
 * Holds a titled block of lines. Equality and the hash cover all three fields, so sections compare
 * by content, and lines use the list's own equals.
 */
package ru.caldezo.chat.internal;

import java.util.List;

/** A titled block of lines in an event's detail (a visit entry or a past visit). */
public final class ScheduleSection {
    public final String title;
    public final String subtitle;
    public final List lines;

    public ScheduleSection(String title, String subtitle, List lines) {
        this.title = title;
        this.subtitle = subtitle;
        this.lines = lines;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets a null title, subtitle or line list match another null.
        return other instanceof ScheduleSection && java.util.Objects.equals(((ScheduleSection) other).title, title)
                && java.util.Objects.equals(((ScheduleSection) other).subtitle, subtitle)
                && java.util.Objects.equals(((ScheduleSection) other).lines, lines);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares.
        return java.util.Objects.hash(title, subtitle, lines);
    }
}
