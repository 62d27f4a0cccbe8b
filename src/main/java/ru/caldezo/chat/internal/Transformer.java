/*
 * Single-method contract mapping one content object to a result object.
 */
package ru.caldezo.chat.internal;

public interface Transformer {
    Object transform(Object content);
}
