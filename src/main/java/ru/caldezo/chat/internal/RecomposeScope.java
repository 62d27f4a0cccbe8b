package ru.caldezo.chat.internal;

/** The restart scope the composer creates; {@link RestartScope} and its other names are its supertypes. */
public final class RecomposeScope extends ScopeUpdateScope {
    RecomposeScope(Composition composition, SlotGroup group) {
        super(composition, group);
    }
}
