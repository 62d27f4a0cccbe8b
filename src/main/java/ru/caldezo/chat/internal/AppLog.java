package ru.caldezo.chat.internal;

import android.util.Log;

import io.sentry.t3;
import io.sentry.x2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * The app's safe log: each line goes to logcat and to a bounded buffer of recent lines (logger,
 * read through buffer), which CrashReporter appends to a crash report. captureMessage sends a
 * message to crash reporting.
 */
public final class AppLog {
    /** How many recent lines the buffer keeps. */
    public static final int CAPACITY = 200;
    /** Guards the buffer. */
    public static final Object lock = new Object();
    /** The recent lines, oldest first. */
    public static final Logger2 logger = new Logger2();
    /** The same lines, for iteration. */
    public static final LogBuffer buffer = new LogBuffer(logger);

    private AppLog() {
    }

    /** Logs message under tag at level ("V", "D", "I", "W", "E"). */
    public static void log(String level, String tag, String message) {
        String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + level + "/" + tag + ": " + message;
        synchronized (lock) {
            logger.addLast(line);
            while (logger.size > CAPACITY) {
                logger.removeFirst();
            }
        }
        Log.println(priority(level), tag, message);
    }

    /** Logs the message that message gives, at "I", with error's description when there is one. */
    public static void logDeferred(String tag, Function0 message, Throwable error) {
        String text = String.valueOf(message.invoke());
        if (error != null) {
            text = text + " :: " + error.getClass().getSimpleName() + ": " + error.getMessage();
        }
        log("I", tag, text);
    }

    /** Sends the message to crash reporting at level (callers log it themselves). */
    public static void captureMessage(String tag, String message, t3 level) {
        x2.a("[" + tag + "] " + message, level);
    }

    private static int priority(String level) {
        switch (level) {
            case "V":
                return Log.VERBOSE;
            case "D":
                return Log.DEBUG;
            case "W":
                return Log.WARN;
            case "E":
                return Log.ERROR;
            default:
                return Log.INFO;
        }
    }
}
