package ru.caldezo.chat.internal;

/** Log tags of the library modules, announced when their classes load. */
public final class LogTags {
    private LogTags() {
    }

    /** The tag the module logs under: its name. */
    public static String tagFor(String name) {
        return name;
    }
}
