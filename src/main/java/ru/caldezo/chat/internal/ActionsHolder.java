package ru.caldezo.chat.internal;

/**
 * The app-level actions the point-of-sale screen hands to its refresh, reload and print-retry
 * callbacks. {@link DeviceActions} (what the navigation graph's handler is to the orders screen)
 * is one.
 */
public interface ActionsHolder {
}
