/*
 * Provides composable helpers that screens call in sequence. column and row open layout nodes that
 * the caller must end. title, section, text and error each draw one Text using the theme's colours
 * and type scale. button and outlined take their content from a remembered Label. rememberText and
 * field keep editable text in a MutableState that the composer holds at the call site. Every
 * helper reads the theme through composer.consume, so each one must run during composition.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function3;

/** Texts, buttons, fields and rows the billing screens (ReferralScreens, TopUpScreens) are built from. */
final class SimpleScreenParts {
    private SimpleScreenParts() {
    }

    /** Opens the screen's column, filling the width, padded 16 dp; the caller ends it. */
    static void column(Composer composer) {
        Modifier column = Paddings.paddingAll(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 16.0F);
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.START, composer, 0), column, composer);
    }

    /** Opens a row of children side by side, spaced 8 dp; the caller ends it. */
    static void row(Composer composer) {
        Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(8.0F), Alignments.CENTER_VERTICALLY, composer, 0), EmptyModifier.INSTANCE,
                composer);
    }

    static void title(String text, Composer composer) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        TypeScale type = (TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE);
        // Title and section differ only in colour (onSurface or primary) and style (headlineSmall
        // or titleMedium); both use the same symmetric padding of 0 and 8 dp.
        Texts.Text(text, Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 8.0F), theme.onSurface, 0L, null, null, 0L, null, null,
                0L, 0, false, 1, 0, type.headlineSmall, composer, 0, 0, 114686);
    }

    static void section(String text, Composer composer) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        TypeScale type = (TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE);
        Texts.Text(text, Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 8.0F), theme.primary, 0L, null, null, 0L, null, null,
                0L, 0, false, 1, 0, type.titleMedium, composer, 0, 0, 114686);
    }

    static void text(String text, Composer composer) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        TypeScale type = (TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE);
        Texts.Text(text, Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 2.0F), theme.onSurfaceVariant, 0L, null, null, 0L, null,
                null, 0L, 0, false, 3, 0, type.bodyMedium, composer, 0, 0, 114686);
    }

    static void error(String text, Composer composer) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        TypeScale type = (TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE);
        // Same as text except for the error colour and 4 dp instead of 2 dp of symmetric padding.
        Texts.Text(text, Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 4.0F), theme.error, 0L, null, null, 0L, null, null, 0L,
                0, false, 3, 0, type.bodyMedium, composer, 0, 0, 114686);
    }

    static void button(int key, String label, Callback0 onClick, boolean enabled, Composer composer) {
        // The button's content is the lambda that ComposableLambdas.remember returns for the
        // caller's key and a Label of this text.
        Buttons.Button(onClick, null, enabled, null, null, null, null, null, ComposableLambdas.remember(key, new Label(label), composer),
                composer, 0, 506);
    }

    static void outlined(int key, String label, Callback0 onClick, boolean enabled, Composer composer) {
        Buttons.OutlinedButton(onClick, null, enabled, null, null, null, null, ComposableLambdas.remember(key, new Label(label), composer),
                composer, 0, 10);
    }

    /** A text state remembered at this place, empty at first. */
    static MutableState rememberText(Composer composer) {
        // On the first composition the composer returns the EMPTY marker, so an empty-string state
        // is created and stored. Later recompositions at the same place get that same state back,
        // so typed text survives them.
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = States.mutableStateOf("");
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    static String value(MutableState state) {
        Object v = state.getValue();
        // A null value reads as an empty string, so field never shows the text null.
        return v != null ? v.toString() : "";
    }

    /** A text field editing state; keyboardType is Compose's (0 text, 3 number, 4 phone). */
    static void field(MutableState state, String label, int keyboardType, Composer composer) {
        // Each edit is written back into the state. The field shows value(state), so without this
        // write the typed text would never appear.
        FormFields.TextField(value(state), x -> {
            state.setValue(x);
            return UnitValue.INSTANCE;
        }, label, null, 1, keyboardType, composer, 0, 8);
    }

    /** A button's label text. */
    private static final class Label implements Function3<Object, Object, Object, Object> {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            // The style is read each time the label is drawn, so the label follows the current
            // type scale.
            TextStyleSpec style = ((TypeScale) c.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelLarge;
            Texts.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 0, 0, 114686);
            return kotlin.Unit.INSTANCE;
        }
    }
}
