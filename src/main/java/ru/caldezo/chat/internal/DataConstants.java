/*
 * Holds TYPE_DATA and calls LogTags.tagFor with "Data" at class initialization.
 */
package ru.caldezo.chat.internal;

public abstract class DataConstants {
    public static final int TYPE_DATA = 0;

    static {
        LogTags.tagFor("Data");
    }
}
