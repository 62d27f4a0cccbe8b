package ru.caldezo.chat.internal;

import kotlin.Unit;

/** Photo move buttons by kind: kind 6 moves the photo one place left (-1), kind 7 one place right (+1). */
public final class MoveAction implements Callback0 {
    private final int kind;
    private final Callback1 onMove;

    public MoveAction(int kind, Callback1 onMove) {
        this.kind = kind;
        this.onMove = onMove;
    }

    @Override
    public Object invoke(Object ignored) {
        switch (kind) {
            case 6:
                onMove.invoke(Integer.valueOf(-1));
                return Unit.INSTANCE;
            case 7:
                onMove.invoke(Integer.valueOf(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("move kind " + kind);
        }
    }
}
