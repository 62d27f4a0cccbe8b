package ru.caldezo.chat.internal;

/**
 * Another name of PluginGeneratedSerialDescriptor, used by some generated serializers.
 */
public final class PluginClassDescriptor extends PluginGeneratedSerialDescriptor {
    public PluginClassDescriptor(String serialName, Object owner, int elementsCount) {
        super(serialName, owner, elementsCount);
    }
}
