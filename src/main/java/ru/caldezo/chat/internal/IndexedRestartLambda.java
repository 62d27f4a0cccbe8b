package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas that call a composable again with one captured argument and their changed
 * bits; kind 18 restarts ConnectionStatusBar with its status.
 */
public final class IndexedRestartLambda implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final Object argument;

    public IndexedRestartLambda(int changed, int kind, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 18:
                ComposeHelpersKt.ConnectionStatusBar((ConnectionStatus) argument, (Composer) composer, changed | 1);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown restart kind " + kind);
        }
    }
}
