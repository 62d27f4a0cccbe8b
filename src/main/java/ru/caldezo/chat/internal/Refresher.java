package ru.caldezo.chat.internal;

/**
 * A function without arguments under the name Refresher (an action such as onClick); see Callback.
 */
public interface Refresher extends Callback {
}
