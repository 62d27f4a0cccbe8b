/*
 * Wraps one packed long as a value type: equals, hashCode and toString all derive from packedValue
 * alone, and Center holds the pair (0.5, 0.5) packed by UiUtils.packFloats.
 */
package ru.caldezo.chat.internal;

public final class TransformOrigin {
   public static final int UNSET;
   public static final long Center;
   public final long packedValue;

   static {
      UNSET = 0;
      Center = UiUtils.packFloats(0.5F, 0.5F);
   }

   public TransformOrigin(long p0) {
      this.packedValue = p0;
   }

   public static final boolean isSameValue(long p0, long p1) {
      return p0 == p1;
   }

   /**
    * Prints the raw packed long rather than the two unpacked components, so Center shows as a
    * single number.
    */
   public static String toDisplayString(long p0) {
      return "TransformOrigin(packedValue=" + p0 + ')';
   }

   @Override
   public final boolean equals(Object p0) {
      if (p0 instanceof TransformOrigin) {
         long other = ((TransformOrigin) p0).packedValue;
         if (this.packedValue == other) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toDisplayString(this.packedValue);
   }
}
