package ru.caldezo.chat.internal;

/**
 * A percentage that applies from a given month (from_month, percent), read and written by
 * MonthPercentSerializer. Both default to 0.
 */
@Serializable2
public final class af5 {
    public final int fromMonth;
    public final int percent;

    /** seen has bit 1 for from_month and 2 for percent. */
    public af5(int seen, int fromMonth, int percent) {
        this.fromMonth = (seen & 1) == 0 ? 0 : fromMonth;
        this.percent = (seen & 2) == 0 ? 0 : percent;
    }
}
