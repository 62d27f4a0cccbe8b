package ru.caldezo.chat.internal;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.functions.Function2;

/**
 * The date picker: the title and headline slots, then the month of the selected date (today's
 * month when none is selected) as a grid of day cells under the weekday names, weeks starting on
 * the locale's first day. Tapping a day reports its UTC midnight in milliseconds to
 * {@code onDateSelected}; the selected day is filled and today is in bold, in the given colours.
 */
public final class ChatComposeHost {
    private static final int GROUP_KEY = 0x44617450;
    private static final float CELL_DP = 40.0F;
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private ChatComposeHost() {
    }

    public static void show(NavigationCallbacks pickerModifier, Long selection, Callback0 onDateSelected, DatePickerLocale calendar,
            Scope title, Scope headline, Shapes shapes, MotionSpec motion, Locale locale, DatePickerTheme colors, Modifier modifier,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(GROUP_KEY);
        Locale loc = locale != null ? locale : calendar != null ? calendar.locale : Locale.getDefault();
        long shown = selection != null ? selection : System.currentTimeMillis();
        Modifier outer = pickerModifier != null ? pickerModifier : EmptyModifier.INSTANCE;
        if (modifier != null) {
            outer = outer.then(modifier);
        }
        outer = outer.then(new BackgroundElement(new Brush2(colors.containerColor), 1.0F))
                .then(new PaddingElement(12.0F, 12.0F, 12.0F, 12.0F, true));
        ElevatedSurfaces.emit(composer, outer, new RowColumnMeasurePolicy(false, new SpacedArrangement(8.0F, true, null), Alignments.start),
                (Function2<Object, Object, Object>) (c, ignored) -> {
                    Composer col = (Composer) c;
                    if (title != null) {
                        title.invoke(col, 0);
                    }
                    if (headline != null) {
                        headline.invoke(col, 0);
                    }
                    Texts.Text(monthTitle(shown, loc), null, colors.dayContentColor, 0L, FontWeight.medium, null, 0L, null, null, 0L, 1,
                            false, 1, 1, null, col, 0, 0, 0);
                    monthGrid(col, shown, selection, onDateSelected, loc, colors);
                    return kotlin.Unit.INSTANCE;
                });
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2<Object, Object, Object>) (c, ignored) -> {
                show(pickerModifier, selection, onDateSelected, calendar, title, headline, shapes, motion, locale, colors, modifier,
                        (Composer) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The month and year of millis (UTC) as the locale writes them standing alone, e.g. "июнь 2026". */
    static String monthTitle(long millis, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat("LLLL yyyy", locale);
        format.setTimeZone(UTC);
        return format.format(new java.util.Date(millis));
    }

    /** UTC midnight of the first day of the month that holds millis. */
    static long monthStart(long millis, Locale locale) {
        Calendar month = Calendar.getInstance(UTC, locale);
        month.setTimeInMillis(millis);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        return month.getTimeInMillis();
    }

    /**
     * The weekday names and the day cells of the month that holds monthMillis (UTC), weeks starting
     * on the locale's first day; a tapped day reports its UTC midnight to onDateSelected.
     */
    static void monthGrid(Composer col, long monthMillis, Long selection, Callback0 onDateSelected, Locale loc, DatePickerTheme colors) {
        Calendar today = Calendar.getInstance(UTC, loc);
        Calendar month = Calendar.getInstance(UTC, loc);
        month.setTimeInMillis(monthStart(monthMillis, loc));
        long start = month.getTimeInMillis();
        int daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int firstDay = month.getFirstDayOfWeek();
        int lead = (month.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
        int selectedDay = -1;
        if (selection != null && monthStart(selection, loc) == start) {
            Calendar sel = Calendar.getInstance(UTC, loc);
            sel.setTimeInMillis(selection);
            selectedDay = sel.get(Calendar.DAY_OF_MONTH);
        }
        int todayDay = today.get(Calendar.YEAR) == month.get(Calendar.YEAR) && today.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                ? today.get(Calendar.DAY_OF_MONTH) : -1;
        String[] weekdays = new DateFormatSymbols(loc).getShortWeekdays();
        int selDay = selectedDay;
        row(col, -1, (Function2<Object, Object, Object>) (rc, ignored) -> {
            for (int i = 0; i < 7; i++) {
                cell(weekdays[(firstDay - 1 + i) % 7 + 1], colors.disabledDayContentColor, (Composer) rc);
            }
            return kotlin.Unit.INSTANCE;
        });
        int weeks = (lead + daysInMonth + 6) / 7;
        for (int w = 0; w < weeks; w++) {
            int week = w;
            row(col, week, (Function2<Object, Object, Object>) (rc, ignored) -> {
                for (int i = 0; i < 7; i++) {
                    int day = week * 7 + i - lead + 1;
                    if (day < 1 || day > daysInMonth) {
                        cell("", colors.dayContentColor, (Composer) rc);
                        continue;
                    }
                    long dayMillis = start + (day - 1) * 86_400_000L;
                    Callback onClick = () -> onDateSelected != null ? onDateSelected.invoke(dayMillis) : kotlin.Unit.INSTANCE;
                    SectionRenderer.render(String.valueOf(day), true, onClick, day == selDay, day == todayDay, false,
                            String.valueOf(day), colors, (ComposeScope) rc, 0);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** One row of the grid (the weekday names at -1, then the weeks), in a group of its own. */
    static void row(Composer composer, int index, Function2<Object, Object, Object> content) {
        composer.startReplaceGroup(GROUP_KEY + 2 + index);
        ElevatedSurfaces.emit(composer, EmptyModifier.INSTANCE,
                new RowColumnMeasurePolicy(true, new SpacedArrangement(0.0F, true, null), Alignments.centerVertically), content);
        composer.endReplaceGroup();
    }

    /** A plain 40 dp cell with centred text (a weekday name, or nothing before and after the month). */
    static void cell(String text, long color, Composer composer) {
        ElevatedSurfaces.emit(composer, new SizeElement(CELL_DP, CELL_DP, CELL_DP, CELL_DP, true),
                BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false), (Function2<Object, Object, Object>) (c, ignored) -> {
                    Texts.Text(text, null, color, 0L, null, null, 0L, null, null, 0L, 1, false, 1, 1, null, (Composer) c, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
