/*
 * Builder over a descriptor message that reports defaultInstance as its default and clones itself
 * through copyBuilder.
 */
package ru.caldezo.chat.internal;

public final class ChatSnapshot extends ProtoBuilder implements ProtoView {

    @Override
    public final ProtoMessage defaultMessage() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ChatSnapshot(ProtoMessage descriptor) {
        super(descriptor);
    }
}
