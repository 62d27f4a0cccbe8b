package ru.caldezo.chat.internal;

/**
 * Another name of PluginGeneratedSerialDescriptor, used by some generated serializers.
 */
public final class ClassDescriptorBuilder extends PluginGeneratedSerialDescriptor {
    public ClassDescriptorBuilder(String serialName, Object owner, int elementsCount) {
        super(serialName, owner, elementsCount);
    }
}
