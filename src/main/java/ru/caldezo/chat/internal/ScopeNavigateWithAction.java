package ru.caldezo.chat.internal;

import android.net.Uri;

/**
 * One-argument navigation lambdas capturing the navigation controller: the customer card's open
 * conversation (5) opens the conversation with the given id, "chat/{conversationId}".
 */
public final class ScopeNavigateWithAction implements Callback1 {
    public final ChatScope scope;
    public final int kind;

    public ScopeNavigateWithAction(ChatScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5:
                scope.navigate("chat/" + Uri.encode(String.valueOf(value)));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown navigation kind " + kind);
        }
    }
}
