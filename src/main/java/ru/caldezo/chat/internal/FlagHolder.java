package ru.caldezo.chat.internal;

/**
 * Holds one boolean flag that tasks set and clear.
 */
public class FlagHolder {
    public volatile boolean flag;
}
