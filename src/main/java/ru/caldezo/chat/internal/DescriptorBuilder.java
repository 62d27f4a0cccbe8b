package ru.caldezo.chat.internal;

/**
 * Another name of PluginGeneratedSerialDescriptor, used by some generated serializers.
 */
public final class DescriptorBuilder extends PluginGeneratedSerialDescriptor {
    public DescriptorBuilder(String serialName, Object owner, int elementsCount) {
        super(serialName, owner, elementsCount);
    }
}
