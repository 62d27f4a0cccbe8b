package ru.caldezo.chat.internal;

/**
 * A kotlinx CoroutineScope whose context is read as a ConfigBase. {@link #of} turns any kotlinx
 * scope (such as the coroutine kotlinx passes to a launched block) into one.
 */
public interface SearchFilter extends kotlinx.coroutines.CoroutineScope {

    @Override
    ConfigBase getCoroutineContext();

    /** The scope as a SearchFilter over the same context; one that already is one is returned as is. */
    static SearchFilter of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof SearchFilter) {
            return (SearchFilter) scope;
        }
        return new AppCoroutineScope(scope.getCoroutineContext());
    }
}
