package ru.caldezo.chat.internal;

import android.net.Uri;

/**
 * Two-argument navigation lambdas capturing the navigation controller: the customer card's visit
 * history (1) opens "visit_history/{customerId}?name={name}" for the given customer id and name.
 */
public final class ScopeNavigateToAction implements Callback2 {
    public final ChatScope scope;
    public final int kind;

    public ScopeNavigateToAction(ChatScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 1: {
                String route = "visit_history/" + Uri.encode(String.valueOf(first));
                if (second != null) {
                    route += "?name=" + Uri.encode(String.valueOf(second));
                }
                scope.navigate(route);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown navigation kind " + kind);
        }
    }
}
