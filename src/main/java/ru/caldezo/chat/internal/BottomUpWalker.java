package ru.caldezo.chat.internal;

import java.io.File;

/**
 * Directory frame that gives the directory's entries first, then the directory itself.
 */
public final class BottomUpWalker extends FileWalker {
    private boolean startGiven;

    public BottomUpWalker(File directory) {
        super(directory);
    }

    @Override
    public File nextFile() {
        File entry = nextEntry();
        if (entry != null) {
            return entry;
        }
        if (!startGiven) {
            startGiven = true;
            return start;
        }
        return null;
    }
}
