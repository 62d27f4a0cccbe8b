package ru.caldezo.chat.internal;

import java.io.File;

/** File filters by kind. Kind 4: plain files only (directories are skipped). */
public final class FilePredicate implements Callback0 {
    private final int kind;

    public FilePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object file) {
        switch (kind) {
            case 4:
                return Boolean.valueOf(((File) file).isFile());
            default:
                throw new IllegalStateException("file filter kind " + kind);
        }
    }
}
