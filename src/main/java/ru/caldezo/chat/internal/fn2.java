package ru.caldezo.chat.internal;

/**
 * The composer class a {@link Composition} instantiates: the bottom of the chain of composer names,
 * so it converts to all of them. The work is done in {@link Composer}.
 */
public final class fn2 extends AppComposerImpl {
    fn2(Composition composition) {
        super(composition);
    }
}
