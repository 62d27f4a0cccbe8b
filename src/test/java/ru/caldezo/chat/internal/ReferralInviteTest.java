/*
 * Logs in against the backend started for each test, stores the returned tokens, then drives a
 * ReferralViewModel built on the AppComponent's referral source. A blank name is refused on the
 * spot without a request. A valid invite is kept by the backend with its phone trimmed. Clearing
 * the message resets it to null.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ru.caldezo.chat.standin.StandInBackend;

/** The billing screen's referral invite through the app's container: a name and phone are required, a sent invite is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferralInviteTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // The backend is started before the login POST below so that request has a server to
        // answer it; tearDown stops it after every test.
        backend = StandInBackend.start();
        HttpRequest login = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login", Headers.EMPTY,
                RequestBody.of("application/x-www-form-urlencoded", "login=staff&password=secret"));
        String answer = new HttpClient(List.of()).newCall(login).execute().body.string();
        // Each replaceAll swaps the whole JSON answer for the quoted value after the named key,
        // giving the bare access or refresh token; if the key were absent the answer would come
        // back unchanged.
        new AuthPreferences(RuntimeEnvironment.getApplication(), 2).saveTokens(new AuthTokens(3600L,
                answer.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1"),
                answer.replaceAll(".*\"refresh_token\":\"([^\"]+)\".*", "$1"), "Bearer"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void invitesByNameAndPhone() throws Exception {
        AppComponent app = new AppComponent(RuntimeEnvironment.getApplication());
        ReferralViewModel viewModel = new ReferralViewModel(app.referralSource);

        // A blank name fails the check at once: the message is set synchronously and nothing
        // reaches the backend, so its referral list stays empty.
        viewModel.invite(" ", "+79161112233");
        assertEquals("Укажите имя и телефон", viewModel.state.getValue().message);
        assertEquals(0, backend.referrals().size());

        viewModel.invite("Анна", " +79161112233 ");
        // Polls up to 500 rounds of idling the main looper plus a 10 ms sleep, about five seconds,
        // until the network result sets a message.
        for (int i = 0; i < 500 && viewModel.state.getValue().message == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Приглашение отправлено: Анна", viewModel.state.getValue().message);
        List<Map<String, Object>> kept = backend.referrals();
        assertEquals(1, kept.size());
        assertEquals("+79161112233", kept.get(0).get("phone"));

        viewModel.clearInviteMessage();
        assertNull(viewModel.state.getValue().message);
    }
}
