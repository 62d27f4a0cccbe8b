/*
 * Disposes each node's handle, in array order, when cancellation is reported; the throwable passed
 * in is ignored.
 */
package ru.caldezo.chat.internal;

/**
 * Disposes the handle of every given node when cancelled.
 */
public final class DisposeHandlersOnCancel implements CancelListener {
    public final is[] handles;

    public DisposeHandlersOnCancel(is[] handles) {
        this.handles = handles;
    }

    @Override
    public void onCancellation(Throwable th) {
        disposeHandles();
    }

    public final void disposeHandles() {
        for (is node : this.handles) {
            HandleRef handleRef = node.ref;
            // A null ref throws NullPointerException, leaving later handles in the array
            // undisposed.
            if (handleRef != null) {
                handleRef.dispose();
            } else {
                NullSafeEquality.reportMissing("handle");
                throw null;
            }
        }
    }

    @Override
    public String toString() {
        // Appends the array's identity string, not its elements.
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}
