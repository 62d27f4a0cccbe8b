package ru.caldezo.chat.internal;

/**
 * A holder of the object a feature works through: the view-model store of a provider
 * (ChatUtils.createViewModelProvider), the HTTP client of the release-notes fetch
 * (ChatTaskCoroutine), the player a position tracker reports to (AudioPositionTracker).
 */
public final class ChatServiceHelper {
    public Object delegate;
}
