package ru.caldezo.chat.internal;

/**
 * Navigation lambdas of the detail screens, capturing the navigation controller: kinds 7 (customer
 * detail) and 8 (staff detail) are the screens' back action, popping the back stack.
 */
public final class ScopeNavigateAction implements Callback0 {
    public final ChatScope scope;
    public final int kind;

    public ScopeNavigateAction(ChatScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        switch (kind) {
            case 7:
            case 8:
                scope.popBackStack();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown navigation kind " + kind);
        }
    }
}
