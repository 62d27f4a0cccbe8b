package io.sentry;

import io.sentry.android.core.c1;
import io.sentry.android.core.f;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for crash reporting (Sentry's hub): instead of sending events to a server, each
 * captured message is appended to a local log file. A hub without a file is the disabled hub
 * (reporting off) and drops what it is given, as the real SDK's no-op hub does.
 */
public final class m0 {
    private final File logFile;
    private final j4 options;
    private final c1 logger;

    public m0(File logFile, j4 options, c1 logger) {
        this.logFile = logFile;
        this.options = options;
        this.logger = logger;
    }

    public boolean isEnabled() {
        return this.logFile != null;
    }

    /** Captures a message at the level; scope first adds its extras to the event. */
    public void u(String message, t3 level, f scope) {
        Map<String, String> extras = new LinkedHashMap<>();
        if (scope != null) {
            scope.a(extras);
        }
        write(message, level, extras);
    }

    /** Captures a message at the level, without extras. */
    public void a(String message, t3 level) {
        write(message, level, Collections.<String, String>emptyMap());
    }

    private synchronized void write(String message, t3 level, Map<String, String> extras) {
        if (this.logFile == null) {
            return;
        }
        StringBuilder event = new StringBuilder("=== event ")
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()))
                .append(" level=").append(level)
                .append(" environment=").append(this.options.getEnvironment())
                .append(" release=").append(this.options.getRelease())
                .append("\nmessage: ").append(message).append('\n');
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            event.append("extra ").append(extra.getKey()).append(":\n").append(extra.getValue()).append('\n');
        }
        File parent = this.logFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(this.logFile, true), StandardCharsets.UTF_8)) {
            out.write(event.toString());
        } catch (IOException e) {
            this.logger.a(t3.ERROR, "event not written to " + this.logFile + ": " + e);
        }
    }
}
