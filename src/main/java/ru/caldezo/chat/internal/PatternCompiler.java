package ru.caldezo.chat.internal;

import java.util.regex.Pattern;

/** A compiled regex (kotlin.text.Regex's part the callers use): the pattern and finding all matches. */
public final class PatternCompiler {
    public final Pattern nativePattern;

    public PatternCompiler(String pattern, int flags) {
        this.nativePattern = Pattern.compile(pattern, flags);
    }

    /** Every match of regex in input, from the start, lazily. */
    public static MatchSequence findAll(PatternCompiler regex, CharSequence input) {
        return new MatchSequence(regex, input, 0);
    }
}
