/*
 * Composable body for the label of an add button. Given a builder, the composer and a change mask,
 * it either emits one text whose wording follows state.added, or it tells the composer to skip the
 * group. In both cases it returns the shared unit value. kind is fixed at construction and only
 * chooses between the two bodies.
 */
package ru.caldezo.chat.internal;

// Подпись кнопки добавления; обе ветки kind выводят одинаковый текст.
public final class ComposeActionLambda implements ChatTriFunction {
    public final int kind;
    public final ActionState state;

    public ComposeActionLambda(ActionState actionState, int kind) {
        this.kind = kind;
        this.state = actionState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        UnitValue unit = UnitValue.instance;
        ActionState actionState = this.state;
        switch (kind) {
            case 0: {
                ActionBuilder actionBuilder = (ActionBuilder) first;
                ComposeScope scope = (ComposeScope) second;
                int changed = (Integer) third;
                // Throws NullPointerException when the builder argument is null; the builder is
                // not used otherwise.
                actionBuilder.getClass();
                // shouldRun is false only when bit 0 is clear and bit 4 is set. For changed = 16,
                // 16 & 0x11 = 16, so false; for 17 the result is 17, so true; for 0 it is 0, so
                // true.
                boolean shouldRun = (changed & 0x11) != 16;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // state.added is read during composition, so the checkmark wording appears on
                    // the pass after it becomes true.
                    TextComponents.text(actionState.added ? "✓ Добавлено" : "Добавить", null, 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Keeps the text emitted earlier when the composer decides this body need not
                    // run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ActionBuilder actionBuilder = (ActionBuilder) first;
                ComposeScope scope = (ComposeScope) second;
                int changed = (Integer) third;
                actionBuilder.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    TextComponents.text(actionState.added ? "✓ Добавлено" : "Добавить", null, 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
