package ru.caldezo.chat.internal;

/** Chooses ID3 frames to decode by major version and the four characters of the frame id. */
public interface OptionsHook {
    boolean matches(int majorVersion, int id0, int id1, int id2, int id3);
}
