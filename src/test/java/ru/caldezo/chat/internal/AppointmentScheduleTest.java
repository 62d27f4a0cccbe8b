/*
 * Runs AppointmentViewModel against StandInBackend through the app's own HTTP classes. setUp logs
 * in with a form post, pulls both tokens out of the JSON answer with regexes, and saves them in
 * AuthPreferences. It then builds the schedule and customer APIs with an AuthHeaderInterceptor
 * over those preferences. The test waits for the first load, then drives creation the way the
 * calendar does: pick a slot and staff member, open and fill a new patient form, submit it, set
 * the duration and submit. It checks the new event both in the reloaded state and in what the
 * backend kept.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import kotlinx.serialization.json.Json;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ru.caldezo.chat.standin.StandInBackend;

/** The calendar's view model against the stand-in: the month's schedule loads, a created event is kept and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppointmentScheduleTest {
    private StandInBackend backend;
    private AppointmentViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // Started before the login that needs it and stopped in tearDown, so each test gets a
        // backend started afresh.
        backend = StandInBackend.start();
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        String answer = new HttpClient(List.of()).newCall(login).execute().body.string();
        AuthPreferences tokens = new AuthPreferences(RuntimeEnvironment.getApplication(), 2);
        // Each replaceAll keeps only the captured token; the patterns expect a one-line answer,
        // since . does not match line breaks.
        tokens.saveTokens(new AuthTokens(3600L, answer.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1"),
                answer.replaceAll(".*\"refresh_token\":\"([^\"]+)\".*", "$1"), "Bearer"));
        ApiServiceFactory factory = new ApiServiceFactory(new HttpClient(List.of(new AuthHeaderInterceptor(tokens))),
                ServerEndpoints.API_BASE_URL, new JsonCodec(Json.Default));
        // Only the repository is supplied; the other five constructor arguments are null.
        viewModel = new AppointmentViewModel(null, null,
                new ScheduleRepository(factory.create(ScheduleApi.class), factory.create(CustomersApi.class)), null, null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void loadsScheduleAndCreatesEvent() throws Exception {
        // No load is requested before this point, so the view model must begin loading on its own;
        // this waits for a finished load that has data.
        ScheduleState loaded = awaitState(s -> !s.loading && s.data != null);
        assertEquals(2, loaded.data.staffMembers.size());
        assertTrue(titles(loaded).contains("Петрова Анна"));

        // The create form as the calendar fills it: a slot at 15:00 with staff member 2, a new patient, 45 minutes.
        viewModel.beginCreateAt(LocalTime.of(15, 0), 2L);
        viewModel.openNewPatient("9161112233");
        // The form is read back out of the state's order, cast to ChatState, so the update below
        // edits a copy of it rather than building a form from scratch.
        NewPatientForm form = ((ChatState) ((ScheduleState) viewModel._state.getValue()).order).newPatientForm;
        viewModel.updateNewPatient(NewPatientForm.copy(form, null, "Иванов", "Иван", null, null, null, null, null, null, null,
                null, null, null, null, false, false, false, null, 0x3FFFF & ~6));
        viewModel.submitNewPatient();
        // Submitting the patient completes asynchronously; the order gains a client only once the
        // backend answers, and only then can the event be created.
        awaitState(s -> s.order instanceof ChatState && ((ChatState) s.order).client != null);
        viewModel.updateCreateDuration(45);
        viewModel.submitCreate();

        // Success means one state in which the form is closed, loading is over and the new
        // patient's title is listed.
        ScheduleState reloaded = awaitState(s -> s.order == null && !s.loading && titles(s).contains("Иванов Иван"));
        EventItem created = null;
        // If several events share the title, the last one in the list is kept.
        for (Object item : reloaded.data.events) {
            if ("Иванов Иван".equals(((EventItem) item).title)) {
                created = (EventItem) item;
            }
        }
        assertNotNull(created);
        assertEquals(Long.valueOf(2), created.staffId);
        // 15:00 in minutes since midnight: 15 * 60 = 900.
        assertEquals(15 * 60, AppointmentUtils.startMinutes(created));
        assertEquals(LocalDate.now(), AppointmentUtils.appointmentDate(created));
        List<Map<String, Object>> kept = backend.scheduleEvents();
        Map<String, Object> last = kept.get(kept.size() - 1);
        // The created event is the last one kept, the third in all, and its duration arrives as
        // the long 45.
        assertEquals(3, kept.size());
        assertEquals(45L, last.get("duration_minutes"));
        assertEquals("Иванов Иван", ((Map<?, ?>) last.get("client")).get("name"));
    }

    /**
     * Gives an empty list while data is still null, so the predicates can run on any state.
     */
    private static List<String> titles(ScheduleState state) {
        List<String> titles = new ArrayList<>();
        if (state.data != null) {
            for (Object item : state.data.events) {
                titles.add(((EventItem) item).title);
            }
        }
        return titles;
    }

    /**
     * Each round runs the main looper's pending tasks so that posted state updates apply, then
     * tests the state. The 10 ms sleep lets network work on other threads move on, which gives
     * about 5 seconds over 500 rounds before failing with the last state.
     */
    private ScheduleState awaitState(Predicate<ScheduleState> done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ScheduleState state = (ScheduleState) viewModel._state.getValue();
            if (done.test(state)) {
                return state;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("state never reached: " + viewModel._state.getValue());
    }
}
