package ru.caldezo.chat.internal;

/**
 * A one-argument function under the name ValueCallback (what a screen's text field, switch or
 * picker calls with the new value); see Callback0. xl2 extends it, so the method-reference groups
 * written against b(Object) are ValueCallbacks too.
 */
public interface ValueCallback extends Callback0 {
}
