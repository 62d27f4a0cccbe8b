package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * Top-level functions the obfuscator gathered under this name. Holds, for now, the lazy value
 * that CreateChannelRequest's childSerializers use; the order-line composable that
 * OrderItemRowLambda calls is added with that file.
 */
public final class OrderLineRightUi {
    private OrderLineRightUi() {
    }

    /** Same as Assertions.lazy: a value made by initializer on first use, locked as mode says. */
    public static LazyValue lazy(SafetyMode mode, Function0<?> initializer) {
        return Assertions.lazy(mode, initializer);
    }
}
