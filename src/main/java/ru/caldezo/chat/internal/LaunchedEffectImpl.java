package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A launched effect: a remembered value that starts its suspending block as a coroutine in the
 * composition's effect context when it enters the composition, and cancels it when it leaves (its
 * group is removed or its keys changed and a new effect replaced it).
 */
public final class LaunchedEffectImpl implements RememberObserver {
    private final CoroutineScope scope;
    private final Function2 task;
    private Job job;

    public LaunchedEffectImpl(CoroutineContext parentContext, Object task) {
        this.scope = CoroutineScopeKt.CoroutineScope(parentContext);
        this.task = (Function2) task;
    }

    @Override
    public void onRemembered() {
        if (job != null) {
            job.cancel(null);
        }
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }

    /** The running coroutine, or null before it started or after it was cancelled. */
    public Job getJob() {
        return job;
    }

    /**
     * Remembers at this place an effect running {@code block} (a suspending lambda of the coroutine
     * scope), started again when {@code key} changes.
     */
    static void remember(Object key, Object composer, Object block) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1288466761);
        boolean keyChanged = c.changed(key);
        Object stored = c.rememberedValue();
        if (keyChanged || stored == Base64Codec.EMPTY) {
            c.updateRememberedValue(new LaunchedEffectImpl(c.getApplyCoroutineContext(), block));
        }
        c.endReplaceGroup();
    }
}
