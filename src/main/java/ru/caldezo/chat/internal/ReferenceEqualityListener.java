/*
 * Latches matched to true once any change reports the exact expected ScreenFactory instance; an
 * equal but distinct object does not count, and nothing here resets the flag.
 */
package ru.caldezo.chat.internal;

public final class ReferenceEqualityListener implements ChangeListener {
   public final ScreenFactory expected;
   public boolean matched;

   public ReferenceEqualityListener(ScreenFactory expected) {
      super();
      this.expected = expected;
   }

   @Override
   public final void onChanged(ChangeType changeType, Object objectValue) {
      if (objectValue == this.expected) {
         this.matched = true;
      }
   }
}
