package ru.caldezo.chat.internal;

/**
 * The colours of the date picker (Material's DatePickerColors): its container, the day cells in
 * their states (plain, disabled, selected, today, inside a selected range) and the year cells.
 */
public final class DatePickerTheme {
    public final long containerColor;
    public final long dayContentColor;
    public final long disabledDayContentColor;
    public final long selectedDayContainerColor;
    public final long selectedDayContentColor;
    public final long todayContentColor;
    public final long dayInSelectionRangeContainerColor;

    public DatePickerTheme(long containerColor, long dayContentColor, long disabledDayContentColor, long selectedDayContainerColor,
            long selectedDayContentColor, long todayContentColor, long dayInSelectionRangeContainerColor) {
        this.containerColor = containerColor;
        this.dayContentColor = dayContentColor;
        this.disabledDayContentColor = disabledDayContentColor;
        this.selectedDayContainerColor = selectedDayContainerColor;
        this.selectedDayContentColor = selectedDayContentColor;
        this.todayContentColor = todayContentColor;
        this.dayInSelectionRangeContainerColor = dayInSelectionRangeContainerColor;
    }

    /** The container colour of a day cell: selected, inside the range, or none (0). */
    public long dayContainerColor(boolean selected, boolean enabled, boolean inRange) {
        if (selected) {
            return enabled ? selectedDayContainerColor : Color2.withAlpha(0.38F, selectedDayContainerColor);
        }
        return inRange ? dayInSelectionRangeContainerColor : 0L;
    }

    /** The content colour of a day cell in the given state. */
    public long dayContentColor(boolean today, boolean selected, boolean enabled) {
        if (!enabled) {
            return disabledDayContentColor;
        }
        if (selected) {
            return selectedDayContentColor;
        }
        return today ? todayContentColor : dayContentColor;
    }
}
