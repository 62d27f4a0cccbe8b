package ru.caldezo.chat.internal;

/**
 * A pair under the name ValuePair (see LookupResult).
 */
public final class ValuePair extends LookupResult {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
