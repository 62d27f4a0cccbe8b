package ru.caldezo.chat.internal;

import java.io.File;

/**
 * Frame for a walk whose root is a plain file: gives that file once.
 */
public final class SingleFileWalker extends WalkFrame {
    private boolean given;

    public SingleFileWalker(File file) {
        super(file);
    }

    @Override
    public File nextFile() {
        if (given) {
            return null;
        }
        given = true;
        return start;
    }
}
