package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys of list items, by kind. Kind 7: a scanned device's signal strength
 * ({@link PriorityItem#rssi}).
 */
public final class SelectorLambda implements Function1<Object, Comparable<?>> {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object item) {
        switch (kind) {
            case 7:
                return ((PriorityItem) item).rssi;
            default:
                throw new IllegalStateException("SelectorLambda kind " + kind);
        }
    }
}
