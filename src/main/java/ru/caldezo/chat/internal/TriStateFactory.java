package ru.caldezo.chat.internal;

/**
 * The composed form of triStateToggleable: when materialized it builds the tri-state element
 * with its own interaction source (none here) and the given indication.
 */
public final class TriStateFactory implements ModifierMaterializer.ComposedElement {
    private final androidx.compose.material3.c indication;
    private final ToggleState state;
    private final boolean enabled;
    private final SemanticRole role;
    private final Callback0 onClick;

    public TriStateFactory(androidx.compose.material3.c indication, ToggleState state, boolean enabled,
            SemanticRole role, Callback0 onClick) {
        this.indication = indication;
        this.state = state;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public Modifier build(Composer composer) {
        return new TriStateElement(state, null, indication, enabled, role, onClick);
    }
}
