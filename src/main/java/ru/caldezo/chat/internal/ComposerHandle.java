package ru.caldezo.chat.internal;

/** Another name of the composer parameter; the one implementation is {@link Composer}. */
public interface ComposerHandle extends ComposeScope {
}
