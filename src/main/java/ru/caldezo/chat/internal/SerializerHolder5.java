/*
 * Returns the shared HolderSerializer instance for this holder type.
 */
package ru.caldezo.chat.internal;

public final class SerializerHolder5 {
   public final Serializer serializer() {
      return HolderSerializer.INSTANCE;
   }
}
