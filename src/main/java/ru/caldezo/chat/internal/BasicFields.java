package ru.caldezo.chat.internal;

/** The task screen's input field: the {@link TextFields} field inside its decoration box (placeholder and field). */
public final class BasicFields {
    private BasicFields() {
    }

    public static void field(Object value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
            Composer composer, int changed, int changed1, int defaults) {
        TextFields.field(value, onValueChange, modifier, null, null, enabled, readOnly, singleLine, maxLines, minLines, 0,
                decorationBox, false, composer);
    }
}
