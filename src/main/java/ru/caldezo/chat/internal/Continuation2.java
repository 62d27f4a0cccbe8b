package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * Frame of a Java suspend function (ContinuationImpl) whose context is read as a ConfigBase.
 */
public abstract class Continuation2 extends ContinuationImpl implements ContinuationHandle<Object> {

    public Continuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public ConfigBase getContext() {
        return ConfigBase.of(super.getContext());
    }
}
