package ru.caldezo.chat.internal;

/** One track of a container file: its id, type and the format of its samples. */
public final class Track {
    public final int id;
    public final int type;
    public final Format format;

    public Track(int id, int type, Format format) {
        this.id = id;
        this.type = type;
        this.format = format;
    }
}
