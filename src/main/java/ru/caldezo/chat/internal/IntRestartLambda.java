package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of composables whose only argument is their changed mask, by kind. Kind 12:
 * StartupSplash.
 */
public final class IntRestartLambda implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;

    public IntRestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 12:
                ComposeHelpersKt.StartupSplash(this.changed | 1, (Composer) composer);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("restart kind " + this.kind);
        }
    }
}
