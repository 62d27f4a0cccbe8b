package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * triStateToggleable(state, ...): a tap on the element, while enabled, calls onClick (the caller
 * moves the state on). The tap handling is a {@link ClickableElement}'s; the indication is kept
 * for equality only (this toolkit draws no press ripple).
 */
public final class TriStateElement extends ModifierNodeElement {
    public final ToggleState state;
    public final InteractionSourceRef interactionSource;
    public final androidx.compose.material3.c indication;
    public final boolean enabled;
    public final SemanticRole role;
    public final Callback0 onClick;
    private final ClickableElement tap;

    public TriStateElement(ToggleState state, InteractionSourceRef interactionSource,
            androidx.compose.material3.c indication, boolean enabled, SemanticRole role, Callback0 onClick) {
        this.state = state;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
        this.tap = new ClickableElement(enabled, null, () -> onClick.invoke());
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
        if (!(o instanceof TriStateElement)) {
            return false;
        }
        TriStateElement other = (TriStateElement) o;
        return other.state == state && other.enabled == enabled && Objects.equals(other.indication, indication)
                && Objects.equals(other.role, role) && other.onClick == onClick;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, indication, enabled, role, onClick);
    }
}
