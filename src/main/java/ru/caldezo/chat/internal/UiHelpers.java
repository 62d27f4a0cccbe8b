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

    /** A new snapshot state holding value ({@link States#mutableStateOf}). */
    public static MutableValueState mutableState(Object value) {
        return States.mutableStateOf(value);
    }

    /** A size in sp as a packed text unit. */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    /** The same padding on every edge. */
    public static NavigationCallbacks padding(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    /** Padding per edge; mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    public static NavigationCallbacks paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }
}
