package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Lambda group of ChatUtils2's shared composable contents (its class-load placeholders). Kind 14:
 * the empty content of the placeholder pill that a disabled attachment tile shows instead of its
 * label (the pill itself is the Surface).
 */
public final class IndicatorContent implements Function2<Object, Object, Object> {
    private final int kind;

    public IndicatorContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 14:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndicatorContent kind " + kind + " has no known content");
        }
    }
}
