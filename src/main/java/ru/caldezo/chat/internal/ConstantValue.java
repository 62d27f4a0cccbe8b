package ru.caldezo.chat.internal;

import kotlinx.serialization.json.JsonBuilder;

/**
 * A function object of one of several kinds (a lambda group). Kind 20 is the app's Json settings
 * block, applied to a kotlinx.serialization JsonBuilder by JsonBuilders.build: keys the API sends
 * that a DTO doesn't declare are skipped instead of failing the decode.
 */
public final class ConstantValue implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public ConstantValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 20: {
                JsonBuilder builder = (JsonBuilder) arg;
                builder.setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ConstantValue kind " + kind);
        }
    }
}
