package ru.caldezo.chat.internal;

import java.util.AbstractList;
import java.util.List;
import java.util.regex.Matcher;

/** One match of a regex in an input: the matcher positioned on it, its groups, and the next match. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** Group 0 (the whole match) and every capturing group; a group that took part in nothing is null. */
    public List<String> groups() {
        final Matcher m = this.matcher;
        return new AbstractList<String>() {
            @Override
            public String get(int index) {
                return m.group(index);
            }

            @Override
            public int size() {
                return m.groupCount() + 1;
            }
        };
    }

    /**
     * The next match after this one, on a fresh matcher, or null; an empty match moves on by one
     * character so the search always advances.
     */
    public RegexMatch next() {
        int end = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
        if (end > this.input.length()) {
            return null;
        }
        Matcher nextMatcher = this.matcher.pattern().matcher(this.input);
        return UiHelpers.findMatchFrom(nextMatcher, end, this.input);
    }
}
