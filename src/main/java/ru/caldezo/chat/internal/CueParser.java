package ru.caldezo.chat.internal;

/** A subtitle parser that a Subtitles factory creates for a format (ChatUtils supports none). */
public interface CueParser {
}
