package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Lambda group of ChatUtils2's shared composable contents (its class-load placeholders). ChatUtils2
 * builds its kinds at class load for placeholders that no first-commit line shows; their content
 * is not known, so invoking one fails loudly.
 */
public final class BannerContent implements Function2<Object, Object, Object> {
    private final int kind;

    public BannerContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("BannerContent kind " + kind + " has no known content");
    }
}
