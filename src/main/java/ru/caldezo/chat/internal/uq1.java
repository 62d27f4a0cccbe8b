package ru.caldezo.chat.internal;

/** String building helpers. */
public final class uq1 {
    private uq1() {
    }

    /** Appends value and end to sb and returns the whole text. */
    public static String l(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
