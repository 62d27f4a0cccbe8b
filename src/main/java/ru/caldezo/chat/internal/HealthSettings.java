package ru.caldezo.chat.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;

/**
 * Where the health-device repository hands its record batches: a local log file, one JSON object
 * a line, appended batch by batch (the crash-reporting stand-in keeps its reports the same way).
 */
public final class HealthSettings {
    public final File logFile;

    public HealthSettings(File logFile) {
        this.logFile = logFile;
    }

    /** Appends the records of one batch to the log, in order. */
    public synchronized void deliver(List<HealthRecord> batch) throws IOException, JSONException {
        File dir = logFile.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(logFile, true), StandardCharsets.UTF_8)) {
            for (HealthRecord record : batch) {
                writer.write(record.toJson().toString());
                writer.write('\n');
            }
        }
    }
}
