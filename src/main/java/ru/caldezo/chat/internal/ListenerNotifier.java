/*
 * Queues listener notifications and runs them on a single owner thread. enqueue wraps the event in
 * a ListenerDispatch together with a snapshot of the current listeners and adds it to
 * pendingQueue. flush moves pending work into runQueue and runs it in FIFO order. release marks
 * the notifier and every holder as released, reports an iteration-finished event to eventSink for
 * holders that still need one, and clears the listeners. lock guards only released against
 * concurrent addListener calls. When checkThread is set, flush, enqueue and release must run on
 * thread.
 */
package ru.caldezo.chat.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier {
   public boolean released;
   public final Thread thread;
   public final CopyOnWriteArraySet listeners;
   public final IterationListener eventSink;
   public final Object lock;
   public final ArrayDeque runQueue;
   public final ArrayDeque pendingQueue;
   public final HandlerWrapper handler;
   public final boolean checkThread;

   public ListenerNotifier(Thread thread) {
      // No looper, clock or sink, so there is no handler and no iteration events; the thread
      // checks stay on.
      this(new CopyOnWriteArraySet(), null, thread, null, null, true);
   }

   public ListenerNotifier(CopyOnWriteArraySet listeners, Looper looper, Thread thread, Clock clock, IterationListener eventSink, boolean checkThread) {
      this.thread = thread;
      this.listeners = listeners;
      this.eventSink = eventSink;
      this.lock = new Object();
      this.runQueue = new ArrayDeque<>();
      this.pendingQueue = new ArrayDeque<>();
      // A handler exists only when looper, clock and eventSink are all non-null.
      if (looper != null && clock != null && eventSink != null) {
         this.handler = clock.createHandler(looper, new NotifierCallback(0, this));
      } else {
         this.handler = null;
      }

      this.checkThread = checkThread;
   }

   public final void addListener(Object listener) {
      listener.getClass();
      synchronized(this.lock) {
         // Once released, new listeners are silently dropped.
         if (!this.released) {
            this.listeners.add(new ListenerHolder(listener));
            return;
         }
      }
   }

   public final void flush() {
      if (this.checkThread) {
         Assertions.checkState(Thread.currentThread() == this.thread);
      }

      ArrayDeque pendingQueue = this.pendingQueue;
      if (!pendingQueue.isEmpty()) {
         if (this.eventSink != null) {
            HandlerWrapper handler = this.handler;
            // Throws NullPointerException if a sink was given but no handler was created, that is,
            // when looper or clock was null.
            handler.getClass();
            Handler target = handler.handler;
            // At most one message with what=1 is queued at a time. The message is placed at the
            // front of the looper queue.
            if (!target.hasMessages(1)) {
               MessageHolder holder = HandlerWrapper.obtainHolder();
               Message message = target.obtainMessage(1);
               holder.message = message;
               message.getClass();
               target.sendMessageAtFrontOfQueue(message);
               holder.recycle();
            }
         }

         ArrayDeque runQueue = this.runQueue;
         // Only the outermost flush drains the queue, so nested flushes keep the order.
         boolean idle = runQueue.isEmpty();
         runQueue.addAll(pendingQueue);
         pendingQueue.clear();
         if (idle) {
            while(!runQueue.isEmpty()) {
               ((Runnable)runQueue.peekFirst()).run();
               runQueue.removeFirst();
            }
         }
      }
   }

   public final void enqueue(int event, ListenerEvent invocation) {
      if (this.checkThread) {
         Assertions.checkState(Thread.currentThread() == this.thread);
      }

      // Copies the listener set now, so listeners added or removed after enqueue do not change who
      // receives this event.
      CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet<>(this.listeners);
      ListenerDispatch dispatch = new ListenerDispatch(snapshot, event, invocation, 3);
      this.pendingQueue.add(dispatch);
   }

   public final void release() {
      if (this.checkThread) {
         Assertions.checkState(Thread.currentThread() == this.thread);
      }

      synchronized(this.lock) {
         this.released = true;
      }

      // Each holder is marked released before any pending iteration event is reported.
      // needsIterationEvent is cleared, so each listener is reported only once.
      for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>)this.listeners) {
         IterationListener eventSink = this.eventSink;
         holder.released = true;
         if (eventSink != null && holder.needsIterationEvent) {
            holder.needsIterationEvent = false;
            eventSink.onIterationFinished(holder.listener, holder.flags.build());
         }
      }

      this.listeners.clear();
   }

   /**
    * Same as enqueue followed by flush, so the event runs now unless a flush is already draining.
    */
   public final void enqueueAndFlush(int event, ListenerEvent invocation) {
      this.enqueue(event, invocation);
      this.flush();
   }
}
