package ru.caldezo.chat.internal;

import kotlin.sequences.Sequence;

/**
 * A lazily iterated sequence of items: the Kotlin {@link Sequence} under the project's name.
 */
public interface ItemSequence extends Sequence {
}
