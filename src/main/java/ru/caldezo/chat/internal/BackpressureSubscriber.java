/*
 * Hands a newly available chat storage to the shared owner. onNext stores it on the owner, builds
 * the owner's sync repository, sets the accessibility bridge's state to 1 and posts the bridge's
 * queued items to its handler. onError passes the failure to the bridge.
 */
package ru.caldezo.chat.internal;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class BackpressureSubscriber extends BaseSubscriber {
	public final BackpressureOwner owner;

	public BackpressureSubscriber(BackpressureOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void onNext(ChatStorage s) {
		BackpressureOwner owner = this.owner;
		owner.storage = s;
		// Built only after storage is assigned, because it reads owner.storage; UPSIDE_DOWN_CAKE
		// (API 34) and later use Api34Helper.create(), older releases
		// LegacyApiHelper.defaultExecutor().
		owner.syncRepository = new SyncRepository(owner.storage, owner.accessibility.executor, owner.accessibility.clock, Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? Api34Helper.create() : LegacyApiHelper.defaultExecutor());
		AccessibilityBridge accessibility = owner.accessibility;
		// Pending items are drained under the write lock and handed to the handler thread.
		ArrayList list = new ArrayList<>();
		((ReadWriteLock) accessibility.lock).writeLock().lock();
		try {
			accessibility.state = 1;
			list.addAll(accessibility.pending);
			accessibility.pending.clear();
		} finally {
			((ReadWriteLock) accessibility.lock).writeLock().unlock();
		}
		accessibility.handler.post(new io.sentry.backpressure.a(list, accessibility.state, null));
	}

	@Override
	public final void onError(Throwable t) {
		owner.accessibility.onFailure(t);
	}
}
