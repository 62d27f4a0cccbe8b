/*
 * Logs in against the backend from StandInBackend and stores the returned tokens so
 * AuthHeaderInterceptor can add them to requests. It then builds ConversationRemoteApi through
 * ApiServiceFactory and wraps it in a ConversationCache. The test loads a conversation's newest
 * page, then pages back from the oldest loaded message until the page reports completion.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ru.caldezo.chat.standin.StandInBackend;

/** Job 3 (conversation): messages load page by page from the backend through ConversationCache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationCacheTest {
    private StandInBackend backend;
    private ConversationCache cache;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.start();
        // The login call uses a client with no interceptors, since no token exists yet.
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        String answer = new HttpClient(List.of()).newCall(login).execute().body.string();
        AuthPreferences tokens = new AuthPreferences(RuntimeEnvironment.getApplication(), 2);
        // The two patterns pull the access and refresh tokens out of the raw JSON answer by their
        // field names.
        tokens.saveTokens(new AuthTokens(3600L, answer.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1"),
                answer.replaceAll(".*\"refresh_token\":\"([^\"]+)\".*", "$1"), "Bearer"));
        HttpClient client = new HttpClient(List.of(new AuthHeaderInterceptor(tokens)));
        ConversationRemoteApi api = new ApiServiceFactory(client, ServerEndpoints.API_BASE_URL, new JsonCodec(Json.Default))
                .create(ConversationRemoteApi.class);
        // Only the remote API is given; the other two collaborators are null.
        cache = new ConversationCache(api, null, null);
    }

    @After
    public void tearDown() {
        // Stops the backend after each test; setUp starts a new one for the next.
        backend.stop();
    }

    @Test
    public void loadsNewestMessagesThenOlderPage() throws Exception {
        // "conv_42" is the app's form of conversation 42; the newest two come first.
        MessagePage first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> cache.getConversationSummaries("conv_42", null, 2, false, cont));
        assertEquals(2, first.messages.size());
        MessageItem newest = (MessageItem) first.messages.get(0);
        MessageItem oldestLoaded = (MessageItem) first.messages.get(1);
        assertEquals("Да, подходит.", newest.text);
        assertEquals("out", oldestLoaded.direction);
        assertEquals(42L, newest.parentId);
        assertFalse(first.meta.isComplete);

        // The older page is requested with the bare id "42" and the oldest loaded message's id as
        // cursor. With three messages in all and a page size of 2, one message remains and
        // isComplete turns true.
        MessagePage older = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> cache.getConversationSummaries("42", oldestLoaded.id, 2, false, cont));
        assertEquals(1, older.messages.size());
        assertEquals("Здравствуйте! Можно записаться на завтра?", ((MessageItem) older.messages.get(0)).text);
        assertTrue(older.meta.isComplete);
    }
}
