package ru.caldezo.chat.internal;

/**
 * The Time Stamp of a Blood Pressure Measurement as the device sent it (year, month, day, hour,
 * minute, second); not checked for range here.
 */
public final class ReadingExtras {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;

    public ReadingExtras(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReadingExtras)) {
            return false;
        }
        ReadingExtras o = (ReadingExtras) other;
        return year == o.year && month == o.month && day == o.day && hour == o.hour && minute == o.minute && second == o.second;
    }

    @Override
    public int hashCode() {
        return ((((year * 31 + month) * 31 + day) * 31 + hour) * 31 + minute) * 31 + second;
    }

    @Override
    public String toString() {
        return "ReadingExtras(year=" + year + ", month=" + month + ", day=" + day + ", hour=" + hour
                + ", minute=" + minute + ", second=" + second + ")";
    }
}
