package ru.caldezo.chat.internal;

/** A buffer a SampleStream reads one sample into: its time and flag bits (4: end of stream). */
public class DecoderInputBuffer {
    public long timeUs;
    public int flags;

    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }
}
