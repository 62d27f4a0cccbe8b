/*
 * Task that, for every variant value, releases the owner node and then invalidates its host, in
 * that order.
 */
package ru.caldezo.chat.internal;

public final class TaskRunnable implements TaskAction
{
    public final int variant;
    public final OwnerNode owner;
    
    @Override
    public final void run() {
        switch (this.variant) {
            default: {
                final OwnerNode owner = this.owner;
                // Release happens first, so the host is invalidated only after the owner has been
                // released.
                owner.release();
                owner.host.invalidate();
                return;
            }
            case 1:
                final OwnerNode owner2 = this.owner;
                owner2.release();
                owner2.host.invalidate();
                return;
        }
    }
    
    public TaskRunnable(final OwnerNode owner, final int variant) {
        super();
        this.variant = variant;
        this.owner = owner;
    }
}
