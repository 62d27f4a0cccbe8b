package ru.caldezo.chat.internal;

/** Kind 4: navigates the app to the route given (a customer's card from the customers list: customer/{id}). */
public final class ScopeAction implements Function1 {
    private final ChatScope scope;
    private final int kind;

    public ScopeAction(ChatScope scope, int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("ScopeAction kind " + kind);
        }
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        scope.navigate((String) route);
        return kotlin.Unit.INSTANCE;
    }
}
