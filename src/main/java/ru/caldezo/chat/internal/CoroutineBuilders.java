/*
 * Holds no state; its one method forwards to CoroutineLauncher.launch.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx's launch under the name CoroutineBuilders: CoroutineLauncher.launch does the work. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * Mask bit 1 or a null context adds no context; bit 2 or a null start uses
     * CoroutineStart.DEFAULT.
     */
    public static CoroutineJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
