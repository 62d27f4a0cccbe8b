package ru.caldezo.chat.internal;

/** The analytics tracker the booking view model is given (AppComponent.clientSource: an AnalyticsDispatcher); the first-commit code only holds it. */
public interface Tracker {
}
