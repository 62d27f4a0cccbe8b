/*
 * Captures eight screen values and, each time l runs, passes them with the composer from its first
 * argument to ScreenContentKt.ScreenContent, returning c57.a.
 */
package ru.caldezo.chat.internal;

public final class ScreenContentLambda2 implements lm2 {
    public final NavigationCallbacks scope;
    public final ScreenViewModel viewModel;
    public final l04 state;
    public final Navigator navigator;
    public final ScreenFactory scheduler;
    public final long timeoutMillis;
    public final float density;
    public final Scope onClose;

    public ScreenContentLambda2(NavigationCallbacks scope, ScreenViewModel viewModel, l04 state, Navigator navigator, ScreenFactory scheduler, long timeoutMillis, float density, Scope onClose, int mask) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.state = state;
        this.navigator = navigator;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
        this.density = density;
        this.onClose = onClose;
    }

    @Override
    public final Object l(Object first, Object second) {
        // The changed value comes from vc5.D(385) on every call, not from the caller.
        int changedFlags = vc5.D(385);
        // first must be a z21. second is only checked, by the cast to Integer and getClass, which
        // throw on another type or on null before ScreenContent is called.
        z21 composer = (z21) first;
        ((Integer) second).getClass();
        ScreenContentKt.ScreenContent(this.scope, this.viewModel, this.state, this.navigator, this.scheduler, this.timeoutMillis, this.density, this.onClose, composer, changedFlags);
        return c57.a;
    }
}
