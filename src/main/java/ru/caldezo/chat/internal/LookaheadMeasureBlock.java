/*
 * Runs a layout node's measure under the lookahead pass's stored constraints, with the pass marked
 * as measuring while it runs.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Measures a lookahead pass's node under the pass's constraints. */
public final class LookaheadMeasureBlock implements Function0<Unit> {
    private final LookaheadPass pass;

    public LookaheadMeasureBlock(LookaheadPass pass) {
        this.pass = pass;
    }

    @Override
    public Unit invoke() {
        pass.measuringInProgress = true;
        // The finally block clears the flag even when measure throws, so the pass is never left
        // marked as measuring.
        try {
            pass.layoutDelegate.layoutNode.measure(pass.constraints);
        } finally {
            pass.measuringInProgress = false;
        }
        return Unit.INSTANCE;
    }
}
