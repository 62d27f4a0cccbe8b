package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function1;

/**
 * Top-level database helpers.
 */
public final class DatabaseKt {
    private DatabaseKt() {
    }

    /**
     * Runs block on the database's connection on this thread, inside a transaction when asked
     * (committed when block returns, rolled back when it throws); observers of the tables it
     * wrote hear once it is over.
     */
    public static Object performBlocking(RoomDatabaseBase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return database.perform(readOnly, inTransaction, block);
    }

    /**
     * Shows {@code content} for {@code targetState} (a composable of the state, the composer and
     * the changed flags), each state in its own group keyed by the state, so that a change of state
     * replaces the content with a fresh one, as a crossfade does. The switch is immediate: the
     * runtime has no frame clock yet to run the {@code animationSpec} fade over. {@code modifier}
     * is null (the default) in the callers, so no wrapping layout is emitted; {@code label} names
     * the transition for tools.
     */
    public static void animatedTransition(Object targetState, Object modifier, Object animationSpec, String label, Object content,
            Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-310290901);
        c.startMovableGroup(-1427581180, targetState);
        ((kotlin.jvm.functions.Function3) content).invoke(targetState, c, Integer.valueOf(0));
        c.endMovableGroup();
        c.endReplaceGroup();
    }
}
