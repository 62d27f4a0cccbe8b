package ru.caldezo.chat.internal;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** Makes the root jobs of the app's coroutine scopes: kotlinx's Job() and SupervisorJob(). */
public final class JobFactory {
    private JobFactory() {
    }

    /** A new root job whose children's failures do not cancel it or each other (SupervisorJob()). */
    public static CoroutineJob supervisorJob() {
        return CoroutineJob.of(SupervisorKt.SupervisorJob(null));
    }

    /** A new root job (Job()): a failing child cancels it and its other children. */
    public static CoroutineJob create() {
        return CoroutineJob.of(JobKt.Job(null));
    }

    /** Another name of {@link #create}. */
    public static CoroutineJob newJob() {
        return create();
    }

    /** A node's shape changed: a border node drops its kept outline, and the node is drawn again. */
    public static void invalidate(ModifierNode node) {
        if (node instanceof BorderNode) {
            ((BorderNode) node).invalidateOutline();
        }
        node.invalidateDraw();
    }
}
