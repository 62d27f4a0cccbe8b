package ru.caldezo.chat.internal;

/**
 * Class descriptor of a generated serializer: kotlinx.serialization's PluginGeneratedSerialDescriptor,
 * whose element descriptors come from the owning serializer's child serializers.
 */
public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
        implements ClassDescriptor, SerialSchema, f16 {

    public PluginGeneratedSerialDescriptor(String serialName, Object owner, int elementsCount) {
        super(serialName, GeneratedSerializerView.of(owner), elementsCount);
    }
}
