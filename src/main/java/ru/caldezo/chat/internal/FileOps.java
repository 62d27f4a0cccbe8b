package ru.caldezo.chat.internal;

import java.io.File;

import kotlin.io.FilesKt;

/** Kotlin's File.deleteRecursively under the name ChatUtils2 calls it by. */
public final class FileOps {
    private FileOps() {
    }

    /** Deletes the file or directory with everything in it; false when something could not be deleted. */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
