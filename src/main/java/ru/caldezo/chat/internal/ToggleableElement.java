/*
 * Builds a toggleable modifier by wrapping a ClickableElement that is made once, in the
 * constructor. create and update pass the work to it, so the node is a clickable node whose tap
 * calls onValueChange with the negated value. equals and hashCode look only at the five public
 * fields, not at the inner element.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * toggleable(value, ...): a tap on the element, while enabled, calls onValueChange with the
 * opposite of value. The tap handling is a {@link ClickableElement}'s.
 */
public final class ToggleableElement extends ModifierNodeElement {
    public final boolean value;
    public final InteractionSourceRef interactionSource;
    public final boolean enabled;
    public final SemanticRole role;
    public final Callback1 onValueChange;
    private final ClickableElement tap;

    public ToggleableElement(boolean value, InteractionSourceRef interactionSource, boolean enabled, SemanticRole role,
            Callback1 onValueChange) {
        this.value = value;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
        // The lambda captures value when the element is built, so a changed value needs a new
        // element. The second argument is passed as null.
        this.tap = new ClickableElement(enabled, null, () -> onValueChange.invoke(Boolean.valueOf(!value)));
    }

    @Override
    public ModifierNode create() {
        return tap.create();
    }

    @Override
    public void update(ModifierNode node) {
        tap.update(node);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ToggleableElement)) {
            return false;
        }
        ToggleableElement other = (ToggleableElement) o;
        // onValueChange is compared by reference, so a new callback instance makes two elements
        // unequal even when the other fields match.
        return other.value == value && other.enabled == enabled && Objects.equals(other.interactionSource,
                interactionSource) && Objects.equals(other.role, role) && other.onValueChange == onValueChange;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, interactionSource, enabled, role, onValueChange);
    }
}
