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

    /** Logs the message that message gives, at "D", with error's description when there is one. */
    public static void d(String tag, Function0 message, Throwable error) {
        log("D", tag, describe(message, error));
    }

    /** Logs the message that message gives, at "E", with error's description when there is one. */
    public static void error(String tag, Function0 message, Throwable error) {
        log("E", tag, describe(message, error));
    }

    /** Logs the message at "E" and sends it, with the error, to crash reporting. */
    public static void report(String tag, Function0 message, Throwable error) {
        String text = describe(message, error);
        log("E", tag, text);
        x2.a("[" + tag + "] " + text, t3.ERROR);
    }

    private static String describe(Function0 message, Throwable error) {
        String text = String.valueOf(message.invoke());
        if (error != null) {
            text = text + " :: " + error.getClass().getSimpleName() + ": " + error.getMessage();
        }
        return text;
    }

    /** Another name of {@link #error}. */
    public static void logError(String tag, Function0 message, Throwable error) {
        error(tag, message, error);
    }

    /**
     * Leaves a breadcrumb: the message goes to the log buffer (which crash reports carry) at the
     * log level matching level.
     */
    public static void breadcrumb(String tag, String message, io.sentry.SentryLevel level) {
        String letter;
        switch (level) {
            case DEBUG:
                letter = "D";
                break;
            case WARNING:
                letter = "W";
                break;
            case ERROR:
            case FATAL:
                letter = "E";
                break;
            default:
                letter = "I";
                break;
        }
        log(letter, tag, message);
    }
}
