/*
 * Adapts an Android Handler to the Executor interface, posting each task in the way selected by
 * the mode given at construction. The no-argument constructor uses mode 0 with a Handler on the
 * main looper.
 */
package ru.caldezo.chat.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Android `Executor`, выполняющий задачи на [Handler]'е.
 */
public final class HandlerExecutor implements Executor {
   public final int mode;
   /**
    * A Handler for modes 0 and 1, or a HandlerHolder for any other mode, whose handler field is
    * read again on every execute.
    */
   public final Object target;

   public HandlerExecutor(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   public HandlerExecutor() {
      this.mode = 0;
      this.target = new Handler(Looper.getMainLooper());
   }

   @Override
   public final void execute(Runnable runnable) {
      int mode = this.mode;
      Object target = this.target;
      // 0 — просто post, 1 — post с отказом при остановке, иначе Handler берётся из держателя
      switch (mode) {
         case 0: {
            ((Handler) target).post(runnable);
            return;
         }
         case 1: {
            Handler handler = (Handler) target;
            // Handler.post returns false when its looper is exiting, so mode 1 turns a dropped
            // task into a RejectedExecutionException instead of losing it silently.
            if (!handler.post(runnable)) {
               throw new RejectedExecutionException(handler + " is shutting down");
            }
            return;
         }
         default: {
            ((Handler) ((HandlerHolder) target).handler).post(runnable);
            return;
         }
      }
   }
}
