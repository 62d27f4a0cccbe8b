package ru.caldezo.chat.internal;

import android.graphics.Paint;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A holder of static helpers that the first commit gathered under one misleading name; so far the
 * one the canvas draw scope calls: the Android paint behind a toolkit paint.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** The {@link Paint} that {@code paint} configures (what the canvas draws with). */
    public static Paint toNativePaint(PaintHolder paint) {
        return paint.nativePaint;
    }

    /**
     * Launches block in scope (kotlinx's launch): context is added to the scope's, start says when
     * it runs; a null context or start (set bits 1 and 2 of mask) takes the defaults.
     */
    public static CoroutineJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        CoroutineContext extra = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return CoroutineJob.of(BuildersKt.launch(scope, extra, how, block));
    }

    /** The large icon; see {@link UiUtils#largeIcon}. */
    public static VectorIcon largeIcon() {
        return UiUtils.largeIcon();
    }

    /** {@link #launch} under the name of Kotlin's default-argument bridge. */
    public static CoroutineJob launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }
}
