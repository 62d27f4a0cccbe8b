/*
 * Pairs a fixed integer index with a mutable selected flag that starts out false.
 */
package ru.caldezo.chat.internal;

public final class IndexedFlag {
   public final int index;
   public boolean selected;

   public IndexedFlag(int index) {
      super();
      this.index = index;
   }
}
