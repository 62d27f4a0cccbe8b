package ru.caldezo.chat.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import ru.caldezo.chat.internal.LocalVisitDraft;
import ru.caldezo.chat.internal.RequestBody;
import ru.caldezo.chat.internal.ServerEndpoints;
import ru.caldezo.chat.internal.UserInfo;
import ru.caldezo.chat.internal.UserProfile;
import ru.caldezo.chat.internal.UserState;
import ru.caldezo.chat.internal.VisitDraftDao;
import ru.caldezo.chat.internal.WorkManagerHandle;
import ru.caldezo.chat.internal.WorkRequestBuilder;
import ru.caldezo.chat.standin.StandInBackend;

/** Work: queued visit drafts are sent by PendingVisitSyncWorker, run by the app's work scheduler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MonkeyChatApplication.class)
public class PendingVisitSyncWorkerTest {
    /**
     * The same id selects the saved profile, the per-project database, the worker's input and the
     * unique work name.
     */
    private static final long PROJECT = 42L;
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // Started before any request is made, and stopped again in tearDown.
        backend = StandInBackend.start();
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        String answer = new HttpClient(List.of()).newCall(login).execute().body.string();
        // Each replaceAll keeps only the captured value of the named JSON field; if a field were
        // absent, the regex would not match and the whole answer would be stored as that token.
        new AuthPreferences(app, 2).saveTokens(new AuthTokens(3600L,
                answer.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1"),
                answer.replaceAll(".*\"refresh_token\":\"([^\"]+)\".*", "$1"), "Bearer"));
        // The saved profile belongs to user 7 and has PROJECT as its project id.
        new AuthPreferences(app, 1).saveProfile(new UserState(new UserInfo(7L, "staff", "Мария"),
                new UserProfile(PROJECT, "Клиника", null, "active"), List.of()));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void queuedDraftsAreSentAndRefusedOnesMarkedFailed() throws Exception {
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        // This is the database for PROJECT, the same project id the worker receives below.
        VisitDraftDao drafts = MonkeyChatDatabase.getInstance(app, PROJECT).getWorkoutPlanDao();
        // draft-bad gets now + 1 for both of its time stamps, one millisecond after draft-new.
        long now = System.currentTimeMillis();
        // A visit for a customer still to be created, and one for a customer the server does not know.
        upsert(drafts, new LocalVisitDraft("draft-new", null, "{\"service_id\":\"ms-1\",\"starts_at\":\"2025-01-16T10:30:00Z\"}",
                "{\"first_name\":\"Анна\",\"phone\":\"+79161234567\"}", "queued", null, 0, now, now));
        upsert(drafts, new LocalVisitDraft("draft-bad", null, "{\"customer_id\":\"cust-missing\",\"service_id\":\"ms-2\"}",
                null, "queued", null, 0, now + 1, now + 1));

        WorkRequestBuilder builder = new WorkRequestBuilder(PendingVisitSyncWorker.class);
        builder.workSpec.input = new DataBuilder(1).put("project_id", PROJECT).build();
        // With KEEP, a request is dropped if work under this name is already pending; the name
        // carries the project id, so each project has its own entry.
        new WorkManagerHandle(app).enqueueUniqueWork("pending-visit-sync-p" + PROJECT, ExistingWorkPolicy.KEEP, builder.build());

        List<LocalVisitDraft> failed = List.of();
        // Polls up to 100 times at 100 ms, about 10 seconds, and stops at the first failed draft;
        // if none fails, failed stays empty and the size check below fails.
        for (int i = 0; i < 100 && failed.isEmpty(); i++) {
            Thread.sleep(100);
            failed = states(drafts, "failed");
        }
        List<Map<String, Object>> visits = backend.visits();
        // Exactly one visit arrives, from draft-new; draft-bad was refused.
        assertEquals(1, visits.size());
        Map<String, Object> visit = visits.get(0);
        assertEquals("ms-1", visit.get("service_id"));
        assertEquals("draft-new", visit.get("client_draft_id"));
        // draft-new held only customer fields and no customer_id, so an id here shows the backend
        // created the customer before the visit.
        assertNotNull(visit.get("customer_id"));
        assertTrue(visit.get("customer_id").toString().startsWith("cust-"));
        // The sent draft is gone; the refused one stays, failed with the server's reason.
        assertEquals(1, failed.size());
        assertEquals("draft-bad", failed.get(0).id);
        // The server did not know cust-missing, and its reason is stored as the error kind.
        assertEquals("NotFound", failed.get(0).errorKind);
        // The count went from 0 to 1, so the draft was tried once and not retried.
        assertEquals(1, failed.get(0).attemptCount);
        assertTrue(states(drafts, "queued").isEmpty() && states(drafts, "syncing").isEmpty());
    }

    private static void upsert(VisitDraftDao dao, LocalVisitDraft draft) throws Exception {
        // Java cannot call a suspend function directly, so the lambda passes the coroutine's
        // continuation itself, and runBlocking blocks this thread until the upsert completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.upsert(draft, cont));
    }

    private static List<LocalVisitDraft> states(VisitDraftDao dao, String state) throws Exception {
        // Returns the drafts in exactly one given state, by passing a one-element list to the DAO.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.getDraftsByStates(List.of(state), cont));
    }
}
