package ru.caldezo.chat.internal;

/**
 * The scope a lazy list or grid is built in: entries apply their items to it, and applying is
 * true while they do.
 */
public class BuildScope {
    public boolean applying;
}
