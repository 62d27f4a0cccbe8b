/*
 * Brings up the backend, logs in, and wires a ConversationViewModel for "conv_42" to real
 * ConversationCache and StatusRepository instances over an authorised HttpClient. A
 * CatalogRepository that throws on every call stands in for the schedule. The test waits through
 * awaitState until the initial load ends, puts a draft into the state, calls sendMessage and waits
 * for the sent text to appear. awaitState idles the main looper between polls so that work posted
 * to the main thread can run.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.Json;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ru.caldezo.chat.standin.StandInBackend;

/** The chat detail screen's view model against the stand-in: opening loads the messages, sending posts the draft. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationViewModelTest {
    private StandInBackend backend;
    private ConversationViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.start();
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        // Logs in with a bare client; its answer carries the tokens the interceptor adds to later
        // calls.
        String answer = new HttpClient(List.of()).newCall(login).execute().body.string();
        Application app = RuntimeEnvironment.getApplication();
        AuthPreferences tokens = new AuthPreferences(app, 2);
        tokens.saveTokens(new AuthTokens(3600L, answer.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1"),
                answer.replaceAll(".*\"refresh_token\":\"([^\"]+)\".*", "$1"), "Bearer"));
        ApiServiceFactory factory = new ApiServiceFactory(new HttpClient(List.of(new AuthHeaderInterceptor(tokens))),
                ServerEndpoints.API_BASE_URL, new JsonCodec(Json.Default));
        // Both APIs come from one factory and so share the token-carrying client.
        viewModel = new ConversationViewModel(new ConversationCache(factory.create(ConversationRemoteApi.class), null, null),
                new StatusRepository(factory.create(TemplateApi.class), null), new UnusedSchedule(), new ChatServiceHelper(),
                new io.sentry.android.core.t(), "conv_42", null, new SyncWorkScheduler(new WorkManagerHandle(app), 1), null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void opensConversationAndSendsDraft() throws Exception {
        ChatDetailUiState opened = awaitState(s -> !s.isInitialLoading);
        assertEquals(List.of("Здравствуйте! Можно записаться на завтра?", "Добрый день! Есть окно в 10:30.", "Да, подходит."),
                texts(opened));

        // The draft alone changes (mask bit 16 clear), as the composer's text field sets it.
        ChatDetailUiState current = viewModel.state.getValue();
        // The draft has leading and trailing spaces; the assertions below expect "Ждём вас"
        // without them, so sendMessage trims the draft.
        viewModel.state.setValue(ChatDetailUiState.copy(current, null, null, null, "  Ждём вас  ", false, false, false,
                false, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null,
                false, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null,
                false, null, null, null, 0xFFFFFFEF, 0x3FFF));
        viewModel.sendMessage();
        // The send is done once isSending is false and the trimmed text is among the loaded
        // messages.
        ChatDetailUiState sent = awaitState(s -> !s.isSending && texts(s).contains("Ждём вас"));
        assertEquals("", sent.draft);
        assertEquals(null, sent.sendErrorKind);
        // The three loaded messages plus the sent one, which ends the list as outgoing.
        assertEquals(4, sent.messages.size());
        assertEquals("out", sent.messages.get(3).direction);
        // The sent text is also kept as the first local OutgoingMessage.
        assertEquals("Ждём вас", ((OutgoingMessage) sent.localMessages.get(0)).getText());
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms each round. It gives
     * up after about five seconds of sleep and fails with the last state seen.
     */
    private ChatDetailUiState awaitState(Predicate<ChatDetailUiState> done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ChatDetailUiState state = viewModel.state.getValue();
            if (done.test(state)) {
                return state;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("state never reached: " + viewModel.state.getValue());
    }

    /**
     * Collects each message's text in list order, for comparing whole conversations.
     */
    private static List<String> texts(ChatDetailUiState state) {
        List<String> texts = new ArrayList<>();
        for (MessageItem message : state.messages) {
            texts.add(message.text);
        }
        return texts;
    }

    /** The view model only keeps the schedule repository for the screens it opens; this chat never calls it. */
    private static final class UnusedSchedule extends CatalogRepository {
        /**
         * Every override throws AssertionError, so any schedule call from this flow fails the test
         * at once.
         */
        @Override public Object loadSchedule(LocalDate from, LocalDate to, Long staffId, Continuation c) { throw new AssertionError(); }
        @Override public Object loadEvent(String eventId, Continuation c) { throw new AssertionError(); }
        @Override public Object runEventAction(String eventId, String action, Continuation c) { throw new AssertionError(); }
        @Override public Object rescheduleEvent(String eventId, LocalDateTime start, int minutes, String comment, Continuation c) { throw new AssertionError(); }
        @Override public Object loadServices(Continuation c) { throw new AssertionError(); }
        @Override public Object createClient(NewPatientForm form, Continuation c) { throw new AssertionError(); }
        @Override public Object createEvent(ChatState draft, Continuation c) { throw new AssertionError(); }
        @Override public Object searchClients(String query, Continuation c) { throw new AssertionError(); }
        @Override public Object updateEventComment(String eventId, String comment, Continuation c) { throw new AssertionError(); }
        @Override public Object setEventPayment(String eventId, String method, Long amount, Continuation c) { throw new AssertionError(); }
        @Override public Object moveEvent(String eventId, String start, Integer minutes, Long staffId, Continuation c) { throw new AssertionError(); }
    }
}
