package ru.caldezo.chat.internal;

import kotlin.sequences.Sequence;

/**
 * A Kotlin {@link Sequence} that can give its own view without the first {@code n} elements
 * ({@link #drop}) or of only the first {@code n} elements ({@link #take}).
 */
public interface SliceableSequence extends Sequence {
    SliceableSequence drop(int n);

    SliceableSequence take(int n);
}
