package ru.caldezo.chat.internal;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A kotlinx SharingStarted under the name the checkout view model uses; DEFAULT is kotlinx's
 * Eagerly (the stored, shared instance), whose commands this one passes on.
 */
public final class SharingPolicy implements SharingStarted {
    public static final SharingPolicy DEFAULT = new SharingPolicy(SharingStarted.Companion.getEagerly());

    private final SharingStarted started;

    private SharingPolicy(SharingStarted started) {
        this.started = started;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
