package ru.caldezo.chat.internal;

/**
 * The descriptor of kotlin.Nothing: kotlinx.serialization's own (from its NothingSerializer),
 * under the app's descriptor name.
 */
public final class NothingDescriptor {
    public static final TypeDescriptor shared =
            SerialDescriptorView.of(kotlinx.serialization.builtins.BuiltinSerializersKt.NothingSerializer().getDescriptor());

    private NothingDescriptor() {
    }
}
