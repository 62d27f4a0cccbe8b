/*
 * Draws the login form as one padded column inside a replace group keyed by KEY, reading the
 * context, colours and type scale from composition locals. Both text fields go through
 * FormFields.TextField with email and password keyboard types. The error line and its empty
 * alternative sit in separate groups, so the slot table keeps the same shape either way. The
 * button's label is a remembered composable lambda built from the string chosen for the current
 * submitting state.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import kotlin.jvm.functions.Function3;
import ru.caldezo.clinic.R;

/**
 * The login form: a title, the login and password fields, the last sign-in error and the sign-in
 * button (enabled once both fields are filled and no sign-in runs; it reads "Вход…" while one
 * runs). Edits go to onEmailChanged and onPasswordChanged, the button to onSubmit.
 */
public final class FormRenderer {
    /**
     * Base group key. KEY + 1, KEY + 2 and KEY + 3 mark the error branch, the empty branch and the
     * button label, so these four keys must stay distinct.
     */
    private static final int KEY = 0x4c6f6746;
    /** Compose's keyboard types: email and password. */
    private static final int KEYBOARD_EMAIL = 6;
    private static final int KEYBOARD_PASSWORD = 7;

    private FormRenderer() {
    }

    public static void render(LoginFormState form, Callback1 onEmailChanged, Callback1 onPasswordChanged, Callback0 onSubmit,
            Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        TypeScale type = (TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE);
        Modifier column = Paddings.paddingAll(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 24.0F);
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.START, composer, 0), column, composer);
        Texts.Text(context.getString(R.string.login_title), Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 8.0F),
                theme.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, type.headlineSmall, composer, 0, 0,
                114686);
        // Defaults bit 8 makes FormFields ignore the null modifier. Bits 16 and 32 are clear, so
        // minLines 1 and the given keyboard type are used.
        FormFields.TextField(form.email, onEmailChanged, context.getString(R.string.login_email), null, 1, KEYBOARD_EMAIL,
                composer, 0, 8);
        FormFields.TextField(form.password, onPasswordChanged, context.getString(R.string.login_password), null, 1,
                KEYBOARD_PASSWORD, composer, 0, 8);
        if (form.error != null) {
            composer.startReplaceGroup(KEY + 1);
            Texts.Text(form.error, Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 8.0F), theme.error, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 3, 0, type.bodyMedium, composer, 0, 0, 114686);
            composer.endReplaceGroup();
        } else {
            // An empty group stands in for the error text, so that showing or hiding the error
            // does not shift the slots that follow.
            composer.startReplaceGroup(KEY + 2);
            composer.endReplaceGroup();
        }
        // submitting only changes the label here, while whether the button is enabled comes from
        // canSubmit.
        String label = context.getString(form.submitting ? R.string.login_submitting : R.string.login_submit);
        Buttons.Button(onSubmit, null, form.canSubmit(), null, null, null, null, null,
                ComposableLambdas.remember(KEY + 3, new ButtonLabel(label), composer), composer, 0, 506);
        // Closes the column that layoutNode opened; it must come before the outer replace group
        // ends, the reverse of the opening order.
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** The sign-in button's label. */
    private static final class ButtonLabel implements Function3<Object, Object, Object, Object> {
        private final String text;

        ButtonLabel(String text) {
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
