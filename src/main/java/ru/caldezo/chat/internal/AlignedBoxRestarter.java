/*
 * Calls an aligned-box composable again with the modifier, alignment, content and flags captured
 * at its first call, choosing the composable by kind; only kind 0, ChatUtils2.AlignedBox, is
 * handled.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of aligned boxes, by kind. Kind 0: ChatUtils2.AlignedBox. */
public final class AlignedBoxRestarter implements Function2<Object, Object, Object> {
    private final UiModifier modifier;
    private final AlignmentRef alignment;
    private final ComposableContent content;
    private final int changed;
    /**
     * Passed back exactly as captured; unlike changed, no bit is added to it.
     */
    private final int defaults;
    private final int kind;

    public AlignedBoxRestarter(UiModifier modifier, AlignmentRef alignment, ComposableContent content, int changed,
            int defaults, int kind) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 0:
                // changed gains its lowest bit on the restart call.
                ChatUtils2.AlignedBox(this.modifier, this.alignment, this.content, (UiComposer) composer,
                        this.changed | 1, this.defaults);
                return Unit.INSTANCE;
            default:
                // Kinds other than 0 throw instead of drawing nothing.
                throw new IllegalStateException("restart kind " + this.kind);
        }
    }
}
