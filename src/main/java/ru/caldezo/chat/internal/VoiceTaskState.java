package ru.caldezo.chat.internal;

/** The voice-task card: the recognised text the user may edit, and whether the task is being created. */
public final class VoiceTaskState {
    public final String text;
    public final boolean processing;

    public VoiceTaskState(String text, boolean processing) {
        this.text = text;
        this.processing = processing;
    }
}
