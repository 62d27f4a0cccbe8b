package ru.caldezo.chat.internal;

import java.io.File;
import java.util.Comparator;

/**
 * Comparators by kind (one class for the sortedWith lambdas). Kind 20: files, oldest first by
 * last-modified time, then by name.
 */
public class BaseComparator implements Comparator<Object> {
    private final int kind;

    public BaseComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 20: {
                File a = (File) first;
                File b = (File) second;
                int byTime = Long.compare(a.lastModified(), b.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
            default:
                throw new IllegalStateException("comparator kind " + this.kind);
        }
    }
}
