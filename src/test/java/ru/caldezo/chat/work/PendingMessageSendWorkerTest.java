/*
 * Queues two chat messages with attachments, one whose file exists and one whose file was never
 * written, and enqueues one PendingMessageSendWorker per idempotency key. It polls until the first
 * has left the queue and the second is marked failed. It then checks that the first's local file
 * was deleted, that the cache for conversation 42 gained one message, and that the second failed
 * with kind NotFound. The queue and the cache are separate DAOs of the same per-project database.
 */
package ru.caldezo.chat.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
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
import ru.caldezo.chat.internal.MessageSender;
import ru.caldezo.chat.internal.PendingMessage;
import ru.caldezo.chat.internal.PendingMessageDao;
import ru.caldezo.chat.internal.RequestBody;
import ru.caldezo.chat.internal.ServerEndpoints;
import ru.caldezo.chat.internal.UserInfo;
import ru.caldezo.chat.internal.UserProfile;
import ru.caldezo.chat.internal.UserState;
import ru.caldezo.chat.internal.WorkManagerHandle;
import ru.caldezo.chat.internal.WorkRequestBuilder;
import ru.caldezo.chat.standin.StandInBackend;

/**
 * Work: a queued chat message is sent by PendingMessageSendWorker (its file uploaded first), stored
 * as a cached message and taken off the queue; one whose file is gone is marked failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MonkeyChatApplication.class)
public class PendingMessageSendWorkerTest {
    /**
     * Project id for the profile, the database and each work's input. The other worker tests use
     * different ids.
     */
    private static final long PROJECT = 61L;
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.start();
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        String answer = new HttpClient(List.of()).newCall(login).execute().body.string();
        new AuthPreferences(app, 2).saveTokens(new AuthTokens(3600L,
                answer.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1"),
                answer.replaceAll(".*\"refresh_token\":\"([^\"]+)\".*", "$1"), "Bearer"));
        new AuthPreferences(app, 1).saveProfile(new UserState(new UserInfo(7L, "staff", "Мария"),
                new UserProfile(PROJECT, "Клиника", null, "active"), List.of()));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void queuedMessageIsUploadedSentAndCached() throws Exception {
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        MonkeyChatDatabase db = MonkeyChatDatabase.getInstance(app, PROJECT);
        PendingMessageDao queue = db.pendingMessageDao();
        MessageSender cache = db.messageDao();
        File voice = new File(app.getCacheDir(), "note.m4a");
        // Four bytes, matching the size 4 that the queued message declares.
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4});
        long now = System.currentTimeMillis();
        // Queued under conversation "conv_42", yet the cache count is read for "42". The asserted
        // rise of one shows that the sent message is cached under "42".
        upsert(queue, new PendingMessage("key-1", "conv_42", "Голосовое сообщение", null, null, voice.getPath(),
                "note.m4a", "audio/mp4", 4L, "voice", "2025-01-15T10:00:00Z", "queued", null, 0, now));
        // gone.jpg is never created, so this message's attachment is missing when the worker runs.
        upsert(queue, new PendingMessage("key-2", "42", "Фото", null, null, new File(app.getCacheDir(), "gone.jpg").getPath(),
                "gone.jpg", "image/jpeg", 10L, "image", "2025-01-15T10:01:00Z", "queued", null, 0, now));
        // Taken before either work is enqueued, so the later check is relative to what the cache
        // already held.
        int cachedBefore = count(cache);

        // Each message gets its own unique work, named after its key, so the two are sent by
        // separate jobs.
        run(app, "key-1");
        run(app, "key-2");
        PendingMessage failed = null;
        // Polls up to 100 × 100 ms and stops once key-1 is gone and key-2 is failed. failed keeps
        // the last read of key-2.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            failed = byKey(queue, "key-2");
            if (byKey(queue, "key-1") == null && failed != null && failed.state.equals("failed")) {
                break;
            }
        }
        // Sent: off the queue, its file deleted, the server's copy cached under the conversation.
        assertNull(byKey(queue, "key-1"));
        assertTrue(!voice.exists());
        assertEquals(cachedBefore + 1, count(cache));
        // The missing file fails the message instead of retrying it.
        assertEquals("failed", failed.state);
        // This worker reports a missing file as NotFound, where the appointment files worker uses
        // missing_file.
        assertEquals("NotFound", failed.errorKind);
    }

    private static void run(MonkeyChatApplication app, String key) {
        WorkRequestBuilder builder = new WorkRequestBuilder(PendingMessageSendWorker.class);
        // The work input carries both the idempotency key and the project id.
        builder.workSpec.input = new DataBuilder(2).put("idempotency_key", key).put("project_id", PROJECT).build();
        new WorkManagerHandle(app).enqueueUniqueWork("pending-message-send-" + key, ExistingWorkPolicy.KEEP, builder.build());
    }

    private static void upsert(PendingMessageDao dao, PendingMessage message) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.upsert(message, cont));
    }

    private static PendingMessage byKey(PendingMessageDao dao, String key) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getByKey(key, cont));
    }

    private static int count(MessageSender cache) throws Exception {
        // Always counts conversation "42", the one the sent message ends up cached under.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cache.countMessages("42", cont));
    }
}
