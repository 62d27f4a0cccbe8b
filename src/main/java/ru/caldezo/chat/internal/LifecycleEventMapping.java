/*
 * Builds a table from LifecycleEvent ordinal to switch case number: ON_PAUSE maps to 1, ON_RESUME
 * to 2 and every other constant to 0. Each assignment is guarded by NoSuchFieldError, so a missing
 * constant leaves its slot at 0.
 */
package ru.caldezo.chat.internal;

public abstract class LifecycleEventMapping {
   public static final int[] $SwitchMap$ru$caldezo$chat$internal$LifecycleEvent;

   static {
      int[] ordinals = new int[LifecycleEvent.values().length];
      try {
         ordinals[LifecycleEvent.ON_PAUSE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_RESUME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$ru$caldezo$chat$internal$LifecycleEvent = ordinals;
   }
}
