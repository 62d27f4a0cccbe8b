/*
 * Feeds records to BleHealthRepository and reads the JSON-lines log that it writes in a temporary
 * folder. Twenty-nine records must leave no file after 300 ms, and the thirtieth brings all 30
 * lines, which are read back by a polling helper. The checks show that the address appears only as
 * its upper-cased first three octets plus a 64-character hash, and that record arguments come out
 * under named JSON keys.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Health devices (job 27): connection events reach the device log, in batches of 30, with the address cut. */
@RunWith(RobolectricTestRunner.class)
public class BleHealthRepositoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void eventsReachTheLogInBatches() throws Exception {
        File log = new File(folder.getRoot(), "ble/events.log");
        BleHealthRepository repository = new BleHealthRepository(new HealthSettings(log));
        // The address is set in lower case; the prefix checked below is upper case.
        BleHealthRepository.setAddress(repository, "aa:bb:cc:dd:ee:ff");
        for (int i = 0; i < 29; i++) {
            // The loop index sits where status_flags is read back, so the first line holds 0.
            BleHealthRepository.enqueueRecord(repository, "measurement", null, null, null, null, null, i, null,
                "got_measurement", 382);
        }
        // After 300 ms, a missing file shows that nothing is written below the batch size.
        Thread.sleep(300);
        assertFalse(log.exists());

        // The thirtieth record completes the batch; its 2 comes out as code and gatt_error as
        // reason.
        BleHealthRepository.enqueueRecord(repository, "scan_failed", null, null, 2, null, null, null, null, "gatt_error", 502);
        List<String> lines = readWhenWritten(log, 30);
        assertEquals(30, lines.size());
        JSONObject first = new JSONObject(lines.get(0));
        assertEquals("measurement", first.getString("event"));
        assertEquals(0, first.getInt("status_flags"));
        assertEquals("AA:BB:CC", first.getString("address_prefix"));
        assertEquals(64, first.getString("address_hash").length());
        JSONObject last = new JSONObject(lines.get(29));
        assertEquals("scan_failed", last.getString("event"));
        assertEquals(2, last.getInt("code"));
        assertEquals("gatt_error", last.getString("reason"));
    }

    /** The log's lines once it holds count of them, or what it holds after 5 s. */
    private static List<String> readWhenWritten(File log, int count) throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        List<String> lines = List.of();
        while (System.currentTimeMillis() < deadline) {
            // A missing file counts as no lines, so the loop keeps waiting instead of failing
            // before the writer creates the file.
            lines = log.exists() ? Files.readAllLines(log.toPath(), StandardCharsets.UTF_8) : List.of();
            if (lines.size() >= count) {
                break;
            }
            Thread.sleep(20);
        }
        return lines;
    }
}
