/*
 * Exercises MonkeyChatDatabase and AuthPreferences on Robolectric's SQLite, calling the DAOs'
 * suspend functions from Java by wrapping each call in runBlocking. One test writes through the
 * pending-message, order-draft and catalog-snapshot DAOs and reads each back. Another collects an
 * observed query on a worker thread to catch the emission caused by an insert. A third checks that
 * tokens outlive the AuthPreferences instance that saved them, are not stored as plain text, and
 * are gone after a clear or when read with 1 instead of 2.
 */
package ru.caldezo.chat.core.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.caldezo.chat.internal.AuthPreferences;
import ru.caldezo.chat.internal.AuthTokens;
import ru.caldezo.chat.internal.DraftDao;
import ru.caldezo.chat.internal.OfflineOrderDraft;
import ru.caldezo.chat.internal.PendingMessage;
import ru.caldezo.chat.internal.PendingMessageDao;

/** Issue 8: the app database under Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Runs one suspend call to its end on the test thread. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function2<CoroutineScope, Continuation<Object>, Object> call) throws InterruptedException {
        // The lambda's CoroutineScope goes unused; its Continuation is handed to the DAO call.
        // runBlocking returns the coroutine's result, which is unchecked-cast to whatever type the
        // caller assigns.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /**
     * Every row lands in conversation c1. Only the key, state and attempt count vary; the
     * remaining columns are null or fixed, so readbacks can compare exactly.
     */
    private static PendingMessage message(String key, String state, int attempts) {
        return new PendingMessage(key, "c1", "hello", null, null, null, null, null, null, null,
                "2026-01-01T10:00:00Z", state, null, attempts, 1000L);
    }

    @Test
    public void opensAtVersion22AndReadsBackEachDaosWrites() throws Exception {
        // The same context and 101L must give back the very same object, as assertSame checks; the
        // second test asks for 102L instead.
        MonkeyChatDatabase db = MonkeyChatDatabase.getInstance(context, 101L);
        assertSame(db, MonkeyChatDatabase.getInstance(context, 101L));
        assertEquals(22, db.getVersion());

        PendingMessageDao messages = db.getPendingMessageDao();
        await((s, c) -> messages.upsert(message("k1", "queued", 0), c));
        // updateStatus rewrites the row in place: queued with 0 attempts becomes failed, with
        // error kind network and 1 attempt, as the next reads confirm.
        await((s, c) -> messages.updateStatus("k1", "failed", "network", 1, 2000L, c));
        PendingMessage stored = await((s, c) -> messages.getByKey("k1", c));
        assertEquals("failed", stored.state);
        assertEquals("network", stored.errorKind);
        assertEquals(1, stored.attemptCount);
        List<PendingMessage> inConversation = await((s, c) -> messages.getByConversation("c1", c));
        assertEquals(1, inConversation.size());
        await((s, c) -> messages.removeByKey("k1", c));
        // After removeByKey, the lookup returns null rather than throwing.
        assertNull(await((s, c) -> messages.getByKey("k1", c)));

        // getPendingCatalogDao yields the DraftDao that stores OfflineOrderDraft rows.
        DraftDao drafts = db.getPendingCatalogDao();
        OfflineOrderDraft draft = new OfflineOrderDraft("local-1", null, "{\"items\":[]}", "{}", "[]", true, false,
                "pending", null, 0, 10L, 10L, "table", "t5", false);
        await((s, c) -> drafts.upsert(draft, c));
        // Three partial updates follow in order: state, error and attempts at 20, the remote id at
        // 30, and the completion flag at 40. The readback shows each kept its columns, and
        // updatedAtEpochMs ends at 40.
        await((s, c) -> drafts.updateState("local-1", "syncing", "timeout", 1, 20L, c));
        await((s, c) -> drafts.updateRemoteOrderId("local-1", "srv-9", 30L, c));
        await((s, c) -> drafts.markCompletionSynced("local-1", 40L, c));
        // Finding the draft by srv-9 shows that updateRemoteOrderId stored the id.
        OfflineOrderDraft back = await((s, c) -> drafts.findByRemoteOrderId("srv-9", c));
        assertEquals("local-1", back.clientOrderId);
        assertEquals("syncing", back.state);
        assertEquals("timeout", back.syncError);
        assertEquals(1, back.attemptCount);
        assertTrue(back.completionSynced);
        assertEquals(40L, back.updatedAtEpochMs);
        // desiredTableId from the original upsert is left untouched by the three updates.
        assertEquals("t5", back.desiredTableId);
        // The draft is now only in the syncing state, so filtering by pending comes back empty.
        List<OfflineOrderDraft> syncing = await((s, c) -> drafts.getDraftsByStates(List.of("syncing"), c));
        List<OfflineOrderDraft> pending = await((s, c) -> drafts.getDraftsByStates(List.of("pending"), c));
        assertEquals(1, syncing.size());
        assertTrue(pending.isEmpty());

        String snapshot = "{\"items\":[{\"id\":\"p1\",\"price\":250}]}";
        await((s, c) -> db.getCatalogSnapshotDao().upsert("project-1", "menu", snapshot, 50L, c));
        String snapshotBack = await((s, c) -> db.getCatalogSnapshotDao().get("project-1", "menu", c));
        assertEquals(snapshot, snapshotBack);
        // Snapshots are keyed by project, so getAll for another project sees nothing.
        List<String> otherProject = await((s, c) -> db.getCatalogSnapshotDao().getAll("project-2", c));
        assertTrue(otherProject.isEmpty());
    }

    @Test
    public void observedQueryEmitsAgainAfterWrite() throws Exception {
        // A separate instance from the first test's; the first emission below is asserted empty.
        PendingMessageDao messages = MonkeyChatDatabase.getInstance(context, 102L).getPendingMessageDao();
        CountDownLatch first = new CountDownLatch(1);
        // onEach releases the latch on each emission, so its first count marks the query as live.
        // take(2) ends the flow after that first emission and the one the insert causes.
        Flow<List<PendingMessage>> seen = FlowKt.take(FlowKt.onEach(messages.observeByConversation("c1"), (rows, c) -> {
            first.countDown();
            return Unit.INSTANCE;
        }), 2);
        // Collection needs its own thread because its runBlocking waits for both emissions, while
        // the test thread performs the write.
        ExecutorService collector = Executors.newSingleThreadExecutor();
        try {
            Future<List<List<PendingMessage>>> emitted =
                    collector.submit(() -> await((s, c) -> FlowKt.toList(seen, new ArrayList<List<PendingMessage>>(), c)));
            // Waiting here makes the upsert follow the first emission; otherwise the first list
            // might already hold k2, and the emptiness check would fail.
            assertTrue(first.await(10, TimeUnit.SECONDS));
            await((s, c) -> messages.upsert(message("k2", "queued", 0), c));
            List<List<PendingMessage>> lists = emitted.get(10, TimeUnit.SECONDS);
            assertTrue(lists.get(0).isEmpty());
            assertEquals("k2", lists.get(1).get(0).idempotencyKey);
        } finally {
            // shutdownNow interrupts the collector if a timeout left it blocked.
            collector.shutdownNow();
        }
    }

    @Test
    public void authPreferencesKeepTokensAcrossInstancesAndClearThem() {
        // Saved through one instance and read through a fresh one, so the tokens must come from
        // storage, not from memory.
        new AuthPreferences(context, 2).saveTokens(new AuthTokens(3600L, "access-1", "refresh-1", "Bearer"));
        assertEquals(new AuthTokens(3600L, "access-1", "refresh-1", "Bearer"), new AuthPreferences(context, 2).loadTokens());
        String raw = context.getSharedPreferences("monkeychat_secure_tokens", Context.MODE_PRIVATE).getString("access_token", null);
        assertNotNull(raw);
        // The stored access_token value exists but does not contain the plain token text.
        assertFalse(raw.contains("access-1"));
        new AuthPreferences(context, 2).saveTokens(new AuthTokens(null, "access-2", "refresh-2", "Bearer"));
        // A null expiry round-trips as null, not as zero.
        assertNull(new AuthPreferences(context, 2).loadTokens().expiresInSeconds);
        // An instance created with 1 loads nothing of what instances created with 2 saved.
        assertNull(new AuthPreferences(context, 1).loadTokens());
        new AuthPreferences(context, 2).clearTokens();
        // After clearTokens, even a new instance finds nothing.
        assertNull(new AuthPreferences(context, 2).loadTokens());
    }
}
