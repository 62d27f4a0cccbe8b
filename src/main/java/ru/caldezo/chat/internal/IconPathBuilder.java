package ru.caldezo.chat.internal;

/** A vector path builder under another name; {@link PathBuilder} does the work. */
public class IconPathBuilder extends PathBuilder {
    public IconPathBuilder(int kind) {
        super(kind);
    }
}
