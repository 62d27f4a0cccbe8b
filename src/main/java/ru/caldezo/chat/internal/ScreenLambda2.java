/*
 * Composable content lambdas that each render the stored tag as text, with kind picking the
 * variant: 0 adds a remembered click action, 2 passes different text options, and 1 and the
 * default make the same plain call. Each variant first asks the composer whether to run and skips
 * its group otherwise.
 */
package ru.caldezo.chat.internal;

public final class ScreenLambda2 implements ComposeFunction2 {
    public final int kind;
    /**
     * The text that every variant renders.
     */
    public final String tag;

    public ScreenLambda2(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        switch (this.kind) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) scope;
                int changed = ((Number) flags).intValue();
                UiComposer composer = (UiComposer) composeScope;
                // shouldRun receives bit 0 of changed and whether the low two bits differ from 2;
                // when it returns false, skipToGroupEnd is called instead of rendering.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    Object cached = composer.rememberedValue();
                    // When the remembered slot holds EmptySlot.VALUE, a new action is created and
                    // stored, so later runs that find it stored reuse the same instance.
                    if (cached == EmptySlot.VALUE) {
                        cached = new SharedLambdas(23);
                        composer.updateRememberedValue(cached);
                    }
                    Callback0 action = (Callback0) cached;
                    String title = this.tag;
                    EmptyModifier dismiss = EmptyModifier.INSTANCE;
                    // The remembered action is attached to an empty modifier, which then becomes
                    // the text's modifier.
                    NavigationCallbacks modifier = ModifierExtensions.withAction(dismiss, action);
                    TextComposables.render(title, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final ComposeScope topAppBar22 = (ComposeScope) scope;
                int changed = ((Number) flags).intValue();
                UiComposer composer = (UiComposer) topAppBar22;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    String title = tag;
                    TextComposables.render(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final ComposeScope topAppBar23 = (ComposeScope) scope;
                int changed = ((Number) flags).intValue();
                UiComposer composer = (UiComposer) topAppBar23;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    String title = tag;
                    // Differs from kind 1 and the default only in its numeric options, including 2
                    // and 1 among the middle arguments and a different final mask.
                    TextComposables.render(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Covers kind 3 and any value outside 0 to 2; its call matches kind 1 exactly.
            default: {
                final ComposeScope topAppBar = (ComposeScope) scope;
                int changed = ((Number) flags).intValue();
                UiComposer composer = (UiComposer) topAppBar;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    String title = tag;
                    TextComposables.render(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
