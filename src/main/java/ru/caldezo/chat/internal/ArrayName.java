/*
 * Describes an array of an element type and fixes its name at construction, so an element named
 * Int yields IntArray.
 */
package ru.caldezo.chat.internal;

public final class ArrayName extends CollectionDescriptor {
   public final String name;

   public ArrayName(TypeDescriptor element) {
      super(element);
      this.name = element.name() + "Array";
   }

   @Override
   public final String name() {
      return this.name;
   }
}
