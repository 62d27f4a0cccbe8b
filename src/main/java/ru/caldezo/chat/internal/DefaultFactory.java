package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * Default-value factories of composition locals, one per kind. Kind 28 is the default of
 * {@link ConfigHolder#config}: reading that local where nothing provides it is an error.
 */
public final class DefaultFactory implements Function0 {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 28:
                throw new IllegalStateException("CompositionLocal config not present");
            default:
                throw new IllegalArgumentException("DefaultFactory kind " + kind);
        }
    }
}
