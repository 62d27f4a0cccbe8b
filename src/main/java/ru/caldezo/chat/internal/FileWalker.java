package ru.caldezo.chat.internal;

import java.io.File;

/**
 * Walk frame of a directory: lists its entries once, on first need.
 */
public abstract class FileWalker extends WalkFrame {
    private File[] entries;
    private int index;

    protected FileWalker(File directory) {
        super(directory);
    }

    /** The next entry of the directory, or null when all were given (or it can't be listed). */
    protected final File nextEntry() {
        if (entries == null) {
            File[] listed = start.listFiles();
            entries = listed != null ? listed : new File[0];
        }
        return index < entries.length ? entries[index++] : null;
    }
}
