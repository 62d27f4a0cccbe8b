package ru.caldezo.chat.internal;

import java.util.Objects;

/** Voice input has stopped listening and waits for the text of the speech for key. */
public final class TranscribingState extends SpeechState {
    public final String key;

    public TranscribingState(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TranscribingState && Objects.equals(((TranscribingState) other).key, key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return "Transcribing(key=" + key + ")";
    }
}
