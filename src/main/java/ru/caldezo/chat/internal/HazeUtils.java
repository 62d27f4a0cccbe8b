package ru.caldezo.chat.internal;

/** Reading a haze state's areas. */
public final class HazeUtils {
    private HazeUtils() {
    }

    /** The keys registered in areas now (a snapshot read). */
    public static HazeAreas resolve(CallStateKey areas) {
        return new HazeAreas(areas.current());
    }
}
