/*
 * Flips a Boolean held in a MutableValueState each time it is invoked with kind 19. The argument
 * is ignored, and any other kind throws.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;

/** Toggles by kind. Kind 19: flips a remembered Boolean state (a transcript's expanded flag). */
public final class ToggleExpandedAction implements Callback0 {
    private final MutableValueState state;
    private final int kind;

    public ToggleExpandedAction(MutableValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        switch (kind) {
            case 19:
                // The unboxing needs the state to hold a non-null Boolean already, so true becomes
                // false and false becomes true.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("toggle kind " + kind);
        }
    }
}
