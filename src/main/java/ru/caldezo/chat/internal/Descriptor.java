package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's SerialDescriptor under the app's shortest name, with the two short
 * accessors some callers use.
 */
public interface Descriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
    default int elementsCount() {
        return getElementsCount();
    }

    default String elementName(int index) {
        return getElementName(index);
    }
}
