package ru.caldezo.chat.internal;

/**
 * Back actions of the channel and settings screens, capturing the navigation controller: the
 * back arrow of brand wallpapers (11), channel detail (14), communication channels (18), channel
 * connect (19) and medical services (21) pop the back stack; channel connect's finish (20) also
 * marks the channel list it returns to for a refresh ("channels_refresh", which that screen reads).
 */
public final class CallbackFactory implements Callback {
    public final ChatScope scope;
    public final int kind;

    public CallbackFactory(ChatScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20: {
                BackStackEntry previous = scope.getPreviousBackStackEntry();
                if (previous != null) {
                    previous.savedState().set("channels_refresh", true);
                }
                scope.popBackStack();
                return Unit.INSTANCE;
            }
            case 11:
            case 14:
            case 18:
            case 19:
            case 21:
                scope.popBackStack();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown navigation kind " + kind);
        }
    }
}
