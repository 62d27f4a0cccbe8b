package ru.caldezo.chat.internal;

/**
 * Another name of PluginGeneratedSerialDescriptor, used by some generated serializers.
 */
public final class GeneratedClassDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedClassDescriptor(String serialName, Object owner, int elementsCount) {
        super(serialName, owner, elementsCount);
    }
}
