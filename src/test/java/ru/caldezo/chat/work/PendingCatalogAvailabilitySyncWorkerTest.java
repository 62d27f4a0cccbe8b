/*
 * Seeds two queued availability changes under scope p64, one for prod-1 and one for prod-2. It
 * enqueues PendingCatalogAvailabilitySyncWorker with the project id and polls until the scope's
 * queue is empty. It then reads what StandInBackend recorded: prod-1 set to false, and no entry at
 * all for prod-2. As in the other worker tests, setUp logs in and stores tokens and a project-64
 * profile before any work runs.
 */
package ru.caldezo.chat.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import ru.caldezo.chat.internal.PendingAvailability;
import ru.caldezo.chat.internal.PendingAvailabilityDao;
import ru.caldezo.chat.internal.RequestBody;
import ru.caldezo.chat.internal.ServerEndpoints;
import ru.caldezo.chat.internal.UserInfo;
import ru.caldezo.chat.internal.UserProfile;
import ru.caldezo.chat.internal.UserState;
import ru.caldezo.chat.internal.WorkManagerHandle;
import ru.caldezo.chat.internal.WorkRequestBuilder;
import ru.caldezo.chat.standin.StandInBackend;

/**
 * Work: availability changes made offline are sent by PendingCatalogAvailabilitySyncWorker, enqueued
 * as SyncWorkScheduler kind 2 does it (without its delay); a change the server already has is
 * dropped without a call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MonkeyChatApplication.class)
public class PendingCatalogAvailabilitySyncWorkerTest {
    /**
     * Project id for the profile, the database, and the work input and name. The other worker
     * tests use different ids.
     */
    private static final long PROJECT = 64L;
    /**
     * Queue scope for this project, written by the upserts and read back by byScope.
     */
    private static final String SCOPE = "p64";
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.start();
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        // The login answer's tokens are extracted by regex and saved before the worker is
        // enqueued.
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
    public void offlineChangesReachTheServerAndLeaveTheQueue() throws Exception {
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        // Reached through getOrderDraftDao on the per-project database, this DAO stores
        // PendingAvailability rows.
        PendingAvailabilityDao dao = MonkeyChatDatabase.getInstance(app, PROJECT).getOrderDraftDao();
        long now = System.currentTimeMillis();
        // Stopped offline (the server still offers it), and restored offline (the server already offers it).
        upsert(dao, new PendingAvailability(SCOPE, "prod-1", true, false, "queued", null, 0, now, now));
        upsert(dao, new PendingAvailability(SCOPE, "prod-2", false, true, "queued", null, 0, now + 1, now + 1));

        WorkRequestBuilder builder = new WorkRequestBuilder(PendingCatalogAvailabilitySyncWorker.class);
        builder.workSpec.input = new DataBuilder(1).put("project_id", PROJECT).build();
        // The work is named per project. KEEP leaves a still-queued work of that name in place.
        new WorkManagerHandle(app).enqueueUniqueWork("pending-catalog-availability-sync-p" + PROJECT,
                ExistingWorkPolicy.KEEP, builder.build());

        List<PendingAvailability> left = byScope(dao);
        // Polls up to 100 × 100 ms until no entry for the scope is left, so both the sent change
        // and the dropped one are gone.
        for (int i = 0; i < 100 && !left.isEmpty(); i++) {
            Thread.sleep(100);
            left = byScope(dao);
        }
        assertTrue(left.isEmpty());
        // Read only after the queue emptied, so the worker has already handled both entries.
        Map<String, Boolean> server = backend.productAvailability();
        assertEquals(Boolean.FALSE, server.get("prod-1"));
        // The server matched the wanted value, so no change was sent for prod-2.
        assertFalse(server.containsKey("prod-2"));
    }

    private static void upsert(PendingAvailabilityDao dao, PendingAvailability entry) throws Exception {
        // Blocks on the suspend upsert so each row is stored before the work is enqueued.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.upsert(entry, cont));
    }

    private static List<PendingAvailability> byScope(PendingAvailabilityDao dao) throws Exception {
        // Reads every queued entry whose scope is SCOPE.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getByScope(SCOPE, cont));
    }
}
