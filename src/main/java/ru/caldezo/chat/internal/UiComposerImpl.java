package ru.caldezo.chat.internal;

/** Another name of the {@link Composer}; the composer every composition makes is of this type too. */
public abstract class UiComposerImpl extends ComposeScopeImpl {
    UiComposerImpl(Composition composition) {
        super(composition);
    }
}
