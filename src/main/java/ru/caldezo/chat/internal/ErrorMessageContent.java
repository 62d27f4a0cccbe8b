/*
 * Draws a single-line-sized text field for a message inside a composable lambda. When the composer
 * decides the group must run, it wraps the stored modifier with the values 280 and 56, builds a
 * brush from the chat colors' container color, and builds a body lambda over the same message and
 * settings. It then hands all of it to TextFieldKt.TextField; otherwise it skips the group. All
 * inputs are fixed in the constructor and read again on each invocation.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

public final class ErrorMessageContent implements ComposeFunction2 {
    public final NavigationCallbacks modifier;
    public final ChatColors chatState;
    public final String message;
    public final Callback0 onAction;
    public final boolean enabled;
    public final TextFieldColors colors;
    public final TextStyle textStyle;
    public final ContentColor contentColor;
    public final int minLines;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final ScreenState keyboardOptions;
    public final ComposeFunction2 trailingContent;
    public final ScreenFactory interactionSource;

    public ErrorMessageContent(NavigationCallbacks modifier, ChatColors chatState, String message, Callback0 onAction, boolean enabled, TextFieldColors colors, TextStyle textStyle, ContentColor contentColor, int minLines, int maxLines, VisualTransformation visualTransformation, ScreenState keyboardOptions, ComposeFunction2 trailingContent, ScreenFactory interactionSource) {
        this.modifier = modifier;
        this.chatState = chatState;
        this.message = message;
        this.onAction = onAction;
        this.enabled = enabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.trailingContent = trailingContent;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = ((Number) obj2).intValue();
        // Only the low two bits of the change mask matter here: shouldDraw is false only when they
        // equal exactly 2 (masks 2 or 6 give false, masks 0, 1 and 3 give true). That value and
        // bit 0 then go to shouldExecute, which decides whether to run or skip.
        boolean shouldDraw = (intValue & 3) != 2;
        Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(intValue & 1, shouldDraw)) {
            ComposeHelpersKt.getStringResource(R.string.default_error_message, composer);
            NavigationCallbacks sizedModifier = androidx.compose.foundation.layout.b.a(this.modifier, 280.0f, 56.0f);
            ChatColors chatState = this.chatState;
            long containerColor = chatState.containerColor;
            Brush2 brush2 = new Brush2(containerColor);
            ComposeFunction2 composeFunction2 = this.trailingContent;
            ScreenFactory screenFactory = this.interactionSource;
            String str = this.message;
            boolean z = this.enabled;
            VisualTransformation visualTransformation = this.visualTransformation;
            ScreenState screenState = this.keyboardOptions;
            // The body lambda is obtained through rememberLambda under the fixed key 1451491557.
            // It captures the same message, enabled flag, transformation, keyboard options,
            // trailing content, interaction source and chat colors that the text field itself
            // receives, so both stay in step.
            Scope scopeC0 = ComposableLambdas.rememberLambda(1451491557, new ErrorMessageBody(str, z, visualTransformation, screenState, composeFunction2, screenFactory, chatState), composer);
            TextFieldKt.TextField(str, this.onAction, sizedModifier, z, false, this.colors, this.textStyle, this.contentColor, false, this.minLines, this.maxLines, visualTransformation, null, screenState, brush2, scopeC0, composer, 0, 196608, 4096);
        } else {
            // On a skip, no field is read and no text field is emitted for this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
