/*
 * Carries the saved state of a suspended syncEntry call made by the pending availability sync
 * worker. Its fields keep the values that call needs across suspension. invokeSuspend stores the
 * result, sets the sign bit of suspendFlags and re-enters syncEntry with this continuation and
 * null for the other arguments.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.chat.work.PendingCatalogAvailabilitySyncWorker;

public final class PendingCatalogSyncContinuation extends Continuation2 {
    public PendingAvailabilityDao sourceRepo;
    public ApiClient currentItem;
    public PendingAvailability syncState;
    public int resumeLabel;
    public Object resultValue;
    public int suspendFlags;
    public final PendingCatalogAvailabilitySyncWorker worker;

    public PendingCatalogSyncContinuation(PendingCatalogAvailabilitySyncWorker pendingCatalogAvailabilitySyncWorker, Continuation2 continuation) {
        super(continuation);
        this.worker = pendingCatalogAvailabilitySyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of suspendFlags as they
        // were.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.worker.syncEntry(null, null, null, this);
    }
}
