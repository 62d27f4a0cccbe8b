package ru.caldezo.chat.internal;

/** A BLE log entry (see Loggable) that a value object renders about itself. */
public interface Describable extends Loggable {
}
