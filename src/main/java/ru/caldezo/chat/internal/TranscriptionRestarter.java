/*
 * Keeps the arguments of one AudioTranscription call so the composition can run it again. invoke
 * receives the composer and passes every captured argument back unchanged.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.AudioTranscription (kind 0): calls it again with the captured arguments. */
public final class TranscriptionRestarter implements Function2<Object, Object, Object> {
    private final String transcript;
    private final String status;
    private final boolean canTranscribe;
    private final boolean transcribing;
    private final Callback0 onTranscribe;
    private final int changed;
    private final int kind;

    public TranscriptionRestarter(String transcript, String status, boolean canTranscribe, boolean transcribing,
            Callback0 onTranscribe, int changed, int kind) {
        this.transcript = transcript;
        this.status = status;
        this.canTranscribe = canTranscribe;
        this.transcribing = transcribing;
        this.onTranscribe = onTranscribe;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as an Object and is cast to UiComposer, and invoke's second
        // argument is ignored. changed | 1 sets the lowest bit and keeps the others, so 6 becomes
        // 7 and 7 stays 7.
        ChatUtils2.AudioTranscription(this.transcript, this.status, this.canTranscribe, this.transcribing,
                this.onTranscribe, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
