package ru.caldezo.chat.internal;

/**
 * A text that input delivers to a text field (typed, pasted or set through semantics): an
 * AnnotatedText under the name the text field's handlers use.
 */
public class InputEvent extends AnnotatedText {
    public InputEvent(String text) {
        super(text);
    }
}
