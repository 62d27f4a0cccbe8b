package ru.caldezo.chat.internal;

import kotlin.Unit;

/**
 * The edit that commits text (Compose's CommitTextCommand): it replaces the composition, or the
 * selection when nothing is composed, and puts the cursor newCursorPosition characters after the
 * end of the text when positive, or that far before its start otherwise (1 is just after it).
 */
public final class ChangeTransform implements Transform, e72 {
    public final CharSequence text;
    public final int newCursorPosition;

    public ChangeTransform(CharSequence text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void a(x00 buffer) {
        int start;
        int end;
        if (buffer.compositionStart >= 0) {
            start = buffer.compositionStart;
            end = buffer.compositionEnd;
        } else {
            start = Math.min(buffer.selectionStart, buffer.selectionEnd);
            end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        }
        String inserted = text.toString();
        buffer.e(start, inserted, end);
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
        int cursor = newCursorPosition > 0 ? start + inserted.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, buffer.o.s()));
        buffer.selectionStart = cursor;
        buffer.selectionEnd = cursor;
    }

    @Override
    public Object invoke(Object buffer) {
        a((x00) buffer);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text + "', newCursorPosition=" + newCursorPosition + ')';
    }
}
