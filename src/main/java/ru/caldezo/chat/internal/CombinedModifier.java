/*
 * Joins two modifier chains into one node whose elements list the outer chain's elements before
 * the inner chain's. The factory of avoids a join when one side is null or EmptyModifier.
 * Equality, hashing and the printed form all follow the pair (outer, inner).
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Two modifier chains joined: the outer one's elements come first. */
public final class CombinedModifier implements NavigationCallbacks {
    public final Modifier outer;
    public final Modifier inner;

    private CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** {@code outer} then {@code inner}, dropping empty sides. */
    public static NavigationCallbacks of(Modifier outer, Modifier inner) {
        // For example, of(a, EmptyModifier.INSTANCE) returns a itself when a is a
        // NavigationCallbacks. Otherwise a is wrapped with an empty inner side, so the result
        // still has the return type.
        if (inner == null || inner instanceof EmptyModifier) {
            return outer instanceof NavigationCallbacks ? (NavigationCallbacks) outer : new CombinedModifier(outer, EmptyModifier.INSTANCE);
        }
        if (outer == null || outer instanceof EmptyModifier) {
            return inner instanceof NavigationCallbacks ? (NavigationCallbacks) inner : new CombinedModifier(EmptyModifier.INSTANCE, inner);
        }
        return new CombinedModifier(outer, inner);
    }

    @Override
    public void collectElements(List<Modifier> out) {
        // Outer goes first, so the flattened list keeps the order in which the modifiers were
        // chained.
        outer.collectElements(out);
        inner.collectElements(out);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is structural and order-sensitive: joining a then b equals another a then b
        // join, but not a b then a join.
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer)
                && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(outer, inner);
    }

    @Override
    public String toString() {
        // Prints the flattened element list rather than the nested pair.
        List<Modifier> all = new ArrayList<>();
        collectElements(all);
        return all.toString();
    }
}
