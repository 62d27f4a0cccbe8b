package ru.caldezo.chat.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a MatchSequence: the first match, then each match's next one, until there is none. */
public final class SequenceIterator implements Iterator<RegexMatch> {
    private final MatchSequence sequence;
    private RegexMatch nextItem;
    // -2: nothing computed yet; 1: nextItem holds the next match; 0: no more matches
    private int state = -2;
    private RegexMatch last;

    public SequenceIterator(MatchSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        this.nextItem = this.state == -2 ? this.sequence.first() : this.last.next();
        this.state = this.nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (this.state < 0 || this.state == 2) {
            calcNext();
        }
        return this.state == 1;
    }

    @Override
    public RegexMatch next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        RegexMatch result = this.nextItem;
        this.last = result;
        this.state = 2;
        return result;
    }
}
