package ru.caldezo.chat.internal;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A lazily made child serializer of a generated serializer (a kotlin.Lazy under an obfuscated
 * name; see LazyValue).
 */
public class i93 extends LazyValue {
    public i93(LazyThreadSafetyMode mode, Function0<?> initializer) {
        super(mode, initializer);
    }
}
