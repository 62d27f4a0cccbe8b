package ru.caldezo.chat.internal;

import java.io.File;

/**
 * Directory frame that gives the directory itself first, then its entries.
 */
public final class TopDownWalker extends FileWalker {
    private boolean startGiven;

    public TopDownWalker(File directory) {
        super(directory);
    }

    @Override
    public File nextFile() {
        if (!startGiven) {
            startGiven = true;
            return start;
        }
        return nextEntry();
    }
}
