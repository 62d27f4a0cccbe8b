/*
 * Stateless collector shared through INSTANCE; it casts each value to ChatSnapshot, so any other
 * type throws ClassCastException, and otherwise returns Unit.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class ChatSnapshotHandler implements ValueCollector
{
    public static final ChatSnapshotHandler INSTANCE = new ChatSnapshotHandler();

    @Override
    public final Object invoke(final Object value, final Continuation continuation) {
        final ChatSnapshot snapshot = (ChatSnapshot)value;
        return Unit.INSTANCE;
    }
}
