/*
 * Recomposes the waveform by calling ChatUtils2.Waveform again with the samples, progress, seek
 * callback, modifier and flags captured at construction.
 */
package ru.caldezo.chat.internal;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.Waveform: calls it again with the captured arguments. */
public final class WaveformRestarter implements Function2<Object, Object, Object> {
    private final List samples;
    private final float progress;
    private final Callback1 onSeek;
    private final UiModifier modifier;
    private final int changed;

    public WaveformRestarter(List samples, float progress, Callback1 onSeek, UiModifier modifier, int changed) {
        this.samples = samples;
        this.progress = progress;
        this.onSeek = onSeek;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags get their low bit set with | 1 before the call.
        ChatUtils2.Waveform(this.samples, this.progress, this.onSeek, this.modifier, (UiComposer) composer,
                this.changed | 1);
        return Unit.INSTANCE;
    }
}
