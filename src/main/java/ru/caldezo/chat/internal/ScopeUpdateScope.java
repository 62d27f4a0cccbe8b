package ru.caldezo.chat.internal;

/** Another name of {@link RestartScope} used by some callers. */
public abstract class ScopeUpdateScope extends ScopeUpdate {
    ScopeUpdateScope(Composition composition, SlotGroup group) {
        super(composition, group);
    }
}
