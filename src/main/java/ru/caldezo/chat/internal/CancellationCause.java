package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;

/**
 * The cancellation a displaced job gets (kotlinx-coroutines' CancellationException is this JDK
 * class). kind is kept as the caller gives it; the only caller passes 0 (a mutation interrupted).
 */
public final class CancellationCause extends CancellationException {
    public final int kind;

    public CancellationCause(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
