package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The navigation host: shows the start destination, navigates on a route string with its arguments, goes back. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private final List<String> shown = new ArrayList<>();

    private Scope screen(String name, String... keys) {
        return new Scope((Function4<Object, Object, Object, Object, Object>) (scope, entry, c, changed) -> {
            StringBuilder text = new StringBuilder(name);
            for (String key : keys) {
                text.append(' ').append(key).append('=').append(((BackEntry) entry).arguments.getBundle().get(key));
            }
            shown.add(text.toString());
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
            ChatNavigation.composable(g, "orders?createForCustomerId={customerId}&createForCustomerName={customerName}",
                    Arrays.asList(ArgumentFactory.navArgument("customerId", new ParamSourceC(29)),
                            ArgumentFactory.navArgument("customerName", new ParamSourceD(0))),
                    screen("orders", "customerId", "customerName"), 252);
            return Unit.INSTANCE;
        };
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
        composition.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            ChatNavigation.NavHost(controller, "chats", graph, c, 0);
            return Unit.INSTANCE;
        }, true, 99));
        ShadowLooper.idleMainLooper();
        assertEquals("chats", shown.get(shown.size() - 1));

        controller.navigate("staff/42");
        ShadowLooper.idleMainLooper();
        assertEquals("staff staffId=42", shown.get(shown.size() - 1));

        controller.navigate("orders?createForCustomerName=Anna%20K", options -> {
            ((ChatScope.NavOptions) options).popUpTo("chats", false);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        assertEquals("orders customerId=null customerName=Anna K", shown.get(shown.size() - 1));
        assertEquals(2, controller.getBackStack().size());

        controller.goBack();
        ShadowLooper.idleMainLooper();
        assertEquals("chats", shown.get(shown.size() - 1));
        assertFalse(controller.goBack());
    }
}
