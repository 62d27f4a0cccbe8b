package ru.caldezo.chat.internal;

/**
 * Where a composition change is being applied, for the message of an error raised there. Kind 24:
 * the changes applied through an editor while groups from a separate table are inserted, inside the
 * enclosing context.
 */
public final class BigTextStyle implements ErrorContext {
    public final ErrorContext parent;
    public final int kind;
    public final SlotEditor writer;

    public BigTextStyle(ErrorContext parent, int kind, SlotEditor writer) {
        this.parent = parent;
        this.kind = kind;
        this.writer = writer;
    }

    @Override
    public String toString() {
        String here = kind == 24 ? "inserting groups at " + writer.index : "kind " + kind;
        return parent != null ? parent + " > " + here : here;
    }

    /**
     * The role TrackRenderer gives this name: a holder of the format last read from a sample
     * stream (readSource), made with a buffer mode (kept as kind) and no error context.
     */
    public Object format;

    public BigTextStyle(int bufferMode, boolean flag) {
        this(null, bufferMode, null);
    }
}
