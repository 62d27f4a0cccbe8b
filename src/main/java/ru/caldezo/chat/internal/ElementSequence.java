package ru.caldezo.chat.internal;

import kotlin.sequences.Sequence;

/**
 * A lazily iterated sequence of elements: the Kotlin {@link Sequence} under the project's name.
 */
public interface ElementSequence extends Sequence {
}
