/*
 * Keeps a single current mutation in an atomic slot. A submitted entry whose priority compares
 * below the current one's is rejected with CancellationException; an equal or higher one is
 * swapped in, and the displaced entry's job is cancelled.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
   public final AtomicReference current = new AtomicReference<>(null);
   public final LockState signal = new LockState();

   public static final void submit(MutationQueue queue, MutationEntry mutation) {
      AtomicReference current = queue.current;
      while(true) {
         MutationEntry oldEntry = (MutationEntry)current.get();
         if (oldEntry != null && mutation.priority.compareTo(oldEntry.priority) < 0) {
            throw new CancellationException("Current mutation had a higher priority");
         }

         // retry the swap while the slot still holds the entry read above
         do {
            if (current.compareAndSet(oldEntry, mutation)) {
               if (oldEntry != null) {
                  oldEntry.job.cancel(new CancellationCause("Mutation interrupted", 0));
               }
               return;
            }
         } while(current.get() == oldEntry);
      }
   }
}
