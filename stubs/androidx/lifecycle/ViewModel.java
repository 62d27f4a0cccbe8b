package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for androidx.lifecycle.ViewModel (lifecycle-viewmodel): an object kept by a
 * ViewModelStore across recompositions of its screen; when the store is cleared, the resources
 * added to it are closed and onCleared runs.
 */
public abstract class ViewModel {
    private final Map<String, AutoCloseable> keyedCloseables = new LinkedHashMap<>();
    private final List<AutoCloseable> closeables = new ArrayList<>();
    private volatile boolean cleared;

    public ViewModel() {
    }

    public ViewModel(AutoCloseable... closeables) {
        for (AutoCloseable closeable : closeables) {
            this.closeables.add(closeable);
        }
    }

    /** Adds {@code closeable} under {@code key}; after clearing it is closed at once. */
    public void addCloseable(String key, AutoCloseable closeable) {
        if (cleared) {
            close(closeable);
            return;
        }
        AutoCloseable previous;
        synchronized (keyedCloseables) {
            previous = keyedCloseables.put(key, closeable);
        }
        if (previous != null && previous != closeable) {
            close(previous);
        }
    }

    public void addCloseable(AutoCloseable closeable) {
        if (cleared) {
            close(closeable);
            return;
        }
        synchronized (closeables) {
            closeables.add(closeable);
        }
    }

    public AutoCloseable getCloseable(String key) {
        synchronized (keyedCloseables) {
            return keyedCloseables.get(key);
        }
    }

    /** Called once when the view model is no longer used. */
    protected void onCleared() {
    }

    /** Closes the added resources and calls onCleared; what the store calls when it is cleared. */
    public final void clear() {
        cleared = true;
        List<AutoCloseable> all = new ArrayList<>();
        synchronized (keyedCloseables) {
            all.addAll(keyedCloseables.values());
        }
        synchronized (closeables) {
            all.addAll(closeables);
            closeables.clear();
        }
        for (AutoCloseable closeable : all) {
            close(closeable);
        }
        onCleared();
    }

    private static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
