package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * Multi-kind suspending action: invoke(value, continuation) runs the body its kind selects. No
 * core file constructs a kind yet; the files that construct kinds add them with their bodies.
 */
public class ActionLambda implements SuspendAction {
    public final int kind;

    protected ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        switch (this.kind) {
            default:
                throw new IllegalStateException("ActionLambda kind " + this.kind + " has no body");
        }
    }
}
