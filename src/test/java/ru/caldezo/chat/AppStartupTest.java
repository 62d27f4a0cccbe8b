/*
 * Drives MonkeyChatApplication.onCreate directly under Robolectric and checks what startup leaves
 * in files and logs. The crash test plants last_crash.txt in the diagnostics folder. It expects
 * onCreate to rename the file to crash_ plus digits, keep its text unchanged, log that text once
 * at INFO in crash-reporting/events.log, and point CrashReporter.crashDirectory at that folder. A
 * second onCreate must log nothing new. The signing test gives the package a single made-up
 * certificate and expects both an AppIntegrity warning and a FATAL event naming the certificate's
 * digest.
 */
package ru.caldezo.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;
import ru.caldezo.chat.internal.AppLog;
import ru.caldezo.chat.internal.CrashReporter;

/** Issue 1 (start): crash file recovery and the signing check in MonkeyChatApplication.onCreate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MonkeyChatApplication.class)
public class AppStartupTest {
    private MonkeyChatApplication app;
    /**
     * Kept so that tearDown can restore the process-wide handler after onCreate runs, so that
     * later tests in the same JVM don't inherit whatever startup installed.
     */
    private Thread.UncaughtExceptionHandler savedHandler;

    @Before
    public void setUp() {
        app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
    }

    /**
     * Returns an empty string when nothing has been logged yet, so both the assertions and the
     * length taken before the second start work on a fresh files directory.
     */
    private String eventsLog() throws Exception {
        File log = new File(app.getFilesDir(), "crash-reporting/events.log");
        return log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
    }

    @Test
    public void lastCrashIsArchivedAndReportedAtStart() throws Exception {
        File dir = new File(app.getFilesDir(), "diagnostics");
        dir.mkdirs();
        File lastCrash = new File(dir, "last_crash.txt");
        Files.write(lastCrash.toPath(), "=== crash ===\nIllegalStateException: boom".getBytes(StandardCharsets.UTF_8));

        app.onCreate();

        assertFalse(lastCrash.exists());
        // Only names of the form crash_ followed by digits count, so finding exactly one such
        // file, with the original gone, proves a move and not a copy.
        File[] archived = dir.listFiles((d, name) -> name.matches("crash_\\d+\\.txt"));
        assertEquals(1, archived.length);
        assertEquals("=== crash ===\nIllegalStateException: boom",
                new String(Files.readAllBytes(archived[0].toPath()), StandardCharsets.UTF_8));
        String events = eventsLog();
        assertTrue(events, events.contains("level=INFO"));
        assertTrue(events, events.contains("Краш в прошлом запуске"));
        assertTrue(events, events.contains("IllegalStateException: boom"));
        assertEquals(dir, CrashReporter.crashDirectory);

        // A second start finds nothing left to report.
        int before = eventsLog().length();
        app.onCreate();
        // Still one crash_ file: with no last_crash.txt present, the second start archives
        // nothing.
        assertEquals(1, dir.listFiles((d, name) -> name.startsWith("crash_")).length);
        // Only text appended after the recorded length is checked, so the INFO entry from the
        // first start is not counted.
        assertFalse(eventsLog().substring(before).contains("level=INFO"));
    }

    @Test
    public void foreignSigningCertificateIsReportedAsMismatch() throws Exception {
        // Editing the shadow's internal package info changes what the app's PackageManager reports
        // for its own package, and onCreate reads that report during its signing check.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(new Signature[] {new Signature(new byte[] {1, 2, 3})});
        info.signingInfo = signingInfo;

        app.onCreate();

        String logs;
        // The logger is read under AppLog.lock, so the snapshot can't interleave with a write that
        // holds the same lock.
        synchronized (AppLog.lock) {
            logs = AppLog.logger.toString();
        }
        assertTrue(logs, logs.contains("W/AppIntegrity: signing certificate mismatch"));
        String events = eventsLog();
        // SHA-256 of the bytes 01 02 03.
        assertTrue(events, events.contains("level=FATAL"));
        // The event names the installed certificate by the lowercase hex of its digest, with no
        // separators.
        assertTrue(events, events.contains("app_signature_mismatch: installed="
                + "039058c6f2c0cb492c533b0a4d14ef77cc0f78abccced5287d84a1a2011cfb81"));
    }
}
