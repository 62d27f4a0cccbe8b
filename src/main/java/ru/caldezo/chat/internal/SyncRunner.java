/*
 * Composes one date-picker content in a restart group, a column with 8 dp spacing that holds
 * either the input-mode texts or the picker-mode month header and grid, each in its own replace
 * group. The picker branch works out the neighbouring months with shiftMonth and checks them
 * against the year range with inRange before the month buttons capture them. After the content,
 * run registers itself with the returned recompose scope so Compose can call it again with the
 * same arguments.
 */
package ru.caldezo.chat.internal;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.functions.Function2;

/**
 * The switchable content of the date picker. In picker mode (0): the shown month with buttons to
 * the month before and after (within the year range), which report that month's first day to
 * onMonthChange, then the month's grid of days, a tapped day going to onDateChange. In input
 * mode (1): the selected date written by the formatter, with the pattern dates are typed in.
 */
public final class SyncRunner {
    private static final int GROUP_KEY = 0x53796e52;

    private SyncRunner() {
    }

    /**
     * A null calendar falls back to the default locale and a null modifier to the empty modifier;
     * colors and, in picker mode, the callbacks are read as given.
     */
    public static void run(Long selection, long displayedMonth, int displayMode, Callback0 onDateChange, Callback0 onMonthChange,
            DatePickerLocale calendar, CalendarState yearRange, SyncStrategy formatter, YearColors yearColors, DatePickerTheme colors,
            Modifier modifier, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        // Must pair with endRestartGroup below; the scope that call returns is what lets this
        // function be recomposed on its own.
        composer.startRestartGroup(GROUP_KEY);
        Locale loc = calendar != null ? calendar.locale : Locale.getDefault();
        Modifier outer = modifier != null ? modifier : EmptyModifier.INSTANCE;
        ElevatedSurfaces.emit(composer, outer, new RowColumnMeasurePolicy(false, new SpacedArrangement(8.0F, true, null), Alignments.start),
                (Function2<Object, Object, Object>) (c, ignored) -> {
                    Composer col = (Composer) c;
                    // Only mode 1 selects the input layout; every other value, not just 0, takes
                    // the picker branch.
                    if (displayMode == 1) {
                        // The two branches use different keys (GROUP_KEY + 1 and + 2), so
                        // switching modes replaces the slots instead of reusing the other branch's
                        // content.
                        col.startReplaceGroup(GROUP_KEY + 1);
                        // Without a formatter the raw millis value is shown as text.
                        String text = formatter != null ? formatter.formatDate(selection, loc) : String.valueOf(selection);
                        Texts.Text(text, null, colors.dayContentColor, 0L, FontWeight.medium, null, 0L, null, null, 0L, 1, false, 1, 1,
                                null, col, 0, 0, 0);
                        if (calendar != null) {
                            Texts.Text(calendar.pattern, null, colors.disabledDayContentColor, 0L, null, null, 0L, null, null, 0L, 1, false,
                                    1, 1, null, col, 0, 0, 0);
                        }
                        col.endReplaceGroup();
                    } else {
                        col.startReplaceGroup(GROUP_KEY + 2);
                        // Both neighbours are computed once per composition and captured by the
                        // button lambdas, so a click reports the month that was shown when
                        // composed.
                        long previous = shiftMonth(displayedMonth, -1, loc);
                        long next = shiftMonth(displayedMonth, 1, loc);
                        // The range check looks only at the year: with displayedMonth in January
                        // 2024 and years 2024..2030, previous is December 2023, 2023 < 2024, so
                        // the back button is disabled.
                        boolean hasPrevious = inRange(previous, yearRange, loc);
                        boolean hasNext = inRange(next, yearRange, loc);
                        ChatComposeHost.row(col, -2, (Function2<Object, Object, Object>) (rc, ignored2) -> {
                            Composer r = (Composer) rc;
                            // A null onMonthChange still leaves the button clickable while in
                            // range; the click just returns Unit.
                            monthButton("‹", hasPrevious, () -> onMonthChange != null ? onMonthChange.invoke(previous) : kotlin.Unit.INSTANCE,
                                    colors, r);
                            Texts.Text(ChatComposeHost.monthTitle(displayedMonth, loc), null, colors.dayContentColor, 0L, FontWeight.medium,
                                    null, 0L, null, null, 0L, 1, false, 1, 1, null, r, 0, 0, 0);
                            monthButton("›", hasNext, () -> onMonthChange != null ? onMonthChange.invoke(next) : kotlin.Unit.INSTANCE,
                                    colors, r);
                            return kotlin.Unit.INSTANCE;
                        });
                        ChatComposeHost.monthGrid(col, displayedMonth, selection, onDateChange, loc, colors);
                        col.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                });
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            // Recomposition re-enters run with the captured arguments and changed | 1, setting the
            // low bit of the changed flags.
            restart.updateScope((Function2<Object, Object, Object>) (c, ignored) -> {
                run(selection, displayedMonth, displayMode, onDateChange, onMonthChange, calendar, yearRange, formatter, yearColors, colors,
                        modifier, (ComposeScope) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The first day (UTC midnight) of the month months away from the one holding millis. */
    static long shiftMonth(long millis, int months, Locale locale) {
        Calendar month = Calendar.getInstance(TimeZone.getTimeZone("UTC"), locale);
        // Starting from the month start ChatComposeHost.monthStart gives, adding months stays on a
        // first day; Calendar rolls the year, so -1 from January 2024 gives December 2023.
        month.setTimeInMillis(ChatComposeHost.monthStart(millis, locale));
        month.add(Calendar.MONTH, months);
        return month.getTimeInMillis();
    }

    private static boolean inRange(long millis, CalendarState years, Locale locale) {
        if (years == null) {
            return true;
        }
        Calendar month = Calendar.getInstance(TimeZone.getTimeZone("UTC"), locale);
        month.setTimeInMillis(millis);
        int year = month.get(Calendar.YEAR);
        // min and max let a range given with first above last still be checked; a null range
        // allows every month.
        return year >= Math.min(years.first, years.last) && year <= Math.max(years.first, years.last);
    }

    private static void monthButton(String label, boolean enabled, Callback onClick, DatePickerTheme colors, Composer composer) {
        // A fixed 40 dp target clipped to a circle; enabled is passed to the clickable so an
        // out-of-range month ignores taps.
        Modifier m = new SizeElement(40.0F, 40.0F, 40.0F, 40.0F, true)
                .then(new ClipShapeElement(RoundedShapes.CIRCLE))
                .then(new ClickableElement(enabled, null, (kotlin.jvm.functions.Function0<Object>) onClick::invoke));
        ElevatedSurfaces.emit(composer, m, BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false),
                (Function2<Object, Object, Object>) (c, ignored) -> {
                    Texts.Text(label, null, enabled ? colors.dayContentColor : colors.disabledDayContentColor, 0L, FontWeight.bold, null, 0L,
                            null, null, 0L, 1, false, 1, 1, null, (Composer) c, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
