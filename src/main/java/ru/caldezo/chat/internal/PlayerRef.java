package ru.caldezo.chat.internal;

/**
 * The voice note player that ChatUtils2.VoiceNoteCard hands to its card body; no first-commit line
 * calls a member of it yet.
 */
public interface PlayerRef {
}
