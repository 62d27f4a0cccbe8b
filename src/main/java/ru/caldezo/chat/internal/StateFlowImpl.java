package ru.caldezo.chat.internal;

/**
 * The project's mutable state flow (see {@link MutableStateFlow}) under the name the screens' action
 * groups declare their state with: getValue, compareAndSet and updateState of a kotlinx flow.
 */
public interface StateFlowImpl extends ld6 {
}
