/*
 * Holds two xl2 values as a pair of public final fields that are set once in the constructor.
 */
package ru.caldezo.chat.internal;

public final class ActionPair {
    public final xl2 first;
    public final xl2 second;

    public ActionPair(xl2 f1, xl2 f2) {
        this.first = f1;
        this.second = f2;
    }
}
