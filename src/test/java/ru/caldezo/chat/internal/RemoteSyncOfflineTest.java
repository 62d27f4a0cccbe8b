/*
 * Builds RemoteSync from the app container with a signed-in user and project saved beforehand. It
 * creates, lists and searches an order while the backend runs, then stops the backend mid-test.
 * The same calls are then served locally: a locally numbered order is created, listed ahead of the
 * cached server order, and the cached orders are searched by phone digits. The cached list from
 * the online phase is the shared state that makes the offline answers possible.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ru.caldezo.chat.MonkeyChatApplication;
import ru.caldezo.chat.standin.StandInBackend;

/**
 * Orders: the order repository (RemoteSync) keeps the store's last order list; with the server gone
 * it makes new orders locally (numbered "L-..."), lists them over the cached list and searches the
 * cached orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MonkeyChatApplication.class)
public class RemoteSyncOfflineTest {
    /**
     * Project id placed in the saved profile below.
     */
    private static final long PROJECT = 66L;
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
        // Saves a user state whose profile carries PROJECT, next to the tokens saved just above.
        new AuthPreferences(app, 1).saveProfile(new UserState(new UserInfo(7L, "staff", "Мария"),
                new UserProfile(PROJECT, "Клиника", null, "active"), List.of()));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void offlineOrdersAreMadeLocallyAndListedAndSearchedFromTheCache() throws Exception {
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        ApiServiceFactory services = app.getAppContainer().getApiServices();
        // OrderNumberStore gets a fixed device id, "device-1", for numbering local orders.
        RemoteSync repository = new RemoteSync(app.getAppContainer().getConfig(), services.create(OrderSearchApi.class),
                services.create(OrderIndex.class), new SessionProvider(app),
                new SyncWorkScheduler(new WorkManagerHandle(app), 1), new OrderNumberStore(app, () -> "device-1"));

        // Online creation with only a phone given; the server's id starts with "ord-".
        OrderRecord online = await(c -> repository.createOrder("+7 916 123-45-67", null, false, null, null, null,
                "user-1", "cashier-1", null, null, c));
        String serverId = online.order.id;
        assertTrue(serverId.startsWith("ord-"));
        // This online listing is what fills the cache read back after the backend is stopped.
        OrderList fresh = await(c -> repository.listOrders("store-1", 1, 30, null, null, c));
        assertEquals(serverId, fresh.orders.get(0).id);
        // Online, the server searches all orders by phone digits.
        OrderSearchResult found = await(c -> repository.searchOrders("916 123", 1, 20, c));
        assertTrue(found.orders.stream().anyMatch(o -> o.id.equals(serverId)));

        // From here every request fails to reach a server, so the repository must take its local
        // paths.
        backend.stop();
        // The offline create passes true where the online one passed false and gives no phone; the
        // result carries a "local-order-" id.
        OrderRecord local = await(c -> repository.createOrder(null, null, true, null, null, null,
                "user-1", "cashier-1", null, null, c));
        assertTrue(local.order.id.startsWith("local-order-"));
        // substring(2) drops the "L-" prefix, e.g. "L-427" gives 427, which must lie in 100..999.
        int number = Integer.parseInt(local.order.number.substring(2));
        assertTrue(local.order.number.startsWith("L-") && number >= 100 && number <= 999);

        // The cached list answers, the queued local order first.
        OrderList offline = await(c -> repository.listOrders("store-1", 1, 30, null, null, c));
        assertEquals(local.order.id, offline.orders.get(0).id);
        assertEquals(serverId, offline.orders.get(1).id);

        // Search falls back to the cached orders: by phone digits, and nothing for an unknown number.
        OrderSearchResult byPhone = await(c -> repository.searchOrders("916 123", 1, 20, c));
        assertEquals(1, byPhone.orders.size());
        assertEquals(serverId, byPhone.orders.get(0).id);
        // No cached order has these digits, so the result is empty.
        OrderSearchResult none = await(c -> repository.searchOrders("5550000", 1, 20, c));
        assertTrue(none.orders.isEmpty());
    }

    /**
     * Bridges a Kotlin suspend function into blocking Java: runBlocking starts a coroutine whose
     * body hands its continuation to call, and the result is cast to T unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
    }
}
