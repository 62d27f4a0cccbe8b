package ru.caldezo.chat.internal;

import java.io.File;

/**
 * One level of a file tree walk: hands out the files of {@code start} one by one, null when done.
 */
public abstract class WalkFrame {
    public final File start;

    protected WalkFrame(File start) {
        this.start = start;
    }

    public abstract File nextFile();
}
