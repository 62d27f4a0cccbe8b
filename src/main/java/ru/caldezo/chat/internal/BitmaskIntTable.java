/*
 * Ten int slots, with one bit per slot in presentMask marking which were set. setValue ignores
 * indexes outside 0..9, and getValueOrMax returns slot 4, or 65535 if it was never set.
 */
package ru.caldezo.chat.internal;

public final class BitmaskIntTable {
   public int presentMask;
   public final int[] values = new int[10];

   public final int getValueOrMax() {
      int value;
      if ((this.presentMask & 0x10) != 0) {
         value = this.values[4];
      } else {
         value = 65535;
      }

      return value;
   }

   public final void setValue(int index, int value) {
      if (index >= 0) {
         int[] values = this.values;
         if (index < values.length) {
            this.presentMask = 1 << index | this.presentMask;
            values[index] = value;
         }
      }

   }
}
