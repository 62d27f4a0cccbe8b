package ru.caldezo.chat.internal;

/** The visit recorder's state when nothing is being recorded; the only state a recording starts from. */
public final class RecorderIdle {
    public static final RecorderIdle INSTANCE = new RecorderIdle();

    private RecorderIdle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
