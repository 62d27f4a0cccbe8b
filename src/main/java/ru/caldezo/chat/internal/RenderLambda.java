/*
 * Captures every argument of one ChatScreen2.render call so that the screen can be rendered again
 * with the same inputs. The constructor stores the navigation callbacks, four composable
 * functions, flags, time range, clock and scope as they are given. Invoking the lambda with a
 * composer replays render with those values and returns Unit.
 */
package ru.caldezo.chat.internal;

public final class RenderLambda implements ComposeFunction2 {
    public final NavigationCallbacks timeline;
    public final ComposeFunction2 clockA;
    public final ComposeFunction2 clockB;
    public final ComposeFunction2 clockC;
    public final ComposeFunction2 clockD;
    public final int flags;
    public final Scope handler;
    public final long startMs;
    public final long endMs;
    public final Clock2 scope;
    public final int changedBits;
    public final int skippedBits;

    public RenderLambda(NavigationCallbacks timeline, ComposeFunction2 clockA,
                        ComposeFunction2 clockB, ComposeFunction2 clockC,
                        ComposeFunction2 clockD, int flags,
                        long startMs, long endMs, Clock2 scope,
                        Scope handler, int changedBits, int skippedBits) {
        this.timeline = timeline;
        this.clockA = clockA;
        this.clockB = clockB;
        this.clockC = clockC;
        this.clockD = clockD;
        this.flags   = flags;
        this.startMs = startMs;
        this.endMs   = endMs;
        this.scope   = scope;
        this.handler = handler;
        this.changedBits = changedBits;
        this.skippedBits = skippedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope composer2 = (ComposeScope) composer;
        ((Integer) changed).intValue();
        // All stored values pass through unchanged except changedBits, which gets its lowest bit
        // set (e.g. 4 becomes 5) and then goes through BitUtils.updateChangedFlags before reaching
        // render; skippedBits is passed as it is.
        ChatScreen2.render((NavigationCallbacks)this.timeline, (ComposeFunction2) this.clockA, (ComposeFunction2) this.clockB, (ComposeFunction2) this.clockC, (ComposeFunction2) this.clockD, (int)this.flags, (long)this.startMs, (long)this.endMs, (Clock2)this.scope, (Scope)this.handler, (ComposeScope)composer2, (int)BitUtils.updateChangedFlags(this.changedBits | 0x1), (int)this.skippedBits);
        return Unit.INSTANCE;
    }
}
