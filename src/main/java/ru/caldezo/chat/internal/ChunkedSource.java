/*
 * Every default method ignores its arguments: the long methods return 0, and the awaiting methods
 * return a new i87 holding 0.
 */
package ru.caldezo.chat.internal;

public interface ChunkedSource {
   default long computeDelay(int retryCount, long baseDelayMs) {
      return 0L;
   }

   default Object awaitValue(long timeoutMs, long intervalMs, o91 continuation) {
      return new i87(0L);
   }

   default Object awaitSignal(long timeoutMs, o91 continuation) {
      return new i87(0L);
   }

   default long sumWindow(long entryId, long offset, int position) {
      return 0L;
   }
}
