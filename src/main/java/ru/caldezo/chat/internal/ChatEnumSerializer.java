/*
 * Enum serializer whose behaviour comes entirely from the base class, built from the given
 * descriptor and entries.
 */
package ru.caldezo.chat.internal;

public final class ChatEnumSerializer extends EnumSerializerBase {
    public ChatEnumSerializer(DescriptorSpec descriptor, EnumEntry[] entries) {
        super(descriptor, entries);
    }
}
