/*
 * Logs in against the backend, saves the tokens and builds TasksApi through a factory whose
 * interceptor adds them. The view model is then driven through a full task flow. A task with a
 * subtask and a patient picked by search is created, then listed, completed and found under the
 * Completed filter. A pause request on it is refused. Each step waits on the view model's state
 * with await(), which idles the main looper between checks.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.util.List;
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

/** The tasks screen's view model against the stand-in backend: create, list by status, complete; patient link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TasksViewModelTest {
    private StandInBackend backend;
    /**
     * The view model under test; its state flow holds UiState values.
     */
    private VoiceMessageProcessor viewModel;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.start();
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        String answer = new HttpClient(List.of()).newCall(login).execute().body.string();
        Application app = RuntimeEnvironment.getApplication();
        AuthPreferences tokens = new AuthPreferences(app, 2);
        tokens.saveTokens(new AuthTokens(3600L, answer.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1"),
                answer.replaceAll(".*\"refresh_token\":\"([^\"]+)\".*", "$1"), "Bearer"));
        // The interceptor reads the tokens saved just above, so every API call is authorised.
        ApiServiceFactory factory = new ApiServiceFactory(new HttpClient(List.of(new AuthHeaderInterceptor(tokens))),
                ServerEndpoints.API_BASE_URL, new JsonCodec(Json.Default));
        viewModel = new VoiceMessageProcessor(factory.create(TasksApi.class), app.getContentResolver());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void createdTaskIsListedByStatusAndCompleted() throws Exception {
        // Waits for the initial load to finish before editing, so that load cannot overwrite the
        // state later.
        await(s -> !s.refreshing);
        viewModel.openCreate();
        // The lambda ignores the old draft and returns a new one with title, kind and priority
        // set.
        viewModel.updateEditor(draft -> new TaskDraft(null, 0, "Позвонить пациенту", "patient_contact", "high", "", null,
                null, null, List.of(), null, List.of(), List.of(), null, false));
        // addSubtask adds an empty entry, and updateSubtask(0, ...) fills in the first one.
        viewModel.addSubtask();
        viewModel.updateSubtask(0, "Уточнить время");
        viewModel.openPatientPicker();
        // A lowercase query finds "Анна Петрова", id cust-1.
        viewModel.setPatientQuery("анна");
        UiState found = await(s -> s.patientPicker != null && !s.patientPicker.loading && !s.patientPicker.results.isEmpty());
        assertEquals("cust-1", ((PatientEntry) found.patientPicker.results.get(0)).id);
        // Picking closes the picker and copies the patient into the draft.
        viewModel.pickPatient("cust-1");
        assertNull(current().patientPicker);
        assertEquals("Анна Петрова", current().draft.patient.name);

        viewModel.submitEditor();
        // After submit the editor closes and the list reloads with the one new task.
        UiState listed = await(s -> s.draft == null && !s.refreshing && s.tasks.size() == 1);
        Task task = listed.tasks.get(0);
        assertEquals("Позвонить пациенту", task.title);
        assertEquals("cust-1", task.related.id);
        assertEquals("Задача создана", listed.refreshKey.message);

        // Under the default status filter the completed task drops out, so the list becomes empty.
        viewModel.complete(task);
        UiState completed = await(s -> !s.busy && s.tasks.isEmpty());
        assertEquals("Статус задачи изменён", completed.refreshKey.message);
        // The Completed filter lists the task again, with completedAt set.
        viewModel.selectStatus(TaskStatus.Completed);
        UiState done = await(s -> !s.refreshing && s.tasks.size() == 1);
        assertTrue(done.tasks.get(0).completedAt != null);
        // A completed task cannot be paused: the server refuses and the screen says so.
        viewModel.setStatus(done.tasks.get(0), "pause", null, null);
        // Waits for a message other than the previous success text, which here is the refusal; the
        // task stays "completed".
        UiState refused = await(s -> !s.busy && s.refreshKey != null && !s.refreshKey.message.equals("Статус задачи изменён"));
        assertEquals("completed", refused.tasks.get(0).status);
    }

    private UiState current() {
        return (UiState) viewModel.state.getValue();
    }

    /**
     * Checks the predicate up to 500 times, idling the main looper before each check and sleeping
     * 10 ms after a miss. After about five seconds it fails with the current state.
     */
    private UiState await(Predicate<UiState> done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.test(current())) {
                return current();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("state not reached: " + current());
    }
}
