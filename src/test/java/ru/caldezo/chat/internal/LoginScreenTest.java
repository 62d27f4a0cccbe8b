/*
 * Drives two Compose screens inside a Robolectric activity against a fresh StandInBackend per
 * test, and checks both what is shown and what the app stored. Each test builds an AppComponent, a
 * ChatScope controller and a NavHost over its routes. It wraps them in AppThemeContent with the
 * activity provided as the local context, and sets that on a ComposeHostView. Input is synthetic:
 * touches go to the bounds of shown texts, and text is committed through the host's input
 * connection, with the main looper idled so recomposition and effects run. Sign-in and loading
 * results arrive asynchronously, so the tests poll with short sleeps before asserting.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.caldezo.chat.standin.StandInBackend;

/**
 * The login route (ScreenContent2, kind 2) signs in against the stand-in and opens the chats; the
 * customer card (kind 1) loads a customer from the stand-in and shows a tag added on it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    /**
     * Created in startBackend and stopped in stopBackend around every test, so a login or tag from
     * one test does not carry into the next.
     */
    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Sends DOWN, then UP 50 ms later, at one pixel inside the top-left corner of the bounds, so
     * the point lies inside the rect rather than on its edge. It does not idle the looper itself.
     */
    private static void tap(ComposeHostView host, Rect bounds) {
        long t = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bounds.left + 1, bounds.top + 1, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bounds.left + 1, bounds.top + 1, 0));
    }

    /**
     * Returns the bounds of the text listed right after the first exact match of label; these
     * tests use it to reach the input field under a label. The loop stops one short of the end
     * because the last text has no successor, so a label that is absent or last throws with the
     * whole list.
     */
    private static Rect boundsAfter(ComposeHostView host, String label) {
        List<ComposeHostView.ScreenText> texts = host.dumpTexts();
        for (int i = 0; i < texts.size() - 1; i++) {
            if (texts.get(i).text.equals(label)) {
                return texts.get(i + 1).bounds;
            }
        }
        throw new AssertionError("no field under " + label + " in " + texts);
    }

    /**
     * The first exact match wins; the error message lists every shown text.
     */
    private static Rect boundsOf(ComposeHostView host, String text) {
        for (ComposeHostView.ScreenText shown : host.dumpTexts()) {
            if (shown.text.equals(text)) {
                return shown.bounds;
            }
        }
        throw new AssertionError("no " + text + " in " + host.dumpTexts());
    }

    /**
     * Signs in through the login screen and checks the navigation, the back stack and what was
     * persisted.
     */
    @Test
    public void signingInStoresTheTokensAndOpensTheChats() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppComponent app = new AppComponent(RuntimeEnvironment.getApplication());
        ChatScope controller = new ChatScope();
        // Starts null; a successful login replaces it with a UserState, and the polling loop below
        // treats that change as the sign-in signal. The chats content casts it to UserState, so
        // that screen must only compose after sign-in.
        MutableState session = StateFactory.mutableStateOf(null);
        Function4<Object, Object, Object, Object, Object> chats = (scope, entry, c, changed) -> {
            Texts.Text("chats of " + ((UserState) session.getValue()).user.name, null, 0L, 0L, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        // The login and chats destinations as ChatRoutes registers them.
        Callback0 routes = graph -> {
            ChatNavigation.composable((ChatController2) graph, "login", null,
                    new Scope(new ScreenContent2(app, new ValueAccessor(session, 2), controller), true, 1952255822), 254);
            ChatNavigation.composable((ChatController2) graph, "chats", null, new Scope(chats, true, 1327517195), 254);
            return Unit.INSTANCE;
        };
        ComposeHostView host = new ComposeHostView(activity);
        // The startProviders call must be paired with endProviders after the theme and host have
        // composed inside it.
        host.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startProviders(new Object[] {AndroidLocals.LocalContext.provides(activity)});
            AppTheme.AppThemeContent(false, new Scope((Function2<Object, Object, Object>) (c2, ch2) -> {
                ChatNavigation.NavHost(controller, "login", routes, c2, 0);
                return Unit.INSTANCE;
            }, true, 8), composer, 48);
            composer.endProviders();
            return Unit.INSTANCE;
        }, true, 7));
        activity.setContentView(host);
        // Runs the first composition so dumpTexts already sees the login screen's labels.
        ShadowLooper.idleMainLooper();

        // Each commitText goes to the field focused by the tap just before it, so a tap must
        // precede each commit.
        tap(host, boundsAfter(host, "Логин"));
        host.onCreateInputConnection(new EditorInfo()).commitText("anna", 1);
        ShadowLooper.idleMainLooper();
        tap(host, boundsAfter(host, "Пароль"));
        host.onCreateInputConnection(new EditorInfo()).commitText("secret", 1);
        ShadowLooper.idleMainLooper();
        tap(host, boundsOf(host, "Войти"));
        // Polls at most 100 times, 20 ms apart, for about 2 s. If the session is never set, the
        // loop simply ends and the assertions below fail.
        for (int i = 0; i < 100 && session.getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // One more idle lets the navigation triggered by the new session finish.
        ShadowLooper.idleMainLooper();

        // The chats text comes first in the dump, which shows the login screen has left the
        // composition.
        assertEquals("chats of anna", host.dumpTexts().get(0).text);
        // A single entry means login was popped rather than left under chats.
        assertEquals(1, controller.getBackStack().size());
        // Tokens and profile are read back through new AuthPreferences instances, so the check
        // covers what was saved, not in-memory state.
        assertNotNull(new AuthPreferences(activity, 2).loadTokens());
        UserInfo signedIn = new AuthPreferences(activity, 1).loadProfile().user;
        assertEquals("anna", signedIn.name);
        assertTrue(signedIn.id > 0);
    }

    private static boolean shows(ComposeHostView host, String text) {
        for (ComposeHostView.ScreenText shown : host.dumpTexts()) {
            if (shown.text.equals(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Polls up to 100 × 20 ms and returns silently on timeout, so callers assert on their own.
     */
    private static void waitFor(ComposeHostView host, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !shows(host, text); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void customerCardLoadsAndAddsATag() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppComponent app = new AppComponent(RuntimeEnvironment.getApplication());
        // Logs in directly through the repository, so the card opens with a session already set
        // and without passing through the login screen.
        MutableState session = StateFactory.mutableStateOf(app.authRepository.login("anna", "secret"));
        ChatScope controller = new ChatScope();
        // The customer destination as ChatRoutes registers it.
        Callback0 routes = graph -> {
            // The start route "customer/cust-1" below fills the customerId placeholder declared
            // here.
            ChatNavigation.composable((ChatController2) graph, "customer/{customerId}",
                    ClassArrayUtils.singletonList(ArgumentFactory.navArgument("customerId", new ParamSourceB(14))),
                    new Scope(new ScreenContent2(new StateProvider(session, 27), app, controller, 1), true, 192325144), 252);
            return Unit.INSTANCE;
        };
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startProviders(new Object[] {AndroidLocals.LocalContext.provides(activity)});
            AppTheme.AppThemeContent(false, new Scope((Function2<Object, Object, Object>) (c2, ch2) -> {
                ChatNavigation.NavHost(controller, "customer/cust-1", routes, c2, 0);
                return Unit.INSTANCE;
            }, true, 8), composer, 48);
            composer.endProviders();
            return Unit.INSTANCE;
        }, true, 7));
        activity.setContentView(host);
        ShadowLooper.idleMainLooper();
        // Waits for the + text before tapping it, since the card's content only appears once the
        // customer load has finished.
        waitFor(host, "+");

        tap(host, boundsOf(host, "+"));
        ShadowLooper.idleMainLooper();
        // Tapping + brings up the Новый тег field; the typed value lands in the field listed after
        // that label.
        tap(host, boundsAfter(host, "Новый тег"));
        host.onCreateInputConnection(new EditorInfo()).commitText("аллергия", 1);
        ShadowLooper.idleMainLooper();
        // Taps whatever text the dump lists right after the typed value, which in this dialog
        // confirms the tag.
        tap(host, boundsAfter(host, "аллергия"));
        waitFor(host, "аллергия ✕");

        assertTrue(host.dumpTexts().toString(), shows(host, "аллергия ✕"));
        // Reloading through the repository shows the tag reached the backend, not just the screen.
        assertEquals(List.of("аллергия"), app.customerRepository.loadCustomer("cust-1").customer.tags);
    }
}
