package ru.caldezo.chat.internal;

import java.io.File;

/**
 * The default uncaught-exception handler: writes the crash report (last_crash.txt in the crash
 * directory) and then passes the crash on to the handler that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;
    private final File crashDir;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, File crashDir) {
        this.previous = previous;
        this.crashDir = crashDir;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            CrashReporter.writeCrashReport(this.crashDir, thread, error);
        } catch (Throwable ignored) {
            // A report that cannot be written must not hide the crash itself.
        }
        if (this.previous != null) {
            this.previous.uncaughtException(thread, error);
        } else {
            error.printStackTrace();
        }
    }
}
