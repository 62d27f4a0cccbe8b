package ru.caldezo.chat.internal;

/**
 * Two-argument navigation lambdas capturing the navigation controller (chat detail): 0 opens the
 * visit history of the customer whose id and name it is given, the same route the customer card
 * opens (ScopeNavigateToAction kind 1 does the navigating).
 */
public final class ScopeFunction2 implements Callback2 {
    public final ChatScope scope;
    public final int kind;

    public ScopeFunction2(ChatScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object customerId, Object name) {
        switch (kind) {
            case 0:
                return new ScopeNavigateToAction(scope, 1).invoke(customerId, name);
            default:
                throw new IllegalArgumentException("Unknown navigation kind " + kind);
        }
    }
}
