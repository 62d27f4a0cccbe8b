package ru.caldezo.chat.internal;

/**
 * The scope of a restartable function, returned by {@code endRestartGroup()}. The caller stores in
 * {@link #block} (or {@link #updateBlock}) the lambda that calls the function again with the same
 * arguments; when a state the function read changes, the composition invokes it with the composer.
 */
public abstract class RestartScope {
    public Object block;
    public Object updateBlock;

    final Composition composition;
    final SlotGroup group;
    boolean invalid;
    boolean detached;

    RestartScope(Composition composition, SlotGroup group) {
        this.composition = composition;
        this.group = group;
    }

    /** Sets the lambda that recomposes this scope. */
    public void updateScope(Object block) {
        this.block = block;
    }

    /** The recompose lambda, whichever field the caller used. */
    public Object getBlock() {
        return block != null ? block : updateBlock;
    }

    /** Schedules this scope for recomposition. */
    public void invalidate() {
        composition.invalidate(this);
    }
}
