package ru.caldezo.chat.internal;

import java.util.Objects;

/** Voice input is listening for the field or message identified by key. */
public final class RecordingState extends SpeechState {
    public final String key;

    public RecordingState(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecordingState && Objects.equals(((RecordingState) other).key, key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return "Recording(key=" + key + ")";
    }
}
