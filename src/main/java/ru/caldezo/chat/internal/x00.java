package ru.caldezo.chat.internal;

/**
 * The buffer edit commands apply to (Compose's EditingBuffer): the text (o), the selection and the
 * IME's composing region.
 * e(start, text, end) replaces the characters from start to end with text and puts the cursor after
 * it.
 */
public final class x00 {
    public final w00 o;
    public int selectionStart;
    public int selectionEnd;
    /** The composing region, -1 at both ends when nothing is composed. */
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public x00(String text, int selectionStart, int selectionEnd) {
        this.o = new w00(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    public void e(int start, String text, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        if (from < 0 || to > o.s()) {
            throw new IndexOutOfBoundsException("replace " + from + ".." + to + " of a text of length " + o.s());
        }
        o.replace(from, to, text);
        selectionStart = from + text.length();
        selectionEnd = selectionStart;
        compositionStart = -1;
        compositionEnd = -1;
    }

    @Override
    public String toString() {
        return o.toString();
    }
}
