package ru.caldezo.chat.internal;

/** A vector path builder under another name; {@link PathBuilder} does the work. */
public class PathCommands extends PathBuilder {
    public PathCommands(int kind) {
        super(kind);
    }
}
