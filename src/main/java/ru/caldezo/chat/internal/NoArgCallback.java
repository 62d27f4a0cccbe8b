package ru.caldezo.chat.internal;

/**
 * A function without arguments (see Callback) that is also accepted where a Callback0 is expected:
 * called with an argument, it ignores it.
 */
public interface NoArgCallback extends Callback, Callback0, BaseCallback {

    @Override
    Object invoke();

    @Override
    default Object invoke(Object ignored) {
        return invoke();
    }
}
