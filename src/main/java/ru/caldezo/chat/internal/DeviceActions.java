package ru.caldezo.chat.internal;

/**
 * The app-level actions the orders destination gets from the navigation graph (its ChatHandler);
 * the orders screen passes them on to the point-of-sale content as its {@link ActionsHolder}.
 */
public interface DeviceActions extends ActionsHolder {
}
