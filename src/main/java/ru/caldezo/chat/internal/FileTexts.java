package ru.caldezo.chat.internal;

/** The same kotlin.io file helpers as FileUtils, under the name CrashReporter calls. */
public final class FileTexts extends FileUtils {
    private FileTexts() {
    }
}
