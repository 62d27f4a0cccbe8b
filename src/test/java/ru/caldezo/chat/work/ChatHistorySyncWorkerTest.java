/*
 * Runs ChatHistorySyncWorker against StandInBackend after a real login and a stored profile. It
 * polls the history progress DAO until conversation 43 has a record. It then checks that the
 * message cache holds each seeded conversation's messages and that conversation 42's record shows
 * it complete. Both DAOs come from the same per-project MonkeyChatDatabase.
 */
package ru.caldezo.chat.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import ru.caldezo.chat.internal.HistorySyncDao;
import ru.caldezo.chat.internal.HttpClient;
import ru.caldezo.chat.internal.HttpRequest;
import ru.caldezo.chat.internal.MessageSender;
import ru.caldezo.chat.internal.RequestBody;
import ru.caldezo.chat.internal.ServerEndpoints;
import ru.caldezo.chat.internal.UserInfo;
import ru.caldezo.chat.internal.UserProfile;
import ru.caldezo.chat.internal.UserState;
import ru.caldezo.chat.internal.WorkManagerHandle;
import ru.caldezo.chat.internal.WorkRequestBuilder;
import ru.caldezo.chat.standin.StandInBackend;

/** Work: ChatHistorySyncWorker caches every conversation's messages and records how far it got. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MonkeyChatApplication.class)
public class ChatHistorySyncWorkerTest {
    /**
     * Project id shared by the profile, the database, and the work input and name. The other
     * worker tests use different ids.
     */
    private static final long PROJECT = 62L;
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.start();
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        // Tokens are cut out of the login answer with whole-string regex replaces and then stored
        // through AuthPreferences.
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
    public void conversationsAreCachedWithTheirProgress() throws Exception {
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        MonkeyChatDatabase db = MonkeyChatDatabase.getInstance(app, PROJECT);
        HistorySyncDao progress = db.getHistorySyncDao();
        MessageSender messages = db.messageDao();

        WorkRequestBuilder builder = new WorkRequestBuilder(ChatHistorySyncWorker.class);
        builder.workSpec.input = new DataBuilder(1).put("project_id", PROJECT).build();
        // The unique work name carries the project id. KEEP leaves an earlier queued sync of the
        // same name in place.
        new WorkManagerHandle(app).enqueueUniqueWork("chat-history-sync-project-" + PROJECT, ExistingWorkPolicy.KEEP, builder.build());

        String record = null;
        // Waits up to 100 × 100 ms for conversation 43's progress record, used as the sign that
        // the worker has got that far.
        for (int i = 0; i < 100 && record == null; i++) {
            Thread.sleep(100);
            record = get(progress, "43");
        }
        assertNotNull(record);
        // The seed conversations hold three and one messages; both histories fit in one page.
        assertEquals(3, count(messages, "42"));
        assertEquals(1, count(messages, "43"));
        // The progress record is stored as JSON text, so completion is checked by finding the
        // "complete":true pair in it.
        assertTrue(get(progress, "42").contains("\"complete\":true"));
    }

    private static String get(HistorySyncDao dao, String conversationId) throws Exception {
        // A progress record is keyed by the worker's PROGRESS_SCOPE plus a conversation id.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.get(ChatHistorySyncWorker.PROGRESS_SCOPE, conversationId, cont));
    }

    private static int count(MessageSender dao, String conversationId) throws Exception {
        // Counts one conversation's cached messages, blocking until the suspend DAO call returns.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.countMessages(conversationId, cont));
    }
}
