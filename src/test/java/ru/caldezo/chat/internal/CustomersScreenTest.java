/*
 * Runs the customers list screen, ComposeScreenLambda2 with case 9, inside a themed
 * ComposeHostView. Behind it is a CustomerViewModel that talks to the backend from StandInBackend.
 * The view model's calls finish in the background, so texts polls its state until loading,
 * creating and the phone check have all stopped. It then copies that state into the MutableState
 * the screen reads and idles the looper to recompose before reading the shown texts. The test goes
 * from an empty list through creating a customer to finding that customer again as a duplicate by
 * phone.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import ru.caldezo.chat.standin.StandInBackend;

/**
 * Customers: the list screen (the first commit's ComposeScreenLambda2 body 9) against the stand-in
 * backend: empty list, phone check, creation, and a second customer with the same number found
 * as a duplicate.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomersScreenTest {

    @Test
    public void createdCustomerIsListedAndItsPhoneIsFoundAsDuplicate() throws Exception {
        StandInBackend backend = StandInBackend.start();
        try {
            CustomerViewModel vm = new CustomerViewModel(api(backend).create(CustomersApi.class));
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The screen reads this state, not the view model, so the screen changes only when
            // texts copies vm.current() into it.
            MutableState state = new SnapshotMutableStateImpl<>(vm.current());
            ComposeScreenLambda2 screen = new ComposeScreenLambda2(vm, new ChatScope(), state, 9);
            Scope content = new Scope((Function2<Object, Object, Object>) (c, changed) ->
                    screen.invoke(new NoPadding(), c, 0), true, 8);
            ComposeHostView host = new ComposeHostView(activity);
            host.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
                AppTheme.AppThemeContent(false, content, (Composer) c, 0);
                return Unit.INSTANCE;
            }, true, 7));
            activity.setContentView(host);

            assertTrue(texts(vm, state, host).contains("Контактов пока нет"));
            vm.showCreateCustomerSheet();
            // The phone check on an unknown number moves the sheet to the data-entry step.
            vm.checkCustomerPhone("+7 999 123 45 67");
            assertTrue(texts(vm, state, host).contains("Заполните данные клиента"));
            vm.createCustomer("Петров", "Иван", null, null, null, null, null);
            List<String> listed = texts(vm, state, host);
            assertTrue(listed.contains("Петров Иван"));
            assertTrue(listed.contains("+7 999 123 45 67"));

            vm.showCreateCustomerSheet();
            // The same number, written with a leading 8 and punctuation, still matches the
            // customer just created.
            vm.checkCustomerPhone("8 (999) 123-45-67");
            assertTrue(texts(vm, state, host).contains("Клиент с таким номером уже есть"));
            // The duplicate found is the customer whose id creation recorded.
            assertEquals(vm.current().createdCustomerId, vm.current().duplicate.id);
        } finally {
            // Stops the backend even when an assertion fails.
            backend.stop();
        }
    }

    private static ApiServiceFactory api(StandInBackend backend) throws Exception {
        String base = backend.apiBaseUrl();
        // Logs in with the JDK's own HTTP client, outside the app's client, to get a token.
        String body = java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(URI.create(base + "auth/login"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(java.net.http.HttpRequest.BodyPublishers.ofString("login=admin&password=x")).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString()).body();
        // The pattern allows spaces around the colon; the captured token replaces the whole
        // answer.
        String token = body.replaceAll(".*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // Adds the bearer header to every request made through the app's client.
        Interceptor auth = chain -> chain.proceed(chain.request().withHeader("Authorization", "Bearer " + token));
        return new ApiServiceFactory(new HttpClient(List.of(auth)), base, new JsonCodec(kotlinx.serialization.json.Json.Default));
    }

    /** Waits for the view model's call to finish, hands its state to the screen and gives the texts shown. */
    private static List<String> texts(CustomerViewModel vm, MutableState state, ComposeHostView host) throws Exception {
        // Up to 100 polls of 30 ms, about 3 seconds; if the view model is still busy after that,
        // the method goes on anyway.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(30);
            ClientFormState s = vm.current();
            if (!s.loading && !s.creating && !s.checkingPhone) {
                break;
            }
        }
        state.setValue(vm.current());
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        for (ComposeHostView.ScreenText text : host.dumpTexts()) {
            out.add(text.text);
        }
        return out;
    }

    /**
     * Returns zero padding on every side, so the screen gets no inset.
     */
    private static final class NoPadding implements ContentPadding {
        public float calculateLeftPadding(LayoutDirectionValue direction) {
            return 0F;
        }

        public float calculateTopPadding() {
            return 0F;
        }

        public float calculateRightPadding(LayoutDirectionValue direction) {
            return 0F;
        }

        public float calculateBottomPadding() {
            return 0F;
        }
    }
}
