/*
 * Wraps one Handler and passes every accept call, with the same sink and request number, straight
 * to it.
 */
package ru.caldezo.chat.internal;

public final class CallbackDelegate implements Handler {
    public final Handler delegate;

    public CallbackDelegate(Handler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Sink target, int msgWhatRequest) {
        this.delegate.accept(target, msgWhatRequest);
    }
}
