/*
 * Logs in with a raw HTTP call in setUp and pulls the access and refresh tokens out of the JSON
 * answer with regular expressions. It saves them in AuthPreferences and builds an
 * ApiServiceFactory whose client adds the auth header from that store. The test then takes one
 * template through StatusRepository, running each suspend call with runBlocking. It creates,
 * lists, changes and deletes the template, lists again, and then deletes it a second time, which
 * must fail with HttpException.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
/** Chat detail message templates: create, list, change and delete through the template repository (StatusRepository) against the stand-in. */
public class MessageTemplateRepositoryTest {
    private StandInBackend backend;
    private ApiServiceFactory factory;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.start();
        // A form-encoded POST through a client with no interceptors, since no tokens exist yet.
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        String answer = new HttpClient(List.of()).newCall(login).execute().body.string();
        AuthPreferences tokens = new AuthPreferences(RuntimeEnvironment.getApplication(), 2);
        // Each greedy pattern must match the whole answer, so replaceAll leaves only the captured
        // value. For {"access_token":"abc","refresh_token":"def"} the first call yields abc and
        // the second yields def. If a key is absent, the answer comes back unchanged, and since .
        // does not match line breaks, the answer must be a single line.
        tokens.saveTokens(new AuthTokens(3600L, answer.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1"),
                answer.replaceAll(".*\"refresh_token\":\"([^\"]+)\".*", "$1"), "Bearer"));
        HttpClient client = new HttpClient(List.of(new AuthHeaderInterceptor(tokens)));
        factory = new ApiServiceFactory(client, ServerEndpoints.API_BASE_URL, new JsonCodec(Json.Default));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void templatesCreateListChangeDelete() throws Exception {
        // Takes the first argument as the shortcut and the second as the text, as the assertions
        // on created show.
        StatusRepository repo = new StatusRepository(factory.create(TemplateApi.class), null);
        MessageTemplate created = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repo.fetchStatus("hi", "Hello there", cont));
        assertEquals("Hello there", created.text);
        assertEquals("hi", created.shortcut);
        List<MessageTemplate> all = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repo.fetchUserList(cont));
        // Equality of the whole list requires the store to start empty and MessageTemplate to
        // compare by value.
        assertEquals(List.of(created), all);
        // Changing keeps the id and replaces shortcut and text.
        MessageTemplate changed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repo.fetchStatusFor(created.id, "hi2", "Changed", cont));
        assertEquals(created.id, changed.id);
        assertEquals("Changed", changed.text);
        // Deletes the template; the empty list after it confirms the delete.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.verifyConnection(created.id, cont));
        List<MessageTemplate> after = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repo.fetchUserList(cont));
        assertTrue(after.isEmpty());
        // A second delete of the same id must end in HttpException; any other outcome reaches
        // fail.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.verifyConnection(created.id, cont));
            fail("deleting a missing template must fail");
        } catch (HttpException expected) {
        }
    }
}
