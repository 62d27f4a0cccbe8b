package io.sentry.android.core;

import android.text.Layout;

import java.text.Bidi;

/**
 * Stands in for an obfuscated helper class that the bundled Sentry SDK's package shares with the
 * text toolkit. The member here is the text role ComposeHelpersKt.hitTestLineOffset calls, a layout
 * helper over an android.text.Layout: j is the layout, B finds the paragraph of an offset, C gives
 * a paragraph's first offset and m its bidirectional analysis. Paragraphs end after each '\n'.
 */
public final class e {
    /** The layout (an android.text.Layout); in the checkout role, the view model's state flow. */
    public Object j;
    /**
     * The checkout view model's kitchen-print tracker role (made with the no-argument constructor):
     * k the printer controller, l the order id, m the order source, n the analytics (orders DAO).
     */
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    /** Offset just past the end of each paragraph, ascending; the last one is the text's length. */
    private final int[] paragraphEnds;

    /** An empty holder whose fields the caller fills in (the checkout tracker role). */
    public e() {
        this.paragraphEnds = null;
    }

    public e(Layout layout) {
        this.j = layout;
        CharSequence text = layout.getText();
        int count = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n' && i + 1 < text.length()) {
                count++;
            }
        }
        int[] ends = new int[count];
        int paragraph = 0;
        for (int i = 0; i < text.length() && paragraph < count - 1; i++) {
            if (text.charAt(i) == '\n') {
                ends[paragraph++] = i + 1;
            }
        }
        ends[count - 1] = text.length();
        this.paragraphEnds = ends;
    }

    /**
     * The paragraph holding offset. With upstream an offset at a paragraph's end belongs to that
     * paragraph, otherwise to the next.
     */
    public int B(int offset, boolean upstream) {
        for (int i = 0; i < paragraphEnds.length; i++) {
            int end = paragraphEnds[i];
            if (offset < end || upstream && offset == end) {
                return i;
            }
        }
        return paragraphEnds.length - 1;
    }

    /** The first offset of paragraph. */
    public int C(int paragraph) {
        return paragraph == 0 ? 0 : paragraphEnds[paragraph - 1];
    }

    /**
     * The bidirectional analysis of paragraph (its line break excluded), or null when the paragraph
     * is all left-to-right and needs none.
     */
    public Bidi m(int paragraph) {
        CharSequence text = ((Layout) j).getText();
        int start = C(paragraph);
        int end = paragraphEnds[paragraph];
        if (end > start && text.charAt(end - 1) == '\n') {
            end--;
        }
        char[] chars = new char[end - start];
        for (int i = start; i < end; i++) {
            chars[i - start] = text.charAt(i);
        }
        if (!Bidi.requiresBidi(chars, 0, chars.length)) {
            return null;
        }
        int direction = ((Layout) j).getParagraphDirection(((Layout) j).getLineForOffset(start)) == Layout.DIR_RIGHT_TO_LEFT
                ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT;
        return new Bidi(chars, 0, null, 0, chars.length, direction);
    }
}
