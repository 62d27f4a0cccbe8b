package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * A coroutine context as the project's code sees it: a kotlin CoroutineContext whose element
 * lookups and combinations are the real ones. {@link #of} gives a kotlin context this type
 * without copying it.
 */
public interface ConfigBase extends kotlin.coroutines.CoroutineContext {

    /** The same context typed as ConfigBase; a context that already is one is returned as is. */
    static ConfigBase of(kotlin.coroutines.CoroutineContext context) {
        if (context == null || context instanceof ConfigBase) {
            return (ConfigBase) context;
        }
        return new View(context);
    }

    /** Forwards every operation to the wrapped kotlin context. */
    final class View implements ConfigBase {
        public final kotlin.coroutines.CoroutineContext context;

        View(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return context.plus(other instanceof View ? ((View) other).context : other);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof View ? context.equals(((View) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
