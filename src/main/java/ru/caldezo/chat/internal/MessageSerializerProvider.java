/*
 * Returns the shared MessageSerializer.INSTANCE, the same object on every call.
 */
package ru.caldezo.chat.internal;

public final class MessageSerializerProvider {
   public MessageSerializerProvider() {
      super();
   }

   public final Serializer serializer() {
      return MessageSerializer.INSTANCE;
   }
}
