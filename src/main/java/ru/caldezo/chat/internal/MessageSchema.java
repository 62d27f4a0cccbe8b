/*
 * Declares the work a schema does on message objects passed in from outside: writing, merging from
 * a reader, a byte range or another message, freezing, comparing, hashing, sizing, checking
 * initialization and creating an empty instance.
 */
package ru.caldezo.chat.internal;

public interface MessageSchema {
   void writeTo(Object message, ChatHandle writer);

   void mergeFrom(Object message, CodedInputStreamReader reader, ExtensionRegistryLite registry);

   void mergeFrom(Object message, byte[] data, int position, int limit, DecoderRegisters registers);

   void makeImmutable(Object message);

   boolean equals(ProtoMessage message, ProtoMessage other);

   int hashCode(ProtoMessage message);

   void mergeFrom(Object message, Object other);

   int getSerializedSize(ProtoMessage message);

   boolean isInitialized(Object message);

   Object newInstance();
}
