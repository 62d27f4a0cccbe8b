package ru.caldezo.chat.internal;

/**
 * The draw scope a border cache keeps for drawing its border image. The border cache only holds
 * and compares it; no member of it is called yet.
 */
public class DrawScopeCache {
    public DrawScopeCache() {
    }
}
