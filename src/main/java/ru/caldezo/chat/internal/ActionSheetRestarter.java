/*
 * Calls a two-action sheet composable again with the callbacks captured at its first call, picking
 * the composable by kind; kind 3, the only one handled, goes to ChatUtils2.ActionSheet.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of two-action sheets, by kind. Kind 3: ChatUtils2.ActionSheet (the third value
 * is its second action).
 */
public final class ActionSheetRestarter implements Function2<Object, Object, Object> {
    private final Callback0 onDismiss;
    private final Callback0 onFirstAction;
    /**
     * Typed Object so each kind can hold its own third argument; kind 3 casts it to Callback0, so
     * it must hold one there.
     */
    private final Object third;
    private final int changed;
    private final int kind;

    public ActionSheetRestarter(Callback0 onDismiss, Callback0 onFirstAction, Object third, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.onFirstAction = onFirstAction;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 3:
                // The captured flags gain bit 1 on every restart; other bits pass through.
                ChatUtils2.ActionSheet(this.onDismiss, this.onFirstAction, (Callback0) this.third, (UiComposer) composer,
                        this.changed | 1);
                return Unit.INSTANCE;
            default:
                // Any kind other than 3 fails here instead of drawing nothing.
                throw new IllegalStateException("restart kind " + this.kind);
        }
    }
}
