package ru.caldezo.chat.internal;

/**
 * What voice input is doing: idle, recording for a key (RecordingState) or turning the recorded
 * speech into text for a key (TranscribingState).
 */
public abstract class SpeechState {
    /** Nothing is being recorded or transcribed. */
    public static final SpeechState IDLE = new SpeechState() {
        @Override
        public String toString() {
            return "Idle";
        }
    };
}
