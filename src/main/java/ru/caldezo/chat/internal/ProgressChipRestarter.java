/*
 * Restart lambda for the chip. On each call it runs ChatUtils2.ProgressChip again with the
 * progress, the click callback and the flags it captured.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.ProgressChip: calls it again with the captured arguments. */
public final class ProgressChipRestarter implements Function2<Object, Object, Object> {
    private final float progress;
    private final int changed;
    private final Callback0 onClick;

    public ProgressChipRestarter(float progress, int changed, Callback0 onClick) {
        this.progress = progress;
        this.changed = changed;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags go back with their lowest bit set. The composer passed in must be a
        // UiComposer.
        ChatUtils2.ProgressChip(this.progress, this.onClick, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
