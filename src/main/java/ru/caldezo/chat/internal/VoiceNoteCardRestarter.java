/*
 * Recomposes the voice note card by calling ChatUtils2.VoiceNoteCard again with the arguments
 * captured when this restarter was built.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.VoiceNoteCard: calls it again with the captured arguments. */
public final class VoiceNoteCardRestarter implements Function2<Object, Object, Object> {
    private final VoiceMessage message;
    private final PlayerRef player;
    private final Long position;
    private final boolean playing;
    private final Callback1 onSeek;
    private final PlaybackCallbacks callbacks;
    private final UiModifier modifier;
    /**
     * These are the changed flags the card was first called with.
     */
    private final int changed;

    public VoiceNoteCardRestarter(VoiceMessage message, PlayerRef player, Long position, boolean playing,
            Callback1 onSeek, PlaybackCallbacks callbacks, UiModifier modifier, int changed) {
        this.message = message;
        this.player = player;
        this.position = position;
        this.playing = playing;
        this.onSeek = onSeek;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags are ORed with 1 before the call. This sets their low bit on every
        // restart, whatever flags were captured.
        ChatUtils2.VoiceNoteCard(this.message, this.player, this.position, this.playing, this.onSeek,
                this.callbacks, this.modifier, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
