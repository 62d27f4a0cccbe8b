package ru.caldezo.chat.internal;

import java.util.regex.Pattern;

/** A compiled regular expression that tells whether a whole text matches it (the role of kotlin's Regex). */
public final class PatternMatcher {
    private final Pattern pattern;

    public PatternMatcher(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** True when the entire input matches the pattern. */
    public boolean matches(String input) {
        return pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
