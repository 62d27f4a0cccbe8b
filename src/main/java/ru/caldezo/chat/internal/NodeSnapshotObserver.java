package ru.caldezo.chat.internal;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Records which state objects a layout node's measure, layout or draw read, and when one of them
 * is written calls the callback given for that node (on the main looper), e.g. to remeasure it.
 */
public final class NodeSnapshotObserver implements Snapshots.WriteObserver {
    /** The observer callers run blocks through (this one). */
    public final NodeSnapshotObserver observer = this;
    /** Called with a node whose lookahead measure read a state that changed. */
    public final NodeCallback onLookaheadMeasure;
    /** Called with a node whose measure read a state that changed. */
    public final NodeCallback onMeasure;
    /** Called with a node whose drawing read a state that changed. */
    public final NodeCallback onDraw;

    private final IdentityHashMap<Object, Map<Object, Object>> readers = new IdentityHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public NodeSnapshotObserver(ComposeOwner owner) {
        this.onLookaheadMeasure = NodeOps.callback(node -> ((LayoutNode) node).requestRemeasure());
        this.onMeasure = NodeOps.callback(node -> ((LayoutNode) node).requestRemeasure());
        this.onDraw = NodeOps.callback(node -> ((LayoutNode) node).invalidateDraw());
    }

    public void start() {
        if (!started) {
            started = true;
            Snapshots.addWriteObserver(this);
        }
    }

    public void stop() {
        started = false;
        Snapshots.removeWriteObserver(this);
        synchronized (readers) {
            readers.clear();
        }
    }

    /** Runs {@code block} (a Function0 or Runnable), remembering its reads against {@code scope}. */
    public void observeReads(Object scope, Object onChanged, Object block) {
        Snapshots.ReadObserver previous = Snapshots.setReadObserver(state -> {
            synchronized (readers) {
                readers.computeIfAbsent(state, k -> new LinkedHashMap<>()).put(scope, onChanged);
            }
        });
        try {
            if (block instanceof Function0) {
                ((Function0) block).invoke();
            } else {
                ((Runnable) block).run();
            }
        } finally {
            Snapshots.setReadObserver(previous);
        }
    }

    @Override
    public void onWrite(Object state) {
        Map<Object, Object> found;
        synchronized (readers) {
            found = readers.remove(state);
        }
        if (found == null) {
            return;
        }
        List<Map.Entry<Object, Object>> entries = new ArrayList<>(found.entrySet());
        handler.post(() -> {
            for (Map.Entry<Object, Object> e : entries) {
                ((Function2) e.getValue()).invoke(e.getKey(), null);
            }
        });
    }
}
