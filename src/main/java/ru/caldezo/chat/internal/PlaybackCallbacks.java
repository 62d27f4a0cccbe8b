package ru.caldezo.chat.internal;

/**
 * The callbacks that ChatUtils2.VoiceNoteCard hands to its card body: play or pause a note on the
 * card's player, and ask for a note's transcription.
 */
public interface PlaybackCallbacks {
    /** Starts the note on player, or pauses it when it is the one playing. */
    void togglePlayback(PlayerRef player, VoiceMessage message);

    /** Asks for the note to be transcribed. */
    void transcribe(VoiceMessage message);
}
