/*
 * Checks the API interfaces made by ApiServiceFactory against StandInBackend, through one client
 * that chains AuthHeaderInterceptor and TokenRefreshInterceptor over a shared AuthPreferences
 * store. setUp logs in with a raw call and saves the tokens. countRefreshes is handed to
 * TokenRefreshInterceptor and counts each request that passes through it, which the last test
 * reads as the number of refresh attempts. Callback-style API methods are given an Await, whose
 * get blocks up to 10 s for the result. The suspend methods on ChatApi run under runBlocking.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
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

/** Issue 7: API interfaces against the stand-in backend, errors, and the 401 token refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetTest {
    private StandInBackend backend;
    private AuthPreferences tokens;
    /**
     * Rebuilt in setUp for each test, so the count starts at zero.
     */
    private AtomicInteger refreshCalls;
    private ApiServiceFactory factory;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.start();
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        String answer = new HttpClient(List.of()).newCall(login).execute().body.string();
        // Each greedy pattern must match the whole single-line answer, leaving only the captured
        // token. For {"access_token":"abc",...} the result is abc; if the key is absent, the
        // answer is returned unchanged.
        String access = answer.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
        String refresh = answer.replaceAll(".*\"refresh_token\":\"([^\"]+)\".*", "$1");
        // The app's own token store and interceptors, as DataKeys.buildHttpClient wires them.
        tokens = new AuthPreferences(RuntimeEnvironment.getApplication(), 2);
        tokens.saveTokens(new AuthTokens(3600L, access, refresh, "Bearer"));
        refreshCalls = new AtomicInteger();
        // It counts the call and then passes the request on unchanged, so it adds nothing but the
        // count.
        Interceptor countRefreshes = chain -> {
            refreshCalls.incrementAndGet();
            return chain.proceed(chain.request());
        };
        // The header interceptor comes first, and the refresh interceptor follows it with
        // countRefreshes as its own chain.
        HttpClient client = new HttpClient(List.of(new AuthHeaderInterceptor(tokens),
                new TokenRefreshInterceptor(tokens, countRefreshes)));
        factory = new ApiServiceFactory(client, ServerEndpoints.API_BASE_URL, new JsonCodec(Json.Default));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void statusApiAndChatApiMakeRealCallsAndDecodeAnswers() throws Exception {
        StatusApi statuses = factory.create(StatusApi.class);
        Await<ApiResult<StatusResponse>> created = new Await<>();
        // Channel 7 with a text, a colour and three null parts; the decoded answer carries the
        // channel and the text back.
        statuses.createStatus(7L, new TextRequestPart("text"), new TextRequestPart("Скидка 10%"),
                new TextRequestPart("#FF0000"), null, null, null, created);
        StatusResponse status = created.get().getOrThrow();
        assertEquals(Long.valueOf(7L), status.channelId);
        assertEquals("Скидка 10%", status.text);
        Await<ApiResult<DeleteStatusResponse>> deleted = new Await<>();
        statuses.deleteStatus(7L, status.id, deleted);
        assertTrue(deleted.get().getOrThrow().deleted);

        Await<ApiResult<MedicalServiceTypesResponse>> types = new Await<>();
        // Filtering by the consultation group together with the search text leaves one type, ms-1.
        factory.create(MedicalServiceApi.class).getMedicalServiceTypes("consultation", null, "первичный", types);
        assertEquals("ms-1", types.get().getOrThrow().items.get(0).id);
        assertEquals(1, types.get().getOrThrow().items.size());

        ChatApi chat = factory.create(ChatApi.class);
        ApiResult<ThreadMessage> sent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> chat.sendMessage("t-1", "Жду вас в 10:30", cont));
        ApiResult<ThreadMessagesResponse> thread = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> chat.getMessages("t-1", cont));
        List<ThreadMessage> messages = thread.getOrThrow().messages;
        // The sent message comes back as the last one in the thread, with the same id and text.
        assertEquals(sent.getOrThrow().id, messages.get(messages.size() - 1).id);
        assertEquals("Жду вас в 10:30", messages.get(messages.size() - 1).text);
    }

    @Test
    public void serverErrorReachesCallerAsHttpStatusException() throws Exception {
        Await<ApiResult<DeleteStatusResponse>> deleted = new Await<>();
        // The status id is unknown to the backend, so the answer is 404.
        factory.create(StatusApi.class).deleteStatus(1L, "st-missing", deleted);
        ApiResult<DeleteStatusResponse> result = deleted.get();
        // The failure is delivered as the result's error rather than thrown. The same object is
        // both HttpStatusException and HttpException, and the raw response body remains readable.
        HttpStatusException error = (HttpStatusException) result.error;
        assertEquals(404, error.statusCode);
        assertEquals(404, ((HttpException) error).code);
        assertTrue(((HttpException) error).response.body.readText().contains("not_found"));
    }

    @Test
    public void unauthorizedAnswerRefreshesTokensOnceAndRetries() throws Exception {
        AuthTokens signedIn = tokens.loadTokens();
        // Keeps the valid refresh token but sets an access token the server rejects, so the first
        // call gets a 401.
        tokens.saveTokens(new AuthTokens(3600L, "at-expired", signedIn.refreshToken, "Bearer"));
        Await<ApiResult<MedicalServiceTypesResponse>> types = new Await<>();
        factory.create(MedicalServiceApi.class).getMedicalServiceTypes(null, null, null, types);
        // After one refresh, the retried call returns all three types, and the new access token
        // replaces the rejected one in the store.
        assertEquals(3, types.get().getOrThrow().items.size());
        assertEquals(1, refreshCalls.get());
        assertNotEquals("at-expired", tokens.loadTokens().accessToken);

        // A refresh token the server no longer knows: one refresh attempt, then the 401 is the answer.
        tokens.saveTokens(new AuthTokens(3600L, "at-expired", signedIn.refreshToken, "Bearer"));
        Await<ApiResult<MedicalServiceTypesResponse>> again = new Await<>();
        factory.create(MedicalServiceApi.class).getMedicalServiceTypes(null, null, null, again);
        // The 401 is delivered as the error, and the count rises by exactly one, so a failed
        // refresh is not retried.
        assertEquals(401, ((HttpStatusException) again.get().error).statusCode);
        assertEquals(2, refreshCalls.get());
    }

    /** A continuation an API method resumes; get() waits for its result. */
    private static final class Await<T> implements ContinuationHandle<T>, SuspendCallback<T> {
        /**
         * Completed once by resumeWith; later completions are ignored by CompletableFuture.
         */
        private final CompletableFuture<T> future = new CompletableFuture<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void resumeWith(Object result) {
            // throwOnFailure throws the wrapped exception when result is a Result failure, which
            // completes the future exceptionally; otherwise result is the value itself.
            try {
                ResultKt.throwOnFailure(result);
                future.complete((T) result);
            } catch (Throwable t) {
                future.completeExceptionally(t);
            }
        }

        /**
         * Throws TimeoutException if the API method never resumes within 10 s, and
         * ExecutionException for a failed result.
         */
        T get() throws Exception {
            return future.get(10, TimeUnit.SECONDS);
        }
    }
}
