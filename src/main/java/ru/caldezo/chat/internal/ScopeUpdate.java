package ru.caldezo.chat.internal;

/** Another name of {@link RestartScope} used by some callers. */
public abstract class ScopeUpdate extends UpdateScope {
    ScopeUpdate(Composition composition, SlotGroup group) {
        super(composition, group);
    }
}
