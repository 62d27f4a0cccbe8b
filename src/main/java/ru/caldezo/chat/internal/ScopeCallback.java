package ru.caldezo.chat.internal;

/**
 * No-argument navigation lambdas capturing the navigation controller. The kinds the chat screens
 * build (1 visit history, 2 chat detail, 3 statuses, 6 archived chats) are their back actions:
 * each pops the current destination off the back stack.
 */
public class ScopeCallback implements Callback {
    public final ChatScope scope;
    public final int kind;

    public ScopeCallback(ChatScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 6:
                scope.popBackStack();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown navigation kind " + kind);
        }
    }
}
