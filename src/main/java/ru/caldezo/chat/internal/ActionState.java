package ru.caldezo.chat.internal;

/**
 * The state of an add button: whether the item was added already (the label then says so) and
 * whether the button's primary action is available (otherwise its secondary action runs).
 */
public final class ActionState {
    public final boolean added;
    public final boolean enabled;

    public ActionState(boolean added, boolean enabled) {
        this.added = added;
        this.enabled = enabled;
    }
}
