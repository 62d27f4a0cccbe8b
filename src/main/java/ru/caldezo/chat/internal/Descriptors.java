package ru.caldezo.chat.internal;

/**
 * Builds class descriptors with kotlinx.serialization's buildClassSerialDescriptor, shown under
 * the app's descriptor name.
 */
public final class Descriptors {
    private Descriptors() {
    }

    /** A class descriptor with the given serial name and type parameters and no elements. */
    public static TypeDescriptor build(String serialName, TypeDescriptor[] typeParameters) {
        return SerialDescriptorView.of(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor(
                serialName, typeParameters, builder -> kotlin.Unit.INSTANCE));
    }
}
