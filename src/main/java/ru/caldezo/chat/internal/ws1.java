package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx's coroutine builders under their obfuscated name: m0 is launch (CoroutineLauncher.launch), w0 withContext. */
public final class ws1 {
    private ws1() {
    }

    /** launch with kotlinx's defaults for the arguments whose mask bit is set (1 context, 2 start). */
    public static CoroutineJob m0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** Runs block in context and suspends the caller until it gives its result. */
    public static Object w0(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
