/*
 * A two-argument function that passes a SwipeScope, a flag, the captured paths and a float to
 * SwipePaths.build, with the flag true for index 0 and false for any other index.
 */
package ru.caldezo.chat.internal;

public final class SwipeRangeFunction extends o73 implements lm2 {
    public final int index;
    public final SwipePath[] paths;

    public SwipeRangeFunction(SwipePath[] paths, int index) {
        super(2);
        this.index = index;
        this.paths = paths;
    }

    /**
     * first must be a SwipeScope and second a Number, whose floatValue is passed on; other types
     * fail with ClassCastException.
     */
    @Override
    public final Object l(Object first, Object second) {
        int index = this.index;
        SwipePath[] paths = this.paths;

        switch (index) {
            case 0:
                SwipeScope target = (SwipeScope) first;
                float f = ((Number) second).floatValue();
                return SwipePaths.build(target, true, paths, f);
            default:
                SwipeScope target2 = (SwipeScope) first;
                float f2 = ((Number) second).floatValue();
                return SwipePaths.build(target2, false, paths, f2);
        }
    }
}
