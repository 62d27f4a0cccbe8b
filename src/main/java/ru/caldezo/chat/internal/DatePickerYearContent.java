/*
 * Draws one year cell of a year list for the item at a given index: the year is the calendar
 * offset plus the index, formatted with the locale pattern, flagged as selected or current by
 * comparison with the stored years, and given a click callback and a description built from a
 * string resource. The callback wraps onYearSelected in a YearSelectionAdapter that the composer
 * stores and reuses.
 */
package ru.caldezo.chat.internal;

import java.util.Arrays;

import ru.caldezo.clinic.R;

/** Ячейка года в списке выбора года. */
public final class DatePickerYearContent implements Callback4 {
    public final CalendarState calendarState;
    public final DatePickerLocale locale;
    public final int selectedYear;
    public final int currentYear;
    public final Callback0 onYearSelected;
    public final YearColors yearColors;
    public final DatePickerTheme datePickerTheme;

    public DatePickerYearContent(CalendarState calendarState, DatePickerLocale locale, int selectedYear, int currentYear, Callback0 onYearSelected, YearColors yearColors, DatePickerTheme datePickerTheme) {
        this.calendarState = calendarState;
        this.locale = locale;
        this.selectedYear = selectedYear;
        this.currentYear = currentYear;
        this.onYearSelected = onYearSelected;
        this.yearColors = yearColors;
        this.datePickerTheme = datePickerTheme;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        q93 scope = (q93) scopeArg;
        int index = ((Number) indexArg).intValue();
        z21 composer = (z21) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // Флаги изменений индекса ещё не известны: проверяем сами.
        if ((flags & 48) == 0) {
            flags |= ((fn2) composer).d(index) ? 32 : 16;
        }
        // Bits 128, 16 and 1 are tested together: flags 144 gives false, while 16 or 145 give
        // true.
        boolean shouldRender = (flags & 145) != 144;
        int forced = flags & 1;
        fn2 composerImpl = (fn2) composer;
        if (composerImpl.S(forced, shouldRender)) {
            // An offset of 10 and an index of 4 yield year 14.
            int year = this.calendarState.offset + index;
            String yearText = DatePickerFormatter.format(year, this.locale.pattern, 7);
            NavigationCallbacks modifier = androidx.compose.foundation.layout.b.l(ModifierDefaults.DEFAULT, PermissionUtils.ITEM_WIDTH, PermissionUtils.ITEM_HEIGHT);
            boolean isSelected = year == this.selectedYear;
            boolean isCurrent = year == this.currentYear;
            Callback0 onYearSelected = this.onYearSelected;
            // The non-short-circuit | makes both calls run each time.
            boolean invalid = composerImpl.f(onYearSelected) | composerImpl.d(year);
            Object remembered = composerImpl.P();
            // A new adapter is built and handed to k0 when either call returned true or P returned
            // u21.a; otherwise the stored one is reused.
            if (invalid || remembered == u21.a) {
                remembered = new YearSelectionAdapter(year, 1, onYearSelected);
                composerImpl.k0(remembered);
            }
            vl2 onClick = (vl2) remembered;
            this.yearColors.getClass();
            String stringResource = ComposeHelpersKt.getStringResource(R.string.m3c_date_picker_navigate_to_year_description, composerImpl);
            YearItems.item(yearText, modifier, isSelected, isCurrent, onClick,
                    String.format(stringResource, Arrays.copyOf(new Object[]{yearText}, 1)),
                    this.datePickerTheme, composerImpl, 48);
        } else {
            composerImpl.V();
        }
        return c57.a;
    }
}
