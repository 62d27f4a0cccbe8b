package ru.caldezo.chat.internal;

/**
 * Another name of PluginGeneratedSerialDescriptor, used by some generated serializers.
 */
public final class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedDescriptor(String serialName, Object owner, int elementsCount) {
        super(serialName, owner, elementsCount);
    }
}
