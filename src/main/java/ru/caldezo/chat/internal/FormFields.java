package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.util.List;

/**
 * The catalog form's text field: the {@link TextFields} field under its String label, with at
 * least {@code minLines} lines and the IME keyboard type {@code keyboardType} (3 number, 9 decimal).
 * Bits of {@code defaults} mark the arguments left at their defaults: 8 the modifier, 16 minLines
 * (1), 32 keyboardType (text).
 * Dropdown and DatePicker are read-only fields of the same form that open a list of options or a
 * month calendar below themselves when tapped.
 */
public final class FormFields {
    private FormFields() {
    }

    public static void TextField(String value, Callback1 onValueChange, String label, Modifier modifier, int minLines,
            int keyboardType, Composer composer, int changed, int defaults) {
        Modifier m = (defaults & 8) != 0 ? null : modifier;
        int lines = (defaults & 16) != 0 ? 1 : minLines;
        int type = (defaults & 32) != 0 ? 0 : keyboardType;
        TextFields.field(value, onValueChange, m, label, null, true, false, false, 0, lines, type, null, true, composer);
    }
    /**
     * A dropdown field: the label over the title of the option whose key is {@code shown} (the key
     * itself when no option has it; noneLabel, or nothing, when it is blank). A tap opens the
     * options below the field (first a "none" entry when noneLabel is given, which selects "");
     * choosing one calls onSelect with its key and closes the list. The list closes too when
     * value changes. Bits of defaults: 32 the modifier, 64 noneLabel left out.
     */
    public static void Dropdown(String value, List items, String label, String shown, Callback1 onSelect,
            Modifier modifier, String noneLabel, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 32) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        String none = (defaults & 64) != 0 ? null : noneLabel;
        composer.startReplaceGroup(0x44726f70);
        MutableState expanded = rememberFlag(value, composer);
        String display = shown == null || shown.trim().isEmpty() ? (none != null ? none : "") : shown;
        for (Object o : items) {
            OptionItem item = (OptionItem) o;
            if (item.key != null && item.key.equals(shown)) {
                display = item.title;
            }
        }
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.START, composer, 0), base, composer);
        field(label, display, toggle(expanded), composer);
        if (Boolean.TRUE.equals(expanded.getValue())) {
            AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
            Modifier list = UiUtils.background(ImageKit.border(androidx.compose.foundation.layout.b.e(
                    EmptyModifier.INSTANCE, 1.0F), 1.0F, theme.outlineVariant, FIELD_SHAPE), theme.surface, FIELD_SHAPE);
            Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.START, composer, 0), list,
                    composer);
            if (none != null) {
                composer.startReplaceGroup(-1);
                option(none, choose(onSelect, "", expanded), composer);
                composer.endReplaceGroup();
            }
            for (int i = 0; i < items.size(); i++) {
                OptionItem item = (OptionItem) items.get(i);
                composer.startReplaceGroup(i);
                option(item.title, choose(onSelect, item.key, expanded), composer);
                composer.endReplaceGroup();
            }
            composer.end(true);
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * A date field: the label over the date (ISO yyyy-MM-dd, as given) or notSelectedText. A tap
     * opens a month calendar (the given date's month, else today's) with arrows to the months
     * before and after; a day marks the pending choice; doneText calls onChange with it (ISO),
     * clearText with "", cancelText closes without a change.
     */
    public static void DatePicker(String value, String label, Callback1 onChange, Modifier modifier,
            String notSelectedText, String clearText, String doneText, String cancelText, Composer composer,
            int changed) {
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.startReplaceGroup(0x44617465);
        MutableState open = rememberFlag(value, composer);
        LocalDate current = CatalogInput.parseDate(value);
        boolean keyChanged = composer.changed(value);
        Object pendingState = composer.rememberedValue();
        if (keyChanged || pendingState == ComposerConstants.EMPTY) {
            pendingState = States.mutableStateOf(current != null ? current : LocalDate.now());
            composer.updateRememberedValue(pendingState);
        }
        MutableState pending = (MutableState) pendingState;
        String display = current != null ? current.toString()
                : (value == null || value.trim().isEmpty() ? notSelectedText : value);
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.START, composer, 0), base, composer);
        field(label, display, toggle(open), composer);
        if (Boolean.TRUE.equals(open.getValue())) {
            calendar(pending, composer);
            Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(4.0F), Alignments.CENTER_VERTICALLY, composer, 0),
                    EmptyModifier.INSTANCE, composer);
            option(clearText, choose(onChange, "", open), composer);
            option(cancelText, x -> {
                open.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }, composer);
            option(doneText, x -> {
                onChange.invoke(((LocalDate) pending.getValue()).toString());
                open.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }, composer);
            composer.end(true);
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    private static final CornerShape FIELD_SHAPE = new CornerShape(4.0F);

    /** A remembered open/closed flag (closed first), made again when key changes. */
    private static MutableState rememberFlag(Object key, Composer composer) {
        boolean keyChanged = composer.changed(key);
        Object state = composer.rememberedValue();
        if (keyChanged || state == ComposerConstants.EMPTY) {
            state = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    private static Callback0 toggle(MutableState flag) {
        return x -> {
            flag.setValue(Boolean.valueOf(!Boolean.TRUE.equals(flag.getValue())));
            return UnitValue.INSTANCE;
        };
    }

    private static Callback0 choose(Callback1 onSelect, String key, MutableState flag) {
        return x -> {
            onSelect.invoke(key);
            flag.setValue(Boolean.FALSE);
            return UnitValue.INSTANCE;
        };
    }

    /** The outlined field: the label small and muted over the value. */
    private static void field(String label, String display, Callback0 onClick, Composer composer) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        TypeScale type = (TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE);
        Modifier m = Paddings.paddingSymmetric(ModifierExt.clickable(ImageKit.border(androidx.compose.foundation.layout.b
                .e(EmptyModifier.INSTANCE, 1.0F), 1.0F, theme.outline, FIELD_SHAPE), true, null, onClick, 14), 12.0F,
                8.0F);
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.START, composer, 0), m, composer);
        Texts.Text(label, null, theme.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                type.labelSmall, composer, 0, 0, 114686);
        Texts.Text(display, null, theme.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                type.bodyLarge, composer, 0, 0, 114686);
        composer.end(true);
    }

    /** A tappable line of text (a list option or a calendar action). */
    private static void option(String text, Callback0 onClick, Composer composer) {
        TypeScale type = (TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE);
        Modifier m = Paddings.paddingSymmetric(ModifierExt.clickable(EmptyModifier.INSTANCE, true, null, onClick, 14),
                12.0F, 10.0F);
        Texts.Text(text, m, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, type.bodyMedium, composer, 0, 0,
                114686);
    }

    /** The pending date's month: a header with arrows, then weeks (Monday first) of tappable days. */
    private static void calendar(MutableState pending, Composer composer) {
        LocalDate chosen = (LocalDate) pending.getValue();
        LocalDate first = chosen.withDayOfMonth(1);
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.CENTER_HORIZONTALLY, composer, 0),
                EmptyModifier.INSTANCE, composer);
        Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(8.0F), Alignments.CENTER_VERTICALLY, composer, 0),
                EmptyModifier.INSTANCE, composer);
        option("<", pick(pending, chosen.minusMonths(1)), composer);
        option(first.getMonthValue() + "." + first.getYear(), x -> UnitValue.INSTANCE, composer);
        option(">", pick(pending, chosen.plusMonths(1)), composer);
        composer.end(true);
        int lead = first.getDayOfWeek().getValue() - 1;
        int days = first.lengthOfMonth();
        for (int week = 0; week * 7 < lead + days; week++) {
            composer.startReplaceGroup(week);
            Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.ARRANGE_START, Alignments.CENTER_VERTICALLY, composer, 0),
                    EmptyModifier.INSTANCE, composer);
            for (int col = 0; col < 7; col++) {
                int day = week * 7 + col - lead + 1;
                Modifier cell = androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 36.0F);
                if (day < 1 || day > days) {
                    BoxKt.Box(cell, composer, 0);
                    continue;
                }
                LocalDate date = first.withDayOfMonth(day);
                if (date.equals(chosen)) {
                    cell = UiUtils.background(cell, theme.primaryContainer, ShapeTokens.PILL);
                }
                cell = ModifierExt.clickable(cell, true, null, pick(pending, date), 14);
                Surfaces.layoutNode(Boxes.boxPolicy(Alignments.CENTER, false), cell, composer);
                Texts.Text(String.valueOf(day), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        composer, 0, 0, 131070);
                composer.end(true);
            }
            composer.end(true);
            composer.endReplaceGroup();
        }
        composer.end(true);
    }

    private static Callback0 pick(MutableState pending, LocalDate date) {
        return x -> {
            pending.setValue(date);
            return UnitValue.INSTANCE;
        };
    }
}
