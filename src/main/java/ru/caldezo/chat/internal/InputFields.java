/*
 * Gives the status screens a text field that takes the long parameter list of a Material text
 * field and passes its value, change callback, modifier, label, placeholder and line settings on
 * to TextFields.field.
 */
package ru.caldezo.chat.internal;

/** The status screens' text field: the {@link TextFields} field with its label or placeholder above it. */
public final class InputFields {
    private InputFields() {
    }

    public static void textField(Object value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1,
            int changed2) {
        // TextFields.field takes label and placeholder right after the modifier, ahead of the
        // enabled and read-only flags, so the argument order here differs from this method's own.
        TextFields.field(value, onValueChange, modifier, label, placeholder, enabled, readOnly, singleLine, maxLines, minLines, 0,
                null, true, composer);
    }
}
