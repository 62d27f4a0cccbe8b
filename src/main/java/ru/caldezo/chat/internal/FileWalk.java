package ru.caldezo.chat.internal;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

/** The files under a directory, the directory included, in the given order (kotlin.io's walk). */
public final class FileWalk implements Sequence<File> {
    private final Sequence<File> walk;

    public FileWalk(File start, FileWalkDirection direction) {
        this.walk = FilesKt.walk(start, direction);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
