package ru.caldezo.chat.internal;

/** The colours of the year cells of the date picker's year list: plain, current year, and selected. */
public final class YearColors {
    public final long yearContentColor;
    public final long currentYearContentColor;
    public final long selectedYearContainerColor;
    public final long selectedYearContentColor;

    public YearColors(long yearContentColor, long currentYearContentColor, long selectedYearContainerColor, long selectedYearContentColor) {
        this.yearContentColor = yearContentColor;
        this.currentYearContentColor = currentYearContentColor;
        this.selectedYearContainerColor = selectedYearContainerColor;
        this.selectedYearContentColor = selectedYearContentColor;
    }
}
