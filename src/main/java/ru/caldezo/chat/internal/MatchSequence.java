package ru.caldezo.chat.internal;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** The lazy sequence of a regex's matches in an input from a start index (what Regex.findAll returns). */
public final class MatchSequence implements Sequence<RegexMatch> {
    public final PatternCompiler regex;
    public final CharSequence input;
    public final int startIndex;

    public MatchSequence(PatternCompiler regex, CharSequence input, int startIndex) {
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    /** The first match, or null when there is none. */
    public RegexMatch first() {
        return UiHelpers.findMatchFrom(this.regex.nativePattern.matcher(this.input), this.startIndex, this.input);
    }

    @Override
    public Iterator<RegexMatch> iterator() {
        return new SequenceIterator(this);
    }
}
