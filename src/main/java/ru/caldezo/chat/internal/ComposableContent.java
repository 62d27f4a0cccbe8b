package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A composable lambda: wraps a block taking its arguments, then the composer and the changed flags,
 * in a restart group with its own key, so the block recomposes on its own when a state it read
 * changes. When tracked, giving it a new block ({@link #update}) recomposes the places that called it.
 * {@link ComposableBlock} and {@link Scope} are its other names.
 */
public class ComposableContent implements ComposeFunction2, ComposeFunction3, Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private Object block;
    private final List<RecomposeScope> scopes = new ArrayList<>();

    public ComposableContent(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    public Object getBlock() {
        return block;
    }

    /** Replaces the block; when it differs and this lambda is tracked, its callers recompose. */
    public void update(Object newBlock) {
        if (newBlock == block) {
            return;
        }
        boolean differs = block == null || !block.equals(newBlock);
        block = newBlock;
        if (differs && tracked) {
            List<RecomposeScope> callers = new ArrayList<>(scopes);
            scopes.clear();
            for (RecomposeScope scope : callers) {
                scope.invalidate();
            }
        }
    }

    public Object render(Object composer, int changed) {
        return invoke(composer, (Object) changed);
    }

    /** Starts the restart group and returns the changed flags with bits for this lambda's own change. */
    private int begin(Composer composer, int changed) {
        composer.startRestartGroup(key);
        if (tracked) {
            RecomposeScope scope = composer.currentRecomposeScope();
            if (scope != null && !scopes.contains(scope)) {
                scopes.removeIf(s -> s.detached);
                scopes.add(scope);
            }
        }
        return changed;
    }

    private static int flags(Object changed) {
        return changed instanceof Integer ? (Integer) changed : 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = begin(c, flags(changed));
        Object result = ((Function2) block).invoke(c, dirty);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Restart(this, null, null, null, 0, dirty));
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = begin(c, flags(changed));
        Object result = ((Function3) block).invoke(p1, c, dirty);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Restart(this, p1, null, null, 1, dirty));
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = begin(c, flags(changed));
        Object result = ((Function4) block).invoke(p1, p2, c, dirty);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Restart(this, p1, p2, null, 2, dirty));
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = begin(c, flags(changed));
        Object result = ((Function5) block).invoke(p1, p2, p3, c, dirty);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Restart(this, p1, p2, p3, 3, dirty));
        }
        return result;
    }

    /** The recompose lambda of one call: calls the lambda again with the same arguments, forced. */
    private static final class Restart implements Function2<Object, Object, Object> {
        private final ComposableContent target;
        private final Object p1;
        private final Object p2;
        private final Object p3;
        private final int arity;
        private final int changed;

        Restart(ComposableContent target, Object p1, Object p2, Object p3, int arity, int changed) {
            this.target = target;
            this.p1 = p1;
            this.p2 = p2;
            this.p3 = p3;
            this.arity = arity;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            int forced = changed | 1;
            switch (arity) {
                case 0:
                    return target.invoke(composer, (Object) forced);
                case 1:
                    return target.invoke(p1, composer, (Object) forced);
                case 2:
                    return target.invoke(p1, p2, composer, (Object) forced);
                default:
                    return target.invoke(p1, p2, p3, composer, (Object) forced);
            }
        }
    }
}
