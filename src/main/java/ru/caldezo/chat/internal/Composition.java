package ru.caldezo.chat.internal;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * A composition: the entry a host calls to compose content into a node tree and to recompose it.
 * It remembers which restart scopes read which state objects; a write to one of them invalidates
 * those scopes and schedules a recomposition on the main looper, which calls each invalid scope's
 * recompose lambda at its place. Effects run as coroutines in {@link #effectContext}: a supervisor
 * job on a dispatcher that posts to the main looper, cancelled when the composition is disposed.
 */
public final class Composition implements Snapshots.WriteObserver, RememberTracker {
    final Applier applier;
    final Object rootNode;
    final SlotGroup rootGroup = new SlotGroup(Composer.ROOT_KEY, null, null, false);
    final PersistentHashMap rootLocals;
    final fn2 composer;
    final CoroutineContext effectContext;

    final List<RememberObserver> remembered = new ArrayList<>();
    final List<RememberObserver> forgotten = new ArrayList<>();
    final List<Object> sideEffects = new ArrayList<>();

    private final IdentityHashMap<Object, Set<RestartScope>> readers = new IdentityHashMap<>();
    private final IdentityHashMap<RestartScope, Set<Object>> reads = new IdentityHashMap<>();
    private final Set<RecomposeScope> invalid = new LinkedHashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Job job;
    private Object content;
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;

    /** A composition putting its nodes under {@code rootNode} through {@code applier}. */
    public Composition(Object rootNode, Applier applier) {
        this(rootNode, applier, PersistentHashMap.EMPTY);
    }

    /** Like {@link #Composition(Object, Applier)}, with composition locals provided from outside. */
    public Composition(Object rootNode, Applier applier, PersistentHashMap locals) {
        this.rootNode = rootNode;
        this.applier = applier;
        this.rootLocals = locals;
        this.composer = new fn2(this);
        this.job = SupervisorKt.SupervisorJob(null);
        this.effectContext = job.plus(ExecutorsKt.from(handler::post));
        rootGroup.compound = 0L;
    }

    /** Composes {@code content} (a composable lambda taking the composer and the changed flags). */
    public void setContent(Object content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        Snapshots.addWriteObserver(this);
        composing = true;
        try {
            composer.composeRoot(content);
        } finally {
            composing = false;
        }
        dispatchRememberObservers();
        recompose();
    }

    /** Recomposes every invalid scope now (also what the scheduled main-looper task does). */
    public void recompose() {
        scheduled = false;
        if (disposed || composing) {
            return;
        }
        for (int round = 0; round < 100; round++) {
            List<RecomposeScope> pending;
            synchronized (this) {
                if (invalid.isEmpty()) {
                    return;
                }
                pending = new ArrayList<>(invalid);
                invalid.clear();
            }
            Collections.sort(pending, (a, b) -> Integer.compare(a.group.depth(), b.group.depth()));
            composing = true;
            try {
                for (RecomposeScope scope : pending) {
                    if (scope.invalid && !scope.detached) {
                        RecomposeScope target = scope.getBlock() != null ? scope : enclosingScope(scope);
                        if (target != null) {
                            composer.recomposeScope(target);
                        } else {
                            composer.composeRoot(content);
                        }
                    }
                }
            } finally {
                composing = false;
            }
            dispatchRememberObservers();
        }
    }

    /** The nearest scope above {@code scope} that can be recomposed; null means the root. */
    private RecomposeScope enclosingScope(RecomposeScope scope) {
        for (SlotGroup g = scope.group.parent; g != null; g = g.parent) {
            if (g.scope != null && g.scope.getBlock() != null && !g.scope.detached) {
                return g.scope;
            }
        }
        return null;
    }

    /** Whether a recomposition is pending. */
    public synchronized boolean hasInvalidations() {
        return !invalid.isEmpty();
    }

    /** Removes all content (telling remembered observers), cancels effects and stops observing state. */
    public void dispose() {
        if (disposed) {
            return;
        }
        Snapshots.removeWriteObserver(this);
        composing = true;
        try {
            composer.composeRoot(null);
        } finally {
            composing = false;
        }
        dispatchRememberObservers();
        disposed = true;
        JobKt.cancel(effectContext, null);
    }

    public boolean isDisposed() {
        return disposed;
    }

    private void dispatchRememberObservers() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            RememberObserver observer = gone.get(i);
            if (!added.remove(observer)) {
                observer.onForgotten();
            }
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        List<Object> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Object effect : effects) {
            Effects.invokeBlock(effect, null);
        }
    }

    @Override
    public void remembering(RememberObserver observer) {
        remembered.add(observer);
    }

    @Override
    public void forgetting(RememberObserver observer) {
        forgotten.add(observer);
    }

    synchronized void recordRead(Object state, RestartScope scope) {
        readers.computeIfAbsent(state, k -> Collections.newSetFromMap(new IdentityHashMap<>())).add(scope);
        reads.computeIfAbsent(scope, k -> Collections.newSetFromMap(new IdentityHashMap<>())).add(state);
    }

    synchronized void clearReads(RestartScope scope) {
        Set<Object> states = reads.remove(scope);
        if (states == null) {
            return;
        }
        for (Object state : states) {
            Set<RestartScope> scopes = readers.get(state);
            if (scopes != null) {
                scopes.remove(scope);
                if (scopes.isEmpty()) {
                    readers.remove(state);
                }
            }
        }
    }

    synchronized void validated(RecomposeScope scope) {
        scope.invalid = false;
        invalid.remove(scope);
    }

    @Override
    public void onWrite(Object state) {
        List<RestartScope> scopes;
        synchronized (this) {
            Set<RestartScope> found = readers.get(state);
            if (found == null) {
                return;
            }
            scopes = new ArrayList<>(found);
        }
        for (RestartScope scope : scopes) {
            invalidate(scope);
        }
    }

    void invalidate(RestartScope scope) {
        synchronized (this) {
            if (scope.detached || disposed) {
                return;
            }
            scope.invalid = true;
            invalid.add((RecomposeScope) scope);
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        handler.post(this::recompose);
    }
}
