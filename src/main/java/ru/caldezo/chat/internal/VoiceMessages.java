package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/** Texts and figures of a {@link VoiceMessage} for its card. */
public final class VoiceMessages {
    private static final int BARS = 42;

    private VoiceMessages() {
    }

    /**
     * The card's one-line summary: the transcription's summary when there is one, else the
     * duration ("m:ss"), else an empty string.
     */
    public static String describe(VoiceMessage message) {
        Transcription transcription = message.attachment.transcription;
        if (transcription != null && transcription.summary != null && !transcription.summary.trim().isEmpty()) {
            return transcription.summary.trim();
        }
        long duration = durationMillis(message);
        return duration > 0L ? ChatUtils2.formatDuration(duration) : "";
    }

    /** The duration the attachment declares, in ms (0 when unknown). */
    public static long durationMillis(VoiceMessage message) {
        Integer seconds = message.attachment.durationSeconds;
        return seconds != null ? seconds.intValue() * 1000L : 0L;
    }

    /**
     * The waveform bars (0.25..1) drawn for the note: no levels come with the attachment, so they
     * are derived from its id, the same note always getting the same bars (as the chat's audio
     * player does).
     */
    public static List<Float> bars(VoiceMessage message) {
        String id = message.attachment.id != null ? message.attachment.id : "";
        int state = 73244475;
        for (int i = 0; i < id.length(); i++) {
            state = state * 31 + id.charAt(i);
        }
        List<Float> bars = new ArrayList<>(BARS);
        for (int i = 0; i < BARS; i++) {
            state = state * 1103515245 + 12345;
            bars.add(((state >>> 16) & 0x7fff) / 32767.0F * 0.75F + 0.25F);
        }
        return bars;
    }
}
