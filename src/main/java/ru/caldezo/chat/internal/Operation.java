package ru.caldezo.chat.internal;

/**
 * A kind of recorded change to the composition: it says how many int and object arguments it takes
 * and applies itself to the node tree (through the applier) and the group tree (through the editor).
 */
public abstract class Operation {
    public final int intCount;
    public final int objectCount;
    public final int kind;

    protected Operation(int intCount, int objectCount, int kind) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.kind = kind;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor writer, RememberTracker tracker,
            ErrorContext errorContext);
}
