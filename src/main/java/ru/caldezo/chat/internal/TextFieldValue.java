package ru.caldezo.chat.internal;

/**
 * EditingValue under the name text fields use; content and annotated are its text under other
 * names.
 */
public class TextFieldValue extends EditingValue {
    public final AnnotatedText content;
    public final AnnotatedText annotated;

    public TextFieldValue(AnnotatedText annotatedText, long selection, Long composition) {
        super(annotatedText, selection, composition);
        this.content = this.annotatedText;
        this.annotated = this.annotatedText;
    }

    public TextFieldValue(String text, long selection, int mask) {
        super(text, selection, mask);
        this.content = this.annotatedText;
        this.annotated = this.annotatedText;
    }
}
