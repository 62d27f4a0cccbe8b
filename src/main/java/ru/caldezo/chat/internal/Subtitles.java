package ru.caldezo.chat.internal;

/** A factory of subtitle parsers: whether it takes a format, the parser for it, and its flags. */
public interface Subtitles {
    boolean supports(Format format);

    CueParser create(Format format);

    int getFlags(Format format);
}
