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
}
