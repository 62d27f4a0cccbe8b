/*
 * Selects files by the kind fixed at construction; only kind 0 is defined.
 */
package ru.caldezo.chat.internal;

import java.io.File;
import java.io.FileFilter;

/** File filters by kind. Kind 0: the archived crash reports, crash_*.txt files. */
public final class CrashFileFilter implements FileFilter {
    private final int kind;

    public CrashFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        switch (this.kind) {
            case 0: {
                String name = file.getName();
                // Directories are excluded; last_crash.txt does not start with crash_, so it is
                // not matched.
                return file.isFile() && name.startsWith("crash_") && name.endsWith(".txt");
            }
            default:
                // Any other kind throws when a file is tested, not when the filter is built.
                throw new IllegalStateException("file filter kind " + this.kind);
        }
    }
}
