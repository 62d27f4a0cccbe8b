package ru.caldezo.chat.internal;

/** Another name of {@link RestartScope} used by some callers. */
public abstract class UpdateScope extends RestartScope {
    UpdateScope(Composition composition, SlotGroup group) {
        super(composition, group);
    }
}
