/*
 * Application that holds the AppComponent container and runs its startup steps in order inside
 * onCreate. The steps are: the g1.b setup call, creation of a crash directory shared with a
 * CrashHandler installed as the default uncaught exception handler, a one-time report of the crash
 * text saved by the previous run, and a comparison of the installed signing digest with an
 * expected value. The digest check comes last, so its early returns end onCreate.
 */
package ru.caldezo.chat;

import android.app.Application;

import io.sentry.android.core.c1;
import io.sentry.android.core.f;
import io.sentry.android.core.g1;
import io.sentry.m0;
import io.sentry.t3;
import io.sentry.x2;

import java.io.File;

import ru.caldezo.chat.internal.AppComponent;
import ru.caldezo.chat.internal.AppLog;
import ru.caldezo.chat.internal.ConfigLambda;
import ru.caldezo.chat.internal.CrashHandler;
import ru.caldezo.chat.internal.CrashReporter;
import ru.caldezo.chat.internal.FileUtils;
import ru.caldezo.chat.internal.Logger2;
import ru.caldezo.chat.internal.LogMessage;
import ru.caldezo.chat.internal.MemoValue;
import ru.caldezo.chat.internal.PackageSignatures;
import ru.caldezo.chat.internal.PreviewSerializer;
import ru.caldezo.chat.internal.StringUtils;

public final class MonkeyChatApplication extends Application {
    public static final int $stable = 0;
    public final MemoValue appContainer;

    public MonkeyChatApplication() {
        // The container is built from a LogMessage factory of kind 2 holding this application.
        // getAppContainer reads it through MemoValue.getValue and casts the result to
        // AppComponent.
        final LogMessage factory = new LogMessage(2, this);
        this.appContainer = new MemoValue(factory);
    }

    public final AppComponent getAppContainer() {
        return (AppComponent)this.appContainer.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        String sentryDsn = "https://PLACEHOLDER_SENTRY_KEY@sentry.example/3";
        // g1.b is called with ConfigLambda(14) only when the DSN string is not blank.
        if (!StringUtils.isBlank(sentryDsn)) {
            ConfigLambda configuration = new ConfigLambda(14);
            g1.b(this, new c1(), configuration);
        }

        final File crashDir = new File(getFilesDir(), "diagnostics");
        // The result of mkdirs is ignored. The directory is stored in CrashReporter before the
        // handler is installed, and the handler receives the previous default handler together
        // with the directory.
        crashDir.mkdirs();
        CrashReporter.crashDirectory = crashDir;

        final Thread.UncaughtExceptionHandler existingHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(existingHandler, crashDir));


        File dir = (CrashReporter.crashDirectory != null) ? CrashReporter.crashDirectory : new File(getFilesDir(), "diagnostics");
        File crashFile = new File(dir, "last_crash.txt");
        String crashText = null;
        // An unreadable file leaves crashText null, so nothing is reported, but the file is still
        // renamed to crash_<millis>.txt, or deleted if the rename fails. Either way last_crash.txt
        // is handled on one launch only, and older crash files are then pruned. Any exception in
        // this block is swallowed.
        if (crashFile.exists()) {
            try {
                crashText = FileUtils.readText(crashFile);
            } catch (Throwable ignored) {
                crashText = null;
            }
            try {
                File archived = new File(dir, "crash_" + System.currentTimeMillis() + ".txt");
                if (!crashFile.renameTo(archived)) {
                    crashFile.delete();
                }
                CrashReporter.deleteOldCrashFiles(dir);
            } catch (Throwable ignored) {
            }
        }
        if (crashText != null) {
            Logger2 logger = AppLog.logger;
            AppLog.logDeferred("CrashReporter", new PreviewSerializer(1), null);
            try {
                // The text is sent through the x2 hub only when x2.f() returns true, with the
                // crash text attached through f. Any exception is ignored so startup continues.
                if (x2.f()) {
                    f finalCrashText = new f(crashText, 1);
                    m0 hub = x2.c();
                    hub.u("Краш в прошлом запуске (восстановлен из файла)", t3.INFO, finalCrashText);
                }
            } catch (Throwable ignored) {
            }
        }

        String releaseSigningSha256Hex = "23cb53e2d64e049cbda0934257d01e08780f18113ca9f4fa8df74936ba80e911";
        if (!StringUtils.isBlank(releaseSigningSha256Hex)) {
            String actual;
            try {
                actual = PackageSignatures.readSignature(this);
            } catch (Throwable e) {
                Logger2 logger = AppLog.logger;
                AppLog.log("W", "AppIntegrity", "signature read failed :: " + e.getClass().getSimpleName() + ": " + e.getMessage());
                AppLog.captureMessage("AppIntegrity", "signature read failed", t3.WARNING);
                return;
            }
            // A null digest ends the check without any report, and equalsIgnoreCase lets upper-
            // and lower-case hex match. Only a real mismatch is logged, passed to captureMessage
            // with t3.WARNING, and sent to x2.a with both digests at t3.FATAL.
            if (actual == null || actual.equalsIgnoreCase(releaseSigningSha256Hex)) {
                return;
            }
            Logger2 logger = AppLog.logger;
            AppLog.log("W", "AppIntegrity", "signing certificate mismatch");
            AppLog.captureMessage("AppIntegrity", "signing certificate mismatch", t3.WARNING);
            x2.a("app_signature_mismatch: installed=" + actual + " expected=" + releaseSigningSha256Hex, t3.FATAL);
        }
    }
}
