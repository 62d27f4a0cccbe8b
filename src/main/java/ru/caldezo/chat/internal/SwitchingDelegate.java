/*
 * Routes both stateFlow and execute to one of two repositories chosen by kind: 0 picks the
 * SessionRepository, and any other value picks the SecondaryRepository. target must be of the
 * matching type, or the cast fails with ClassCastException on the first call.
 */
package ru.caldezo.chat.internal;

public final class SwitchingDelegate implements AuthorizationState, Executable {
    public final int kind;
    public final Object target;

    public SwitchingDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final StateFlow stateFlow() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((SessionRepository) obj).stateFlow;
            default:
                return ((SecondaryRepository) obj).stateFlow;
        }
    }

    @Override
    public final Object execute(String str, Callback0 callback0, ContinuationImpl continuation) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((SessionRepository) obj).execute(str, callback0, continuation);
            default:
                return ((SecondaryRepository) obj).execute(str, callback0, continuation);
        }
    }
}
