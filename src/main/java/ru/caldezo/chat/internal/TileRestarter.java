/*
 * Captures the option and changed flags, and each invoke re-runs AttachmentTile with the composer
 * it receives.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.AttachmentTile (kind 4): calls it again with the captured arguments. */
public final class TileRestarter implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final AttachmentOption option;

    public TileRestarter(int changed, int kind, AttachmentOption option) {
        this.changed = changed;
        this.kind = kind;
        this.option = option;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of changed is set on every re-run, and the composer is cast to UiComposer.
        ChatUtils2.AttachmentTile(this.option, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
