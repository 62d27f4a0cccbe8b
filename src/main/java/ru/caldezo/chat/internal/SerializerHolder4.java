package ru.caldezo.chat.internal;

public final class SerializerHolder4 {
   /**
    * Always returns the shared SerializerHolder.INSTANCE.
    */
   public final n53 serializer() {
      return SerializerHolder.INSTANCE;
   }
}
