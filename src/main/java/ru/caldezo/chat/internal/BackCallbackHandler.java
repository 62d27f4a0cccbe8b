/*
 * Routes back-navigation callbacks to one of two dispatchers and later tears them down. The
 * NavEventDispatcher is preferred whenever it is present. Otherwise the OnBackCallback from a
 * BackCallbacks pair is wrapped in a CallbackWrapper and registered with the dispatcher exposed by
 * BackPressedDispatcher. Both fields are final and both methods test them in the same order, so
 * disposeCallbacks always takes the same path that addCallback used. On the fallback path, the
 * callback's own callbacks and closeables lists carry the state that disposal consumes.
 */
package ru.caldezo.chat.internal;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class BackCallbackHandler {
    public final NavEventDispatcher navigationEventDispatcher;
    public final BackPressedDispatcher onBackPressedDispatcher;

    public BackCallbackHandler(NavEventDispatcher navigationEventDispatcher, BackPressedDispatcher onBackPressedDispatcher) {
        this.navigationEventDispatcher = navigationEventDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // Falls back to the second dispatcher, so this is null only when both arguments are null.
        Object dispatcher = navigationEventDispatcher == null ? onBackPressedDispatcher : navigationEventDispatcher;
        if (dispatcher == null) {
            IllegalStateUtils.failWithMessage("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    /**
     * When both dispatchers are set, only the navigation dispatcher receives the callback; the
     * back-pressed path is used only if the navigation dispatcher is null.
     */
    public final void addCallback(BackCallbacks backCallbacks) {
        NavEventDispatcher navigationEventDispatcher = this.navigationEventDispatcher;
        if (navigationEventDispatcher != null) {
            NavEventDispatcher.register(navigationEventDispatcher, (NavigationCallback) backCallbacks.navigationCallback);
            return;
        }
        BackPressedDispatcher onBackPressedDispatcher = this.onBackPressedDispatcher;
        if (onBackPressedDispatcher != null) {
            CallbackRegistry backCallback = (OnBackCallback) backCallbacks.backCallback;
            // Calling getClass() makes a null backCallback fail here with a NullPointerException,
            // before any wrapper is built.
            backCallback.getClass();
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(null, backCallback);
            CallbackWrapper callbackWrapper = new CallbackWrapper(backCallback, callbackDispatcher);
            // Records the wrapper on the callback itself, which lets disposeCallbacks find and
            // dispose it later without a handle returned from here.
            backCallback.callbacks.add(callbackWrapper);
            // The wrapper, not the raw callback, is what gets registered with the dispatcher that
            // onBackPressedDispatcher hands out.
            NavEventDispatcher.register(onBackPressedDispatcher.getDispatcher(), callbackWrapper);
            return;
        }
        IllegalStateUtils.fail("Unreachable");
    }

    /**
     * Uses the same dispatcher order as addCallback, so it undoes whichever registration that
     * method made.
     */
    public final void disposeCallbacks(BackCallbacks backCallbacks) {
        try {
            if (this.navigationEventDispatcher != null) {
                ((NavigationCallback) backCallbacks.navigationCallback).disposeCallback();
                return;
            }
            if (this.onBackPressedDispatcher == null) {
                IllegalStateUtils.fail("Unreachable");
                return;
            }
            CallbackRegistry backCallback = (OnBackCallback) backCallbacks.backCallback;
            ArrayList callbacks = backCallback.callbacks;
            CopyOnWriteArrayList closeables = backCallback.closeables;
            // The CopyOnWriteArrayList iterator walks a snapshot, so closeables added while this
            // loop runs are not visited. If any close() throws, the later entries stay open,
            // neither list is cleared, and the exception reaches the caller through sneakyThrow.
            Iterator iterator = closeables.iterator();
            iterator.getClass();
            while (iterator.hasNext()) {
                AutoCloseable closeable = (AutoCloseable) iterator.next();
                if (closeable instanceof AutoCloseable) {
                    closeable.close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) closeable;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException ignored) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                } else {
                    if (!(closeable instanceof MediaDrm)) {
                        ClosableReporter.report();
                        return;
                    }
                    ((MediaDrm) closeable).release();
                }
            }
            // Clearing only after every close succeeds means a repeat call finds nothing left to
            // close.
            closeables.clear();
            // Wrappers are disposed after the closeables are released, and the list is then
            // emptied so a second call disposes nothing twice.
            Iterator callbackIterator = callbacks.iterator();
            while (callbackIterator.hasNext()) {
                ((CallbackWrapper) callbackIterator.next()).dispose();
            }
            callbacks.clear();
        } catch (Throwable throwable) {
            // Passes the original Throwable on unchanged instead of wrapping it in a
            // RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as it is. The
        // declared return type only lets callers write "throw sneakyThrow(...)", and no value is
        // ever returned.
        throw (T) thrown;
    }
}
