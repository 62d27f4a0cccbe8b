/*
 * Holds two static helpers. roundRectOf builds a rounded rectangle whose corners are all alike.
 * render composes the staff member card into a column: it reads the context, colours and type
 * scale from composition locals, and it puts each optional part in a replace group keyed from
 * STAFF_KEY, so the composer can tell which branch ran. staffText draws each text line, and
 * StaffLabel draws the text of the two buttons.
 */
package ru.caldezo.chat.internal;

/**
 * A holder of static helpers that the first commit gathered under one misleading name: the
 * rounded-rectangle factory and the staff member card (render).
 */
public class ChatScreen2 {
    protected ChatScreen2() {
    }

    /** A rounded rectangle whose four corners share {@code radius} (packed x and y). */
    public static RoundRect roundRectOf(float left, float top, float right, float bottom, long radius) {
        // The one packed value is passed four times, so every corner gets the same x and y radii.
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    /**
     * The base group key. render adds 1 to 7 to it, giving each branch and each button label its
     * own key.
     */
    private static final int STAFF_KEY = 0x53746644;

    /**
     * The staff member card: a back button, then the staff member's name and role once loaded;
     * while loading a loading line, after a failed load its message and a retry button.
     */
    public static void render(StaffDetailState state, Callback0 onRetry, Callback0 onBack, Composer composer, int changed) {
        // This group stays open for the whole card and closes only as the last call of render.
        composer.startReplaceGroup(STAFF_KEY);
        // The context is read only to look up string resources.
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        TypeScale type = (TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE);
        Modifier column = Paddings.paddingAll(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 16.0F);
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.START, composer, 0), column, composer);
        Buttons.OutlinedButton(onBack, null, true, null, null, null, null,
                ComposableLambdas.remember(STAFF_KEY + 1, new StaffLabel(context.getString(ru.caldezo.clinic.R.string.app5_back)), composer),
                composer, 0, 10);
        StaffMember staff = state.staff;
        if (staff != null) {
            composer.startReplaceGroup(STAFF_KEY + 2);
            // The first non-null of fullName, displayName and name is shown. For example, a null
            // fullName with a displayName set shows the displayName. If all three are null, an
            // empty line is shown.
            String name = staff.fullName != null ? staff.fullName : staff.displayName != null ? staff.displayName : staff.name;
            staffText(name != null ? name : "", theme.onSurface, type.headlineSmall, composer);
            // A role of only spaces counts as missing, so no empty line is drawn for it.
            if (staff.role != null && !staff.role.trim().isEmpty()) {
                staffText(staff.role, theme.onSurfaceVariant, type.bodyMedium, composer);
            }
            composer.endReplaceGroup();
        } else {
            // The empty group with its own key keeps the staff and no-staff branches apart, so
            // switching between them replaces the group.
            composer.startReplaceGroup(STAFF_KEY + 3);
            composer.endReplaceGroup();
        }
        // Loading is checked first, so while loading is true any earlier error and its retry
        // button stay hidden.
        if (state.loading) {
            composer.startReplaceGroup(STAFF_KEY + 4);
            staffText(context.getString(ru.caldezo.clinic.R.string.app5_loading), theme.onSurfaceVariant, type.bodyMedium, composer);
            composer.endReplaceGroup();
        } else if (state.error != null) {
            composer.startReplaceGroup(STAFF_KEY + 5);
            staffText(state.error, theme.error, type.bodyMedium, composer);
            Buttons.Button(onRetry, null, true, null, null, null, null, null,
                    ComposableLambdas.remember(STAFF_KEY + 6, new StaffLabel(context.getString(ru.caldezo.clinic.R.string.app5_retry)), composer),
                    composer, 0, 506);
            composer.endReplaceGroup();
        } else {
            // The empty group for the idle state matches the keyed groups of the other branches.
            composer.startReplaceGroup(STAFF_KEY + 7);
            composer.endReplaceGroup();
        }
        // Composer groups close in the reverse order of their opening, so this call has to come
        // before the outer group ends.
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * Draws each text line with 4 dp of vertical padding in the colour and style the caller takes
     * from the theme.
     */
    private static void staffText(String text, long color, TextStyleSpec style, Composer composer) {
        Texts.Text(text, Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 4.0F), color, 0L, null, null, 0L, null, null, 0L, 0,
                false, 3, 0, style, composer, 0, 0, 114686);
    }

    /** A button's label text. */
    private static final class StaffLabel implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        private final String text;

        StaffLabel(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            TextStyleSpec style = ((TypeScale) c.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelLarge;
            Texts.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 0, 0, 114686);
            return kotlin.Unit.INSTANCE;
        }
    }
}
