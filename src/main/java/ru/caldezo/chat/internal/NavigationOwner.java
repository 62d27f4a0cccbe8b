package ru.caldezo.chat.internal;

/** What has the back-navigation dispatcher of a window (NavigationEventDispatcherOwner): the activity. */
public interface NavigationOwner {
    NavEventDispatcher getNavigationEventDispatcher();
}
