package ru.caldezo.chat.internal;

/**
 * Navigation actions of the event, devices and balance screens, capturing the navigation
 * controller: closing the event detail sheet (0), the devices back arrow (13), the top-up back
 * arrow (15) and the balance back arrow (22) pop the back stack; the top-up's close (16) also marks
 * the balance screen it returns to for a refresh ("balance_refresh", which that screen reads); the
 * balance screen's top-up action (23) opens "balance_topup".
 */
public final class ScopedCallback implements Callback {
    public final ChatScope scope;
    public final int kind;

    public ScopedCallback(ChatScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16: {
                BackStackEntry previous = scope.getPreviousBackStackEntry();
                if (previous != null) {
                    previous.getHandle().set("balance_refresh", true);
                }
                scope.popBackStack();
                return Unit.INSTANCE;
            }
            case 0:
            case 13:
            case 15:
            case 22:
                scope.popBackStack();
                return Unit.INSTANCE;
            case 23:
                scope.navigate("balance_topup");
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown navigation kind " + kind);
        }
    }
}
