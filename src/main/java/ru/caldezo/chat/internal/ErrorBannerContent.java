/*
 * Composable that draws a text field. It builds a modifier chain, picks the cursor brush from the
 * error state, and passes everything to basicTextField with a decoration lambda built from
 * FieldDecoration. When a header is present, the field gets semantics and top inset padding. When
 * isError is set, it gets semantics carrying the default error message. All inputs come from the
 * constructor fields, and nothing is stored between calls.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

public final class ErrorBannerContent implements ComposeFunction2 {
    public final NavigationCallbacks modifier;
    public final ComposeFunction2 header;
    public final boolean isError;
    public final FieldColors colors;
    public final EditableText theme;
    public final Callback0 onRetry;
    public final boolean enabled;
    public final TextStyleSpec indicator;
    public final KeyboardSettings scrollState;
    public final KeyboardHandlers scrollBehavior;
    public final boolean centered;
    public final int maxLines;
    public final int minLines;
    public final TextTransform shape;
    public final ScreenState content;
    public final ComposeFunction2 leading;
    public final ComposeFunction2 trailing;
    public final ScreenFactory elevation;

    public ErrorBannerContent(NavigationCallbacks modifier, ComposeFunction2 header, boolean isError, FieldColors colors, EditableText theme, Callback0 onRetry, boolean enabled, TextStyleSpec indicator, KeyboardSettings scrollState, KeyboardHandlers scrollBehavior, boolean centered, int maxLines, int minLines, TextTransform shape, ScreenState content, ComposeFunction2 leading, ComposeFunction2 trailing, ScreenFactory elevation) {
        this.modifier = modifier;
        this.header = header;
        this.isError = isError;
        this.colors = colors;
        this.theme = theme;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.indicator = indicator;
        this.scrollState = scrollState;
        this.scrollBehavior = scrollBehavior;
        this.centered = centered;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shape = shape;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Same mask rule as other composables: low bits equal to 2 mean nothing changed, and the
        // composer may skip to the group end.
        boolean changed = (iIntValue & 3) != 2;
        int i = iIntValue & 1;
        ComposerCore composer = (ComposerCore) composeScope;
        if (composer.shouldExecute(i, changed)) {
            ComposeFunction2 composeFunction2 = this.header;
            NavigationCallbacks navigationCallbacksW = ModifierRoot.INSTANCE;
            if (composeFunction2 != null) {
                composer.startGroup(-1901539802);
                // The semantics lambda is created once for this slot and reused on recomposition,
                // because the EMPTY marker appears only on the first pass.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerSlots.EMPTY) {
                    remembered = new ModifierLambda(23);
                    composer.updateRememberedValue(remembered);
                }
                navigationCallbacksW = Paddings.padding(SemanticsModifiers.semantics(navigationCallbacksW, true, (Callback0) remembered), 0.0f, ScreenInsets.topInset(composer), 0.0f, 0.0f, 13);
                composer.endGroup(false);
            } else {
                // The empty group keeps the group structure parallel to the header branch, so
                // toggling the header is seen as a group change.
                composer.startGroup(-1901156115);
                composer.endGroup(false);
            }
            // The caller's modifier comes first, and the header semantics and padding are appended
            // after it.
            NavigationCallbacks navigationCallbacksD = this.modifier.then(navigationCallbacksW);
            String errorMessage = ComposeHelpersKt.getStringResource(R.string.default_error_message, composer);
            boolean error = this.isError;
            NavigationCallbacks navigationCallbacksA = androidx.compose.foundation.layout.b.a(error ? SemanticsModifiers.semantics(navigationCallbacksD, false, new TextLambda(errorMessage, 5)) : navigationCallbacksD, 280.0f, 56.0f);
            FieldColors fieldColors = this.colors;
            // The cursor brush uses errorCursorColor while isError is true and cursorColor
            // otherwise.
            long cursorColor = error ? fieldColors.errorCursorColor : fieldColors.cursorColor;
            SolidFill brush = new SolidFill(cursorColor);
            // The header is passed into the decoration, so it is drawn by FieldDecoration rather
            // than by this class.
            ComposableBlock decoration = ComposableLambdas.composableLambda(674541106, new FieldDecoration(this.theme, this.enabled, this.centered, this.shape, this.content, this.isError, composeFunction2, this.leading, this.trailing, fieldColors, this.elevation), composer);
            TextFields.basicTextField(this.theme, this.onRetry, navigationCallbacksA, this.enabled, this.indicator, this.scrollState, this.scrollBehavior, this.centered, this.maxLines, this.minLines, this.shape, null, this.content, brush, decoration, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
