package ru.caldezo.chat.internal;

/**
 * The state flow as the checkout view model declares it (kotlinx's StateFlowImpl): the same thing
 * as {@link ld6} (ActionSuspendLambda reads the view model's state as an ld6), reading the value and
 * replacing it through updateState. {@link MutableStateFlow} is the one that does the work.
 */
public interface UiStateFlow extends ld6 {
}
