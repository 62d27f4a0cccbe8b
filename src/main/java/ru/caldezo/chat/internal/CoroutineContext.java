package ru.caldezo.chat.internal;

/**
 * A context element written in the project's own terms: its key is a ContextKey, and it combines
 * with other contexts through the methods below. The kotlin element operations come from
 * ConfigElement, so kotlinx code can look it up and combine it like any other element.
 */
public interface CoroutineContext extends ConfigElement {

    CoroutineContext plus(ContextKey context);

    ConfigBase minusKey(ContextKey key);

    ConfigBase plusElement(ConfigBase element);

    Object fold(Object initial, ComposeFunction2 operation);

    @Override
    ContextKey getKey();

    // The kotlin element operations, as kotlin's own defaults do them (the interface is compiled
    // without JVM default methods, so a Java element has to name them).

    @Override
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
