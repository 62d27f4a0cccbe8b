/*
 * Builds the create-customer form's widgets by emitting straight into the given Composer. The
 * larger widgets open a replace group and close it with end and endReplaceGroup, so every start
 * has a matching close. dateField turns epoch millis into a LocalDate at UTC midnight for display,
 * and a picked date back into epoch millis. extraSection shows or hides a block of entry lists and
 * text fields. entries keeps the not-yet-added text in remembered state for each list. Callbacks
 * arrive as Object and are cast to Function1 where they are used.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import ru.caldezo.clinic.R;

/**
 * Widgets of the create-customer form: modifier materializing under the form's name, the birth
 * date field, a choice option, and the collapsible extra details (more phones and emails,
 * address, city, workplace, source, comment).
 */
public final class UiKit {
    private UiKit() {
    }

    public static NavigationCallbacks materialize(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /**
     * The birth date: its value (or "not set"), a button opening the date picker, which passes
     * the picked day (epoch millis, UTC midnight) to onChange, and one clearing it (null).
     */
    public static void dateField(Long value, boolean enabled, Object onChange, Composer composer, int changed) {
        // The cast is unchecked, so an onChange that is not a Function1 fails with a
        // ClassCastException here, during composition.
        kotlin.jvm.functions.Function1<Object, Object> setter = (kotlin.jvm.functions.Function1<Object, Object>) onChange;
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        composer.startReplaceGroup(0x44415445);
        Typography type = ComposeBody.typography(composer);
        ComposeBody.row(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 8.0F, composer);
        ComposeBody.column(new WeightModifier(1.0F, true), 2.0F, composer);
        ComposeBody.text(ComposeResources.stringResource(R.string.customers5_birth_date, composer), type.labelMedium,
                ComposeBody.colors(composer).onSurfaceVariant, null, null, composer);
        // The millis are read in UTC because the picker stores UTC midnight, so the shown day is
        // the stored day; for example, 0 becomes 01.01.1970 whatever the device zone.
        java.time.LocalDate date = value == null ? null
                : java.time.Instant.ofEpochMilli(value).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        ComposeBody.text(date == null ? ComposeResources.stringResource(R.string.customers5_birth_date_none, composer)
                : java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy").format(date), type.bodyLarge, 0L, null, null, composer);
        composer.end(true);
        ComposeBody.textButton(() -> {
            // With no stored date, the picker opens on the same day thirty years before today.
            java.time.LocalDate shown = date != null ? date : java.time.LocalDate.now().minusYears(30);
            // DatePickerDialog counts months from 0, so the month is lowered by one going in and
            // raised by one coming out; picking March gives month 2, which becomes
            // LocalDate.of(year, 3, day) at UTC midnight.
            new android.app.DatePickerDialog(context, (view, year, month, day) -> setter.invoke(
                    java.time.LocalDate.of(year, month + 1, day).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()),
                    shown.getYear(), shown.getMonthValue() - 1, shown.getDayOfMonth()).show();
            return kotlin.Unit.INSTANCE;
        }, enabled, R.string.customers5_pick, composer);
        // The clear button appears only while a date is set, and it passes null to onChange.
        if (value != null) {
            ComposeBody.textButton(() -> setter.invoke(null), enabled, R.string.customers5_clear, composer);
        }
        // This end closes the row; the earlier end closed the column nested inside it.
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** One option of a single choice, as a filter chip that is selected while the option is. */
    public static void choiceOption(String label, boolean selected, boolean enabled, Callback0 onSelect, Composer composer,
            int changed) {
        // The chip does not track its own selection: selected comes from the caller, and a tap
        // only reports through onSelect.
        SelectionChips.filterChip(selected, () -> onSelect.invoke(), ComposeBody.label(label), null, enabled, null, null, null, null,
                null, composer, 0, 0);
    }

    /**
     * The extra details: a button opening or closing them (onToggle), and while open the extra
     * phones and emails (each with a remove button, and a field with an add button) and the
     * address, city, workplace, source and comment fields.
     */
    public static void extraSection(boolean expanded, boolean enabled, Callback0 onToggle, List phones, Object onAddPhone,
            Object onRemovePhone, List emails, Object onAddEmail, Object onRemoveEmail, String address, Object onAddress,
            String city, Object onCity, String workplace, Object onWorkplace, String source, Object onSource, String comment,
            Object onComment, Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(0x45585452);
        ComposeBody.column(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 8.0F, composer);
        ComposeBody.textButton(() -> onToggle.invoke(), enabled, R.string.customers5_extra, composer);
        // The open block gets its own replace group, so opening or closing it inserts or removes
        // one group instead of shifting the slots of what follows.
        if (expanded) {
            composer.startReplaceGroup(1);
            entries(phones, onAddPhone, onRemovePhone, R.string.customers5_extra_phone, enabled, composer);
            entries(emails, onAddEmail, onRemoveEmail, R.string.customers5_extra_email, enabled, composer);
            field(address, onAddress, R.string.customers5_address, enabled, composer);
            field(city, onCity, R.string.customers5_city, enabled, composer);
            field(workplace, onWorkplace, R.string.customers5_workplace, enabled, composer);
            field(source, onSource, R.string.customers5_source, enabled, composer);
            field(comment, onComment, R.string.customers5_comment, enabled, composer);
            composer.endReplaceGroup();
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    private static void field(String value, Object onChange, int labelRes, boolean enabled, Composer composer) {
        // A null value is shown as an empty field, and each edit goes to onChange unchanged.
        TextFields.outlinedTextField(value == null ? "" : value, onChange, androidx.compose.foundation.layout.b.e(
                EmptyModifier.INSTANCE, 1.0F), enabled, false, null, ComposeResources.stringResource(labelRes, composer), null, null,
                null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    /** A list of extra entries with remove buttons, then a field and an add button for a new one. */
    private static void entries(List values, Object onAdd, Object onRemove, int labelRes, boolean enabled, Composer composer) {
        kotlin.jvm.functions.Function1<Object, Object> add = (kotlin.jvm.functions.Function1<Object, Object>) onAdd;
        kotlin.jvm.functions.Function1<Object, Object> remove = (kotlin.jvm.functions.Function1<Object, Object>) onRemove;
        // The label resource is the group key, so the phone list and the email list, which share
        // this method, each keep their own remembered draft.
        composer.startReplaceGroup(labelRes);
        for (Object value : values) {
            ComposeBody.row(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 8.0F, composer);
            ComposeBody.text(String.valueOf(value), ComposeBody.typography(composer).bodyMedium, 0L, null,
                    new WeightModifier(1.0F, true), composer);
            // The entry value itself is passed to onRemove, not its position, so matching the
            // entry to remove is up to the caller.
            ComposeBody.textButton(() -> remove.invoke(value), enabled, R.string.customers5_remove, composer);
            composer.end(true);
        }
        // The draft is created empty on the first composition only; later recompositions read back
        // the same state, so typed text survives.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCompanion.EMPTY) {
            remembered = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(remembered);
        }
        MutableState draft = (MutableState) remembered;
        ComposeBody.row(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 8.0F, composer);
        kotlin.jvm.functions.Function1<Object, Object> onDraft = text -> {
            draft.setValue(text);
            return kotlin.Unit.INSTANCE;
        };
        TextFields.outlinedTextField(draft.getValue(), onDraft, new WeightModifier(1.0F, true), enabled, false, null,
                ComposeResources.stringResource(labelRes, composer), null, null, null, null, false, null, null, null, true, 1, 1,
                null, null, composer, 0, 0, 0);
        // The add button passes the draft as typed to onAdd and then empties the field for the
        // next entry.
        ComposeBody.textButton(() -> {
            add.invoke(draft.getValue());
            draft.setValue("");
            return kotlin.Unit.INSTANCE;
        }, enabled, R.string.customers5_add, composer);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
