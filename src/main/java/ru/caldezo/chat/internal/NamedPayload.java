package ru.caldezo.chat.internal;

/**
 * Immutable pairing of a name with a byte array, both stored exactly as given.
 */
public final class NamedPayload {
   public final String name;
   public final byte[] data;

   public NamedPayload(String name, byte[] data) {
      this.name = name;
      this.data = data;
   }
}
