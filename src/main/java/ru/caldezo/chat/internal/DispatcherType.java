package ru.caldezo.chat.internal;

import kotlinx.coroutines.CoroutineDispatcher;

/** A dispatcher of kotlinx's own (Default or IO) under the type name the services read it as. */
public class DispatcherType extends DispatcherBase {
    public DispatcherType(CoroutineDispatcher target) {
        super(target);
    }
}
