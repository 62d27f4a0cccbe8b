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
}
