/*
 * Holds the configuration and runtime fields of a BLE scan manager built from a
 * ScanManagerSettings object. The constructor copies the context, callback host, scanning flag,
 * retry policy and local host from the settings. It creates a fresh ScanListener, a ScanHandler
 * that shares the host and retry policy, and an empty SparseArray. The other mutable fields start
 * at sentinel values.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class BleScanManager {
    public static final ModeConfig defaultConfig = new ModeConfig(1);
    public BatchState batch;
    public final CallbackHost callbackHost;
    public final Context context;
    public final HostHandle localHost;
    public ScanListener listener;
    public Pair pendingPair;
    public int pendingCount;
    public final boolean scanning;
    public final ScanHandler scanHandler;
    public final SparseArray sparseState;
    public long lastEventTime = -9223372036854775807L;
    public int lastState = -1;
    public int state = 0;
    public final long timeoutMs;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final RetryPolicy retryPolicy;

    public BleScanManager(ScanManagerSettings settings) {
        this.context = settings.context;
        this.listener = new ScanListener();
        CallbackHost host = settings.callbackHost;
        host.getClass();
        this.callbackHost = host;
        this.sparseState = new SparseArray<>();
        // These reads only make sure the shared empty instances are loaded.
        StateListIterator emptyIterator = StateList.EMPTY_ITERATOR;
        Registry emptyRegistry = Registry.EMPTY;
        this.scanning = settings.scanning;
        this.retryPolicy = settings.retryPolicy;
        long j = settings.timeoutMs;
        // The timeout is stored negated, so 5000 becomes -5000. The sentinel -9223372036854775807
        // is kept as it is rather than negated.
        this.timeoutMs = j != -9223372036854775807L ? -j : -9223372036854775807L;
        this.localHost = settings.localHost;
        this.scanHandler = new ScanHandler(settings.handlerSource, localHost, retryPolicy);
        EntryBuilder entryBuilder = new EntryBuilder();
        new EntrySet(entryBuilder);
    }
}
