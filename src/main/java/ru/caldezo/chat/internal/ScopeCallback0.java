package ru.caldezo.chat.internal;

import android.net.Uri;

/**
 * One-argument navigation lambdas capturing the navigation controller, built by the chat screens:
 * 0 opens the conversation whose id it is given ("chat/{conversationId}", archived chats), 1 opens
 * the appointment whose event id it is given ("event_detail/{eventId}", visit history), 2 opens the
 * profile settings, where voice transcription is set up (chat detail).
 */
public final class ScopeCallback0 implements Callback0 {
    public final ChatScope scope;
    public final int kind;

    public ScopeCallback0(ChatScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                scope.navigate("chat/" + Uri.encode(String.valueOf(arg)));
                return Unit.INSTANCE;
            case 1:
                scope.navigate("event_detail/" + Uri.encode(String.valueOf(arg)));
                return Unit.INSTANCE;
            case 2:
                scope.navigate("profile");
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown navigation kind " + kind);
        }
    }
}
