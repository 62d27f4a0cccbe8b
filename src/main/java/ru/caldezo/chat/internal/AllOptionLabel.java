/*
 * Renders the catch-all filter chip's label as text resolved from string resources when it is
 * composed.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

/** Kind 17: the label of a catch-all ("all") filter chip. */
public final class AllOptionLabel extends ComposeBody {
    private final StringResolver strings;

    public AllOptionLabel(StringResolver strings, int kind) {
        // Only kind 17 is accepted, so any other kind fails when the label is built, before
        // anything renders.
        if (kind != 17) {
            throw new IllegalArgumentException("AllOptionLabel kind " + kind);
        }
        this.strings = strings;
    }

    @Override
    protected void render(Composer composer) {
        text(strings.resolve(R.string.customers5_all), null, 0L, null, null, composer);
    }
}
