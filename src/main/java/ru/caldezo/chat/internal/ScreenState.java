package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A stream of interactions with a component (Compose's MutableInteractionSource): presses, hovers,
 * focus. emit waits for room, tryEmit never waits; collectors read interactions.
 */
public class ScreenState {
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** Sends interaction to the collectors (suspending: Kotlin sees suspend fun emit). */
    public Object emit(Object interaction, Continuation continuation) {
        return interactions.emit(interaction, continuation);
    }

    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
