package ru.caldezo.chat.internal;

/**
 * A holder of static helpers that the first commit gathered under one misleading name; so far the
 * colour-model comparison ({@link SharedUtils} does the work).
 */
public class UiHelpers {
    protected UiHelpers() {
    }

    /** Whether two packed colour models are the same model. */
    public static boolean sameModel(long model, long other) {
        return SharedUtils.sameModel(model, other);
    }
    /** The first match of matcher in input at or after from, or null (kotlin's Regex.find). */
    public static RegexMatch findMatchFrom(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}
