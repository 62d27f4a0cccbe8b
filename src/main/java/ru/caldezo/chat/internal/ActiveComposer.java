package ru.caldezo.chat.internal;

/** Another name of the {@link Composer}; the composer every composition makes is of this type too. */
public abstract class ActiveComposer extends ComposerCore {
    ActiveComposer(Composition composition) {
        super(composition);
    }
}
