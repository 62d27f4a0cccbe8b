package ru.caldezo.chat.internal;

/**
 * Base of a protobuf message builder (protobuf-lite's GeneratedMessageLite.Builder): it keeps the
 * message type's default instance and can copy itself.
 */
public abstract class ProtoBuilder implements ProtoView, Cloneable {
    /** The default (empty) message of the type this builder builds. */
    protected final ProtoMessage defaultInstance;

    protected ProtoBuilder(ProtoMessage defaultInstance) {
        if (defaultInstance == null) {
            throw new NullPointerException("defaultInstance");
        }
        this.defaultInstance = defaultInstance;
    }

    /** A new builder of the same class holding the same state as this one. */
    protected final ProtoBuilder copyBuilder() {
        try {
            return (ProtoBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
