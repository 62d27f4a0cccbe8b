/*
 * Runs AppointmentFilesSyncWorker against StandInBackend after a real login and a stored profile.
 * It seeds two queued files for booking appt-7: one backed by a file on disk, and one whose path
 * was never written. After enqueuing the worker as unique work, it polls the DAO until only a
 * failed entry remains. It then checks that the backend got exactly the first file's metadata,
 * that the uploaded local copy was deleted, and that the second entry failed with kind
 * missing_file.
 */
package ru.caldezo.chat.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ru.caldezo.chat.MonkeyChatApplication;
import ru.caldezo.chat.core.local.MonkeyChatDatabase;
import ru.caldezo.chat.internal.AuthPreferences;
import ru.caldezo.chat.internal.AuthTokens;
import ru.caldezo.chat.internal.DataBuilder;
import ru.caldezo.chat.internal.ExistingWorkPolicy;
import ru.caldezo.chat.internal.Headers;
import ru.caldezo.chat.internal.HttpClient;
import ru.caldezo.chat.internal.HttpRequest;
import ru.caldezo.chat.internal.LocalFileEntity;
import ru.caldezo.chat.internal.RequestBody;
import ru.caldezo.chat.internal.ScreenStateFlow;
import ru.caldezo.chat.internal.ServerEndpoints;
import ru.caldezo.chat.internal.UserInfo;
import ru.caldezo.chat.internal.UserProfile;
import ru.caldezo.chat.internal.UserState;
import ru.caldezo.chat.internal.WorkManagerHandle;
import ru.caldezo.chat.internal.WorkRequestBuilder;
import ru.caldezo.chat.standin.StandInBackend;

/**
 * Work: a booking's queued files are uploaded by AppointmentFilesSyncWorker and leave the queue;
 * one whose local copy is gone is marked failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MonkeyChatApplication.class)
public class AppointmentFilesSyncWorkerTest {
    /**
     * Project id shared by the profile, the per-project database, and the work input and name. The
     * other worker tests each use a different id.
     */
    private static final long PROJECT = 63L;
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // Started first, because the login request below needs a server to answer it.
        backend = StandInBackend.start();
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        // The login answer is JSON text. Each replaceAll below matches the whole answer and keeps
        // only the captured token value; if a key were absent, the answer would come back
        // unchanged.
        String answer = new HttpClient(List.of()).newCall(login).execute().body.string();
        new AuthPreferences(app, 2).saveTokens(new AuthTokens(3600L,
                answer.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1"),
                answer.replaceAll(".*\"refresh_token\":\"([^\"]+)\".*", "$1"), "Bearer"));
        // The profile's project is PROJECT, the same id given to the worker in its input.
        new AuthPreferences(app, 1).saveProfile(new UserState(new UserInfo(7L, "staff", "Мария"),
                new UserProfile(PROJECT, "Клиника", null, "active"), List.of()));
    }

    @After
    public void tearDown() {
        // Runs after each test, even a failing one, so the backend from setUp is stopped.
        backend.stop();
    }

    @Test
    public void queuedFilesAreUploadedAndMissingOnesFail() throws Exception {
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        ScreenStateFlow files = MonkeyChatDatabase.getInstance(app, PROJECT).entitySyncStateDao();
        File scan = new File(app.getCacheDir(), "scan.pdf");
        // Five bytes, the size the backend is later expected to report for this upload.
        Files.write(scan.toPath(), new byte[]{37, 80, 68, 70, 45});
        long now = System.currentTimeMillis();
        upsert(files, new LocalFileEntity("loc-1", "p63", "appt-7", scan.getPath(), "Анализы.pdf", "application/pdf",
                "manual_upload", null, null, "queued", null, 0, now, now));
        // gone.jpg is never created, so this entry's local copy is missing from the start.
        upsert(files, new LocalFileEntity("loc-2", "p63", "appt-7", new File(app.getCacheDir(), "gone.jpg").getPath(),
                "gone.jpg", "image/jpeg", "camera", null, null, "queued", null, 0, now + 1, now + 1));

        WorkRequestBuilder builder = new WorkRequestBuilder(AppointmentFilesSyncWorker.class);
        builder.workSpec.input = new DataBuilder(1).put("project_id", PROJECT).build();
        // With KEEP, a work of the same name that is already queued stays in place instead of
        // being replaced.
        new WorkManagerHandle(app).enqueueUniqueWork("appointment-files-sync-p" + PROJECT, ExistingWorkPolicy.KEEP, builder.build());

        List<LocalFileEntity> left = booking(files);
        // Polls up to 100 times, 100 ms apart (about ten seconds), until one entry is left and it
        // is failed. On timeout the loop just ends and the asserts report what was found.
        for (int i = 0; i < 100 && !(left.size() == 1 && left.get(0).state.equals("failed")); i++) {
            Thread.sleep(100);
            left = booking(files);
        }
        List<Map<String, Object>> uploaded = backend.appointmentFiles();
        assertEquals(1, uploaded.size());
        Map<String, Object> file = uploaded.get(0);
        assertEquals("appt-7", file.get("appointment_id"));
        assertEquals("loc-1", file.get("client_file_id"));
        assertEquals("Анализы.pdf", file.get("file_name"));
        // JSON numbers may come back as any Number type, so the size is compared as an int.
        assertEquals(5, ((Number) file.get("size")).intValue());
        // A successful upload removes the file's local copy.
        assertFalse(scan.exists());
        assertEquals(1, left.size());
        assertEquals("loc-2", left.get(0).localId);
        assertEquals("failed", left.get(0).state);
        assertEquals("missing_file", left.get(0).errorKind);
        // Shows the missing file was attempted at least once before being failed.
        assertTrue(left.get(0).attemptCount >= 1);
    }

    private static void upsert(ScreenStateFlow dao, LocalFileEntity file) throws Exception {
        // runBlocking lets this Java test call the DAO's suspend function and wait for it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.upsert(file, cont));
    }

    /**
     * Reads every entry still stored for booking appt-7.
     */
    private static List<LocalFileEntity> booking(ScreenStateFlow dao) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getByBooking("appt-7", cont));
    }
}
