/*
 * View-model that holds a scope provider; the getClass() call rejects a null scope with a
 * NullPointerException.
 */
package ru.caldezo.chat.internal;

public final class ScopedSource extends ViewModelBase {
    public final ScopeProvider scope;

    public ScopedSource(ScopeProvider scope) {
        super();
        scope.getClass();
        this.scope = scope;
    }
}
