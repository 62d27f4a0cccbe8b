/*
 * Supplies the content of a retry button as a three-argument composable function: each call either
 * draws one line of text with the resolved retry string or lets the composer skip the group.
 */
package ru.caldezo.chat.internal;

/** Kind 21: the label of a retry button: the retry string, one line. */
public final class RetryButtonContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final StringResolver strings;
    private final int kind;

    public RetryButtonContent(StringResolver strings, int kind) {
        // Only kind 21 is accepted, so a wrong kind fails when the object is built rather than
        // later during composition.
        if (kind != 21) {
            throw new IllegalArgumentException("RetryButtonContent kind " + kind);
        }
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // The second test is false only when bit 16 of changed is set and bit 1 is clear (for
        // example changed = 16); shouldExecute's answer decides between drawing the text and
        // skipToGroupEnd.
        if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Texts.Text(strings.resolve(ru.caldezo.clinic.R.string.channels_retry), null, 0L, 0L, null, null, 0L, null, null,
                    0L, 2, true, 1, 1, null, c, 0, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
