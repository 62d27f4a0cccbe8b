package ru.caldezo.chat.internal;

/** The printed name of a toolkit tile mode (0 clamp, 1 repeated, 2 mirror, 3 decal). */
public final class TileModeNames {
    private TileModeNames() {
    }

    public static String tileModeToString(int mode) {
        switch (mode) {
            case 0:
                return "Clamp";
            case 1:
                return "Repeated";
            case 2:
                return "Mirror";
            case 3:
                return "Decal";
            default:
                return "Unknown";
        }
    }
}
