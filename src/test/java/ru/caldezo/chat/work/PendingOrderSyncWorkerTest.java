/*
 * Seeds one offline order draft that holds a create request, a snapshot of the wanted order, and
 * follow-up settings such as an assignee. It enqueues PendingOrderSyncWorker for the project and
 * polls until the draft is gone. It then checks that StandInBackend gained exactly one order
 * carrying the request's client id and payment method; the snapshot's line, contact name and
 * payment code; the assignee; and a closed lifecycle.
 */
package ru.caldezo.chat.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
import ru.caldezo.chat.internal.DraftDao;
import ru.caldezo.chat.internal.ExistingWorkPolicy;
import ru.caldezo.chat.internal.Headers;
import ru.caldezo.chat.internal.HttpClient;
import ru.caldezo.chat.internal.HttpRequest;
import ru.caldezo.chat.internal.OfflineOrderDraft;
import ru.caldezo.chat.internal.RequestBody;
import ru.caldezo.chat.internal.ServerEndpoints;
import ru.caldezo.chat.internal.UserInfo;
import ru.caldezo.chat.internal.UserProfile;
import ru.caldezo.chat.internal.UserState;
import ru.caldezo.chat.internal.WorkManagerHandle;
import ru.caldezo.chat.internal.WorkRequestBuilder;
import ru.caldezo.chat.standin.StandInBackend;

/**
 * Work: an order made offline is replayed by PendingOrderSyncWorker (created once, lines, payment,
 * contact, statuses, closing) and leaves the queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MonkeyChatApplication.class)
public class PendingOrderSyncWorkerTest {
    /**
     * Project id for the profile, the database, and the work input and name. The other worker
     * tests use different ids.
     */
    private static final long PROJECT = 65L;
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
    @SuppressWarnings("unchecked")
    public void offlineOrderIsReplayedOnceAndClosed() throws Exception {
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        DraftDao drafts = MonkeyChatDatabase.getInstance(app, PROJECT).pendingOrderDao();
        long now = System.currentTimeMillis();
        // The create request has only a first name for the customer, plus cash payment and the
        // client order id that the backend is expected to store.
        String request = "{\"customer\":{\"first_name\":\"Анна\",\"phone\":\"+79161234567\"},\"payment_method\":\"cash\","
                + "\"client_order_id\":\"local-order-1\"}";
        // The order as wanted after replay: a full contact name, lifecycle, payment and
        // fulfillment codes, and one line of two units of prod-9.
        String order = "{\"id\":\"local-order-1\",\"contact\":{\"full_name\":\"Анна Петрова\",\"phone\":\"+79161234567\"},"
                + "\"lifecycle\":{\"code\":\"confirmed\"},\"payment\":{\"code\":\"paid\"},\"fulfillment\":{\"code\":\"pending\"},"
                + "\"items\":[{\"id\":\"local-item-1\",\"product_id\":\"prod-9\",\"quantity\":2}]}";
        // The backend may already hold orders, so the count is taken first and the later check
        // expects one more.
        int before = backend.orders().size();
        // The draft is keyed by local-order-1. The "assign" and "emp-2" values are what the
        // assignee check below looks for.
        upsert(drafts, new OfflineOrderDraft("local-order-1", null, request, order, "[]", true, false, "queued", null, 0,
                now, now, "assign", "emp-2", false));

        WorkRequestBuilder builder = new WorkRequestBuilder(PendingOrderSyncWorker.class);
        builder.workSpec.input = new DataBuilder(1).put("project_id", PROJECT).build();
        new WorkManagerHandle(app).enqueueUniqueWork("pending-order-sync-p" + PROJECT, ExistingWorkPolicy.KEEP, builder.build());

        OfflineOrderDraft left = find(drafts);
        // Polls up to 100 × 100 ms until findByClientOrderId returns null, meaning the draft has
        // left the queue.
        for (int i = 0; i < 100 && left != null; i++) {
            Thread.sleep(100);
            left = find(drafts);
        }
        assertNull(left);
        List<Map<String, Object>> orders = backend.orders();
        // Exactly one more order: replaying all the steps must create the order only once.
        assertEquals(before + 1, orders.size());
        // Takes the last order in the list as the one just made.
        Map<String, Object> made = orders.get(orders.size() - 1);
        assertEquals("local-order-1", made.get("client_order_id"));
        List<Map<String, Object>> items = (List<Map<String, Object>>) made.get("items");
        assertEquals(1, items.size());
        assertEquals("prod-9", items.get(0).get("product_id"));
        // JSON numbers may come back as any Number type, so the quantity is compared as an int.
        assertEquals(2, ((Number) items.get(0).get("quantity")).intValue());
        assertEquals("cash", made.get("payment_method"));
        // The request had only a first name, so the full name here shows that the contact from the
        // order snapshot was applied.
        assertEquals("Анна Петрова", ((Map<String, Object>) made.get("contact")).get("full_name"));
        assertEquals("emp-2", ((Map<String, Object>) made.get("assignee")).get("id"));
        assertEquals("paid", ((Map<String, Object>) made.get("payment")).get("code"));
        // Completion was asked offline: the order ends closed.
        assertEquals("closed", ((Map<String, Object>) made.get("lifecycle")).get("code"));
    }

    private static void upsert(DraftDao dao, OfflineOrderDraft draft) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.upsert(draft, cont));
    }

    private static OfflineOrderDraft find(DraftDao dao) throws Exception {
        // Looks the draft up by its client order id, which returns null once the worker has
        // removed it.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.findByClientOrderId("local-order-1", cont));
    }
}
