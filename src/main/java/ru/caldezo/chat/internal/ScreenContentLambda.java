/*
 * Stores the arguments of ScreenContent with a change mask. When invoked with a composer and a
 * non-null Integer, it calls ScreenContentKt.ScreenContent with the same values in the same order,
 * then returns Unit.
 */
package ru.caldezo.chat.internal;

public final class ScreenContentLambda implements ComposeFunction2 {
    public final int changed;
    public final NavigationCallbacks actions;
    public final boolean canGoBack;
    public final ScreenFactory factory;
    public final boolean isSidebarCollapsed;
    public final ScreenModifier modifier;
    public final ScreenState state;

    public ScreenContentLambda(NavigationCallbacks navigationCallbacks, boolean canGoBack, boolean isSidebarCollapsed, ScreenModifier screenModifier, ScreenState screenState, ScreenFactory screenFactory, int i) {
        this.actions = navigationCallbacks;
        this.canGoBack = canGoBack;
        this.isSidebarCollapsed = isSidebarCollapsed;
        this.modifier = screenModifier;
        this.state = screenState;
        this.factory = screenFactory;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // ORs 1 into the stored mask before BitUtils.updateChangedFlags. The cast above throws
        // before this call if obj2 is not an Integer.
        ScreenContentKt.ScreenContent(this.actions, this.canGoBack, this.isSidebarCollapsed, this.modifier, this.state, this.factory, (ComposerHolder) obj, BitUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
