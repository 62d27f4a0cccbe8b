/*
 * Holds one throwable and throws it unchanged whenever it is invoked, ignoring both arguments.
 * Routing it through sneakyThrow lets a checked throwable leave invoke without a throws clause.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class ExceptionThrower implements SuspendFunction2 {
   public final Throwable throwable;

   public ExceptionThrower(Throwable throwable) {
      this.throwable = throwable;
   }

   @Override
   public final Object invoke(Object value, Continuation continuation) {
      try {
         throw this.throwable;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
