package ru.caldezo.chat.internal;

/**
 * What the orders screen hands the checkout view model as its analytics (the orders DAO of the
 * signed-in database); the view model only passes it on to its kitchen-print tracker.
 */
public interface AnalyticsTracker {
}
