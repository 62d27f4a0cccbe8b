/*
 * Runs ChatNavigation.NavHost in a bare Composition whose Applier ignores every node change, so
 * only composition logic runs. Each destination records one line of text in shown and resolves a
 * ScreenModel for its back entry into models. The test calls ChatScope.navigate, idles the main
 * looper and reads the last recorded line. It checks path and query arguments, popUpTo, the
 * clearing of a popped entry's view model, and back handling through the NavEventDispatcher that
 * the provided NavigationOwner returns.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The navigation host: shows the start destination, navigates on a route string with its arguments, goes back on the back key. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Grows on every composition of any screen, so the test only reads the last element.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * One model per composition; models.get(0) comes from the first composition of the start
     * destination.
     */
    private final List<ScreenModel> models = new ArrayList<>();

    /** A view model that notes when it is cleared. */
    static final class ScreenModel extends ViewModelBase {
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    /**
     * The text starts with the screen name only when the view-model owner in the composition is
     * this entry itself. Each key then adds key=value from the entry's argument bundle, so
     * "staff/42" renders as "staff staffId=42". The content's group key is the name's hashCode.
     */
    private Scope screen(String name, String... keys) {
        return new Scope((Function4<Object, Object, Object, Object, Object>) (scope, entry, c, changed) -> {
            // Each entry is the view-model store owner of its screen.
            StringBuilder text = new StringBuilder(ViewModelOwners.current(c) == entry ? name : "no owner");
            for (String key : keys) {
                text.append(' ').append(key).append('=').append(((BackEntry) entry).arguments.getBundle().get(key));
            }
            shown.add(text.toString());
            models.add((ScreenModel) ViewModelOwners.resolve(ScreenModel.class, (BackEntry) entry, null,
                    ViewModelFactories.DEFAULT, CreationExtras.EMPTY, c));
            return Unit.INSTANCE;
        }, true, name.hashCode());
    }

    @Test
    public void hostShowsStartDestinationNavigatesByRouteAndGoesBack() {
        ChatScope controller = new ChatScope();
        Callback0 graph = builder -> {
            ChatController2 g = (ChatController2) builder;
            ChatNavigation.composable(g, "chats", null, screen("chats"), 254);
            ChatNavigation.composable(g, "staff/{staffId}",
                    Arrays.asList(ArgumentFactory.navArgument("staffId", new ParamSourceB(13))), screen("staff", "staffId"), 252);
            // Both query arguments are optional; one that is left out reads as null, and the %20
            // in the value is decoded, so the screen shows customerId=null customerName=Anna K.
            ChatNavigation.composable(g, "orders?createForCustomerId={customerId}&createForCustomerName={customerName}",
                    Arrays.asList(ArgumentFactory.navArgument("customerId", new ParamSourceC(29)),
                            ArgumentFactory.navArgument("customerName", new ParamSourceD(0))),
                    screen("orders", "customerId", "customerName"), 252);
            return Unit.INSTANCE;
        };
        // Every node change is ignored, since the screens only record text and emit nothing to
        // apply.
        Composition composition = new Composition(new Object(), new Applier() {
            @Override
            public void insert(Object parent, int index, Object node) {
            }

            @Override
            public void remove(Object parent, int index, int count) {
            }

            @Override
            public void move(Object parent, int from, int to, int count) {
            }
        });
        // The window's back dispatcher, found through the navigation owner the host provides.
        NavEventDispatcher backEvents = new NavEventDispatcher();
        // The only member used here hands back backEvents, so the host's back handling registers
        // on it.
        NavigationOwner window = () -> backEvents;
        android.view.View view = new android.view.View(org.robolectric.RuntimeEnvironment.getApplication());
        composition.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            ((Composer) c).startProviders(new Object[] {AndroidLocals.localView.provides(view),
                    NavigationOwnerLookup.ownerLocal.provides(window)});
            ChatNavigation.NavHost(controller, "chats", graph, c, 0);
            ((Composer) c).endProviders();
            return Unit.INSTANCE;
        }, true, 99));
        ShadowLooper.idleMainLooper();
        assertEquals("chats", shown.get(shown.size() - 1));

        controller.navigate("staff/42");
        ShadowLooper.idleMainLooper();
        assertEquals("staff staffId=42", shown.get(shown.size() - 1));
        ScreenModel staffModel = models.get(models.size() - 1);

        // popUpTo("chats", false) pops down to chats and keeps it before pushing orders, leaving
        // chats and orders, hence the size of 2.
        controller.navigate("orders?createForCustomerName=Anna%20K", options -> {
            ((ChatScope.NavOptions) options).popUpTo("chats", false);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        assertEquals("orders customerId=null customerName=Anna K", shown.get(shown.size() - 1));
        assertEquals(2, controller.getBackStack().size());
        // The staff entry was popped first: its view model is cleared; the start entry keeps its own.
        assertTrue(staffModel.cleared);
        assertFalse(models.get(0).cleared);

        // The back key pops while there is more than one entry, then the window handles it.
        assertTrue(backEvents.dispatchBack());
        ShadowLooper.idleMainLooper();
        assertEquals("chats", shown.get(shown.size() - 1));
        // With only chats left, the host no longer consumes the back press, and goBack also
        // reports nothing to pop.
        assertFalse(backEvents.dispatchBack());
        assertFalse(controller.goBack());
    }
}
