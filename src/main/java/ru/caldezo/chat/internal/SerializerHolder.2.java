package ru.caldezo.chat.internal;

public final class SerializerHolder {
   /**
    * Always returns the same shared HolderSerializer instance.
    */
   public final Serializer serializer() {
      return HolderSerializer.INSTANCE;
   }
}
