package ru.caldezo.chat.internal;

/**
 * PluginGeneratedSerialDescriptor under its obfuscated name; l adds an element.
 */
public final class ay4 extends PluginGeneratedSerialDescriptor {
    public ay4(String serialName, Object owner, int elementsCount) {
        super(serialName, owner, elementsCount);
    }

    public final void l(String name, boolean optional) {
        addElement(name, optional);
    }
}
