/*
 * Pairs a string value with an integer index. The field keys are the base-36 forms of 0 and 1,
 * which are "0" and "1".
 */
package ru.caldezo.chat.internal;

public final class TaggedValue implements BundleSource {
    public static final String FIELD_VALUE;
    public static final String FIELD_INDEX;
    public final int index;
    public final String value;

    static {
        String tag = Constants.TAG;
        FIELD_VALUE = Integer.toString(0, 36);
        FIELD_INDEX = Integer.toString(1, 36);
    }

    public TaggedValue(String value, int index) {
        this.value = value;
        this.index = index;
    }
}
