/*
 * Holds the arguments of one ComposeFunction2 call so it can be replayed later. invoke takes the
 * ComposeScope from its first argument and only null-checks the Integer second argument.
 */
package ru.caldezo.chat.internal;

public final class ComposableCall implements ComposeFunction2 {
    public final ComposeFunction2 content;

    public final long endTime;

    public final long startTime;

    public final Scope shape;

    public final int flags;

    public final float alpha;

    public ComposableCall(ComposeFunction2 composeFunction2, long j, long j2, float f, Scope scope, int i) {
        this.content = composeFunction2;
        this.startTime = j;
        this.endTime = j2;
        this.alpha = f;
        this.shape = scope;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // The call ORs 1 into the stored flags before BitUtils.updateChangedFlags, so stored flags
        // 6 are passed on as 7.
        ComposeFunctions.render(this.content, this.startTime, this.endTime, this.alpha, this.shape, composeScope, BitUtils.updateChangedFlags(this.flags | 1));
        return c57.a;
    }
}
