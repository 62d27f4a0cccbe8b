/*
 * Runs one of three Compose-style lambda bodies chosen by mode, and reads the same ten fields as
 * different types in each. Mode 0 fills a lazy list from a PinState. While loading it shows
 * skeleton rows. When the first load failed and nothing is cached it shows an error row. Otherwise
 * it shows the visible conversations with pinned ones first, then optional footer rows, or an
 * empty-state row when there are none. Mode 1 registers every screen route on a navigation graph,
 * and related screens share state providers and accessors. Any other mode treats its argument as
 * an id, clears the selection and applies the matching item through SelectionActions.update.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lambda bodies selected by {@code mode}: the chat list content (0), the
 * navigation graph routes (1) and the selection of an item by its id (other).
 */
public final class ChatRoutes implements Callback0 {
    /**
     * Fixed at construction. invoke switches on it, so an instance always runs the same body, and
     * its fields must hold the types that body casts them to.
     */
    public final int mode;
    /**
     * Typed as Object so one class can carry the captures of every mode. The names fit mode 0
     * only: modes 1 and other read the same fields as, for example, a ChatScope, a List or
     * MutableState values.
     */
    public final Object sessionStore, onOpen, onReturn, onClose,
        navigator, loginRoute, chatRoute, contactRoute,
        staffRoute, profileRoute;

    /**
     * Builds a mode 0 instance whose parameter types match the casts in that branch. Here
     * navigator comes before onClose, unlike in the other constructor.
     */
    public ChatRoutes(PinState sessionStore, Callback onOpen,
        Callback onReturn, StringResolver navigator, Callback onClose,
        Callback0 loginRoute, Callback0 chatRoute,
        Callback0 contactRoute, Callback0 staffRoute,
        Callback0 profileRoute) {
        this.mode = 0;
        this.sessionStore = sessionStore;
        this.onOpen = onOpen;
        this.onReturn = onReturn;
        this.navigator = navigator;
        this.onClose = onClose;
        this.loginRoute = loginRoute;
        this.chatRoute = chatRoute;
        this.contactRoute = contactRoute;
        this.staffRoute = staffRoute;
        this.profileRoute = profileRoute;
    }

    /**
     * Constructor for modes 1 and other, with the branch picked by the mode argument. The last
     * four captures must be MutableState, which both of those branches expect.
     */
    public ChatRoutes(Object sessionStore, Object onOpen,
        Object onReturn, Object onClose, Object navigator,
        Object loginRoute, MutableState chatRoute,
        MutableState contactRoute, MutableState staffRoute,
        MutableState profileRoute, int mode) {
        this.mode = mode;
        this.sessionStore = sessionStore;
        this.onOpen = onOpen;
        this.onReturn = onReturn;
        this.onClose = onClose;
        this.navigator = navigator;
        this.loginRoute = loginRoute;
        this.chatRoute = chatRoute;
        this.contactRoute = contactRoute;
        this.staffRoute = staffRoute;
        this.profileRoute = profileRoute;
    }

    /**
     * Runs the body chosen by mode with obj as its receiver: a LazyListScope, a navigation graph
     * or an id string. It always returns Unit.INSTANCE, and a field or argument of the wrong type
     * for the mode fails with ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                PinState state = (PinState) sessionStore;
                Callback openAction = (Callback) onOpen;
                Callback returnAction = (Callback) onReturn;
                StringResolver resolver = (StringResolver) navigator;
                Callback closeAction = (Callback) onClose;
                Callback0 loginAction = (Callback0) loginRoute;
                Callback0 chatAction = (Callback0) chatRoute;
                Callback0 contactAction = (Callback0) contactRoute;
                Callback0 staffAction = (Callback0) staffRoute;
                Callback0 profileAction = (Callback0) profileRoute;
                LazyListScope scope = (LazyListScope) obj;

                LoadError loadError;
                List pinnedChats;
                // Throws NullPointerException right away when no list scope is passed.
                scope.getClass();
                loadError = state.error;
                // Loading takes priority over every other state, so six skeleton rows replace any
                // conversations or error already present.
                if (state.isLoading) {
                    LazyListScope.repeatedItems(scope, 6, ChatListPlaceholders.skeletonItem);
                } else {
                    // The full-list error row appears only when nothing is cached; with
                    // conversations on hand the list is drawn instead. Its retry content is built
                    // from openAction.
                    if (loadError != null && state.conversations.isEmpty()) {
                        LazyListScope.item(scope, null, new Scope(new LoadTask(state, openAction, 0),
                                true, 1132398839), 3);
                    } else {
                        // Reached only when not loading and not (error with an empty list). So
                        // this is false exactly when there is no error and no conversations, which
                        // selects the empty-state row below.
                        if (state.isLoading || loadError != null || !state.conversations.isEmpty()) {
                            List sessions;
                            sessions = state.conversations;
                            pinnedChats = state.pinnedIds;
                            // Hidden conversations are left out of the list.
                            ArrayList filtered = new ArrayList();
                            // The scan keeps the original order of conversations; an empty
                            // hiddenIds set keeps them all.
                            Iterator iterator = sessions.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                ConversationItem conversation = (ConversationItem) next;
                                if (!state.hiddenIds.contains(conversation.id)) {
                                    filtered.add(next);
                                }
                            }
                            List pinned;
                            // With no pinned ids the filtered list is used as is and no sort runs.
                            if (!pinnedChats.isEmpty()) {
                                // Pinned ids keep their own order at the top of the list.
                                IndexingSequence tracker =
                                    new IndexingSequence(0,
                                            new LazyInit(13, pinnedChats));
                                // The ternary below raises this capacity to at least 16.
                                int capacity = RangeUtils.mapCapacity(CollectionUtils2.sizeOrDefault(tracker,
                                        10));
                                // Maps each pinned id to its position, so pinned ids [b, a] give b
                                // to 0 and a to 1. A repeated id ends with its later index,
                                // because put overwrites the earlier one.
                                Map sorted
                                    = new LinkedHashMap(capacity < 16
                                        ? 16
                                        : capacity);

                                for (Object entry : tracker) {
                                    IndexedValue enumerated = (IndexedValue) entry;

                                    sorted.put((String) enumerated.value,
                                            enumerated.index);
                                }
                                // The comparator receives the id-to-position map built above and
                                // orders the filtered conversations with it.
                                pinned = CollectionUtils.sortedWith(filtered,
                                        new MultiComparator(1, sorted));
                            } else {
                                pinned = filtered;
                            }
                            ListBuilder sessions2
                                = new ListBuilder(6);
                            // Count of rows the list will show. It must match the list that the
                            // key, type and content mappers index into, which is why all three
                            // receive pinned.
                            int displayedSessions
                                = pinned.size();
                            ItemMapper conversationIds
                                = new ItemMapper(sessions2, 20, pinned);
                            ItemSorter sessionItems
                                = new ItemSorter(12, pinned);
                            RoutesBuilder conversationItems =
                                new RoutesBuilder(pinned, pinned, state, closeAction, loginAction, chatAction,
                                    contactAction, staffAction, profileAction);
                            // Adds one lazy item per displayed conversation; RoutesBuilder renders
                            // each one with the navigation callbacks.
                            scope.items(displayedSessions, conversationIds,
                                    sessionItems, new Scope(conversationItems,
                                            true, 2039820996));
                            // The loading footer and the retry footer are checked independently,
                            // so both rows can appear together.
                            if (state.loadingMore) {
                                LazyListScope.item(scope, null,
                                        ChatListPlaceholders.loadingFooter, 3);
                            }
                            if (state.loadMoreError != null) {
                                // The retry row for a failed further load is built from
                                // closeAction, while the first-load error row uses openAction.
                                LazyListScope.item(scope, null,
                                        new Scope(new LoadTask(state, closeAction, 1), true,
                                                2146166889), 3);
                            }
                        } else {
                            // Empty state with no error: a single row built from returnAction and
                            // the string resolver.
                            LazyListScope.item(scope, null, new Scope(
                                    new ComposeScreenLambda2(state, returnAction, resolver, 7),
                                    true, -1791085226), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // In this mode the fields hold graph-wide dependencies: a ChatScope, the
                // AppComponent, a SearchFilter, a list and a map handed to several screens, a
                // ChatHandler and four MutableState values.
                ChatScope scope = (ChatScope) this.sessionStore;
                AppComponent app = (AppComponent) this.onOpen;
                SearchFilter filter = (SearchFilter) this.onReturn;
                List chatList = (List) this.onClose;
                Map chatMap = (Map) this.navigator;
                ChatHandler handler = (ChatHandler) this.loginRoute;
                MutableState mainState = (MutableState) this.chatRoute;
                MutableState authState = (MutableState) this.contactRoute;
                MutableState settingsState = (MutableState) this.staffRoute;
                MutableState flagState = (MutableState) this.profileRoute;
                ChatController2 graph = (ChatController2) obj;

                // These getClass calls throw NullPointerException when the graph or a required
                // capture is null, before any route is registered.
                graph.getClass();
                StateResolver projectsResolver = new StateResolver(mainState, 2);
                StateProvider authProvider = new StateProvider(authState, 25);
                // The same onBackClick accessor over mainState is handed to both the login and
                // projects screens.
                ValueAccessor onBackClick = new ValueAccessor(mainState, 2);
                ValueAccessor authAccessor = new ValueAccessor(authState, 3);
                scope.getClass();
                app.getClass();
                filter.getClass();
                // Each composable call registers one route pattern with its screen content. Braces
                // mark path arguments, and the text after a question mark holds query arguments.
                ChatNavigation.composable(graph, "login",
                        null, new Scope(new ScreenContent2(app, onBackClick, scope),
                                true, 1952255822), 254);
                ChatNavigation.composable(graph, "projects", null,
                        new Scope(new ScreenRoute(projectsResolver, app, onBackClick,
                                authProvider, authAccessor, filter, scope),
                            true, 959258743), 254);
                // chatsProvider is shared by the chats, chat, statuses, archived_chats and
                // visit_history screens.
                StateProvider chatsProvider = new StateProvider(mainState, 26);
                chatList.getClass();
                chatMap.getClass();
                ChatListRoute view = new ChatListRoute(chatsProvider, app, handler, scope, chatList, chatMap);
                ChatNavigation.composable(graph, "chats", null, new Scope(view, true,
                        1327517195), 254);
                // ChatScreenContent serves three routes, told apart by its last argument: 0 for
                // chat/{conversationId}, 1 for statuses and 2 for archived_chats.
                ChatScreenContent chatContent = new ChatScreenContent(chatsProvider, app, scope, 0);
                ChatNavigation.composable(graph, "chat/{conversationId}", null, new Scope(chatContent,
                        true, 1579274548), 254);
                ChatScreenContent statuses = new ChatScreenContent(chatsProvider, app, scope, 1);
                ChatNavigation.composable(graph, "statuses", null, new Scope(statuses, true,
                        716970387), 254);
                ChatScreenContent archivedChats = new ChatScreenContent(chatsProvider, app, scope, 2);
                ChatNavigation.composable(graph, "archived_chats", null, new Scope(archivedChats,
                        true, -145333774), 254);
                // The argument list declares both names in the pattern: customerId in the path and
                // name as a query parameter.
                ChatNavigation.composable(graph, "visit_history/{customerId}?name={name}",
                        ClassArrayUtils.listOf(new NamedArgument[]{ArgumentFactory.navArgument("customerId",
                                new ParamSourceA(28)),
                            ArgumentFactory.navArgument("name", new ParamSourceA(29))}),
                        new Scope(new ChatScreenContent(app, chatsProvider, scope),
                                true, -1007637935), 252);
                ChatNavigation.composable(graph, "event_detail/{eventId}",
                        ClassArrayUtils.singletonList(ArgumentFactory.navArgument("eventId", new ParamSourceB(0))),
                        new Scope(new DetailRoute(app, scope, 0), true, -1869942096), 252);
                // contactsProvider feeds the contacts route and the staff and customer detail
                // routes. The two detail routes differ only in the last ScreenContent2 argument.
                StateProvider contactsProvider = new StateProvider(mainState, 27);
                ContactsRoute contacts = new ContactsRoute(contactsProvider, app, scope, chatList, chatMap, 2);
                ChatNavigation.composable(graph, "contacts", null, new Scope(contacts,
                        true, 1894502032), 254);
                ChatNavigation.composable(graph, "staff/{staffId}",
                        ClassArrayUtils.singletonList(ArgumentFactory.navArgument("staffId", new ParamSourceB(13))),
                        new Scope(new ScreenContent2(contactsProvider, app, scope, 0), true,
                                -754841799), 252);
                ChatNavigation.composable(graph, "customer/{customerId}",
                        ClassArrayUtils.singletonList(ArgumentFactory.navArgument("customerId", new ParamSourceB(14))),
                        new Scope(new ScreenContent2(contactsProvider, app, scope, 1),
                                true, 192325144), 252);
                StateProvider ordersProvider = new StateProvider(mainState, 28);
                StateProvider settingsProvider = new StateProvider(settingsState, 29);
                // Read once while the graph is built, so OrdersScreen gets the value as a plain
                // boolean. A null state value would fail on unboxing.
                boolean fullScreenKeyboardActive = (Boolean) flagState.getValue();
                // In the orders pattern all three declared names appear only as query parameters.
                List createOrderFromChatRoute = ClassArrayUtils.listOf(new NamedArgument[]{ArgumentFactory.navArgument("customerId",
                        new ParamSourceC(29)),
                    ArgumentFactory.navArgument("customerName", new ParamSourceD(0)),
                    ArgumentFactory.navArgument("customerPhone", new ParamSourceD(1))});
                OrdersScreen orders = new OrdersScreen(ordersProvider,
                        app, scope, handler, chatList, chatMap, settingsProvider, fullScreenKeyboardActive);
                ChatNavigation.composable(graph, "orders?createForCustomerId={customerId}&createForCustomerName={customerName}&createForCustomerPhone={customerPhone}",
                        createOrderFromChatRoute, new Scope(orders,
                            true, 1359715597), 252);
                StateResolver menuResolver = new StateResolver(mainState, 0);
                // Read again here for the menu, under the same unboxing rule as above.
                boolean staffDrawerOpen = (Boolean) flagState.getValue();
                MenuRoute menu = new MenuRoute(menuResolver, app, handler, scope, chatList, chatMap, staffDrawerOpen);
                ChatNavigation.composable(graph, "menu", null,
                        new Scope(menu, true, 846481589),
                        254);
                // scheduleResolver serves both the schedule and tasks routes, which differ in
                // ContactsRoute's last argument.
                StateResolver scheduleResolver = new StateResolver(mainState, 1);
                ContactsRoute schedule = new ContactsRoute(scheduleResolver, app, scope, chatList, chatMap, 0);
                ChatNavigation.composable(graph, "schedule", null, new Scope(schedule,
                        true, 888500760), 254);
                ChatNavigation.composable(graph, "book_appointment/{customerId}?name={customerName}&phone={customerPhone}",
                        ClassArrayUtils.listOf(new NamedArgument[]{ArgumentFactory.navArgument("customerId",
                                new ParamSourceE(12)),
                            ArgumentFactory.navArgument("customerName", new ParamSourceE(13)),
                            ArgumentFactory.navArgument("customerPhone", new ParamSourceE(14))}),
                        new Scope(new DetailRoute(app, scope, 4),
                            true, -1760843071), 252);
                ContactsRoute tasks = new ContactsRoute(scheduleResolver, app, scope, chatList, chatMap, 1);
                ChatNavigation.composable(graph, "tasks", null, new Scope(tasks,
                        true, -813676128), 254);
                // profileScreen is shared by the profile, communication_channels,
                // medical_services, profile_edit, channel_connect, channel_detail and
                // brand_wallpapers routes.
                StateResolver profileScreen = new StateResolver(mainState, 3);
                // settingsState must hold a ProfileSettings. The cast and the null check below run
                // before the profile route is registered, so a missing value stops graph building
                // at that point.
                ProfileSettings profileSettings
                    = (ProfileSettings) settingsState.getValue();
                ValueAccessor settingsAccessor = new ValueAccessor(settingsState, 4);
                // mainAccessor is passed to both the profile and profile_edit screens.
                ValueAccessor mainAccessor = new ValueAccessor(mainState, 5);
                ValueAccessor authStateAccessor = new ValueAccessor(authState, 6);
                profileSettings.getClass();
                ProfileRoute profile = new ProfileRoute(profileScreen, app, scope, chatList, chatMap,
                        profileSettings, settingsAccessor, filter, mainAccessor, authStateAccessor);
                ChatNavigation.composable(graph, "profile", null, new Scope(profile,
                        true, -770129462), 254);
                // DetailRoute is reused with its last argument picking the route: 0 event_detail,
                // 1 devices, 2 balance, 3 balance_topup, 4 book_appointment.
                ChatNavigation.composable(graph, "balance", null, new Scope(new DetailRoute(app, scope, 2),
                        true, -29343999), 254);
                ChatNavigation.composable(graph, "balance_topup", null, new Scope(new DetailRoute(app, scope, 3),
                        true, -389803710), 254);
                // ScreenContent likewise: 0 channel_connect, 1 channel_detail, 2 brand_wallpapers,
                // 3 communication_channels, 4 medical_services.
                ChatNavigation.composable(graph, "communication_channels", null,
                        new Scope(new ScreenContent(profileScreen, app, scope, 3),
                        true, -750263421), 254);
                ChatNavigation.composable(graph, "medical_services", null,
                        new Scope(new ScreenContent(profileScreen, app, scope, 4),
                        true, -1110723132), 254);
                ChatNavigation.composable(graph, "devices", null, new Scope(new DetailRoute(app, scope, 1),
                        true, -1471182843), 254);
                ChatNavigation.composable(graph, "update_history", null, new Scope(new UpdateHistoryRoute(3, scope),
                        true, -1831642554), 254);
                ChatNavigation.composable(graph, "profile_edit", null,
                        new Scope(new ProfileEditRoute(profileScreen, app, mainAccessor, scope),
                        true, 2102865031), 254);
                // The names provider and label match the placeholders in the channel_connect
                // pattern below.
                List channelProps = ClassArrayUtils.listOf(new NamedArgument[]{ArgumentFactory.navArgument("provider",
                        new ParamSourceD(14)), ArgumentFactory.navArgument("label", new ParamSourceD(15))});
                ChatNavigation.composable(graph, "channel_connect/{provider}?label={label}",
                        channelProps, new Scope(new ScreenContent(profileScreen, app, scope, 0), true,
                                1742405320), 252);
                List channelDetailProps = ClassArrayUtils.listOf(new NamedArgument[]{ArgumentFactory.navArgument("channelId",
                        new ParamSourceD(16)), ArgumentFactory.navArgument("label", new ParamSourceD(17))});
                ChatNavigation.composable(graph, "channel_detail/{channelId}?label={label}", channelDetailProps,
                        new Scope(new ScreenContent(profileScreen, app, scope, 1),
                        true, 1381945609), 252);
                ChatNavigation.composable(graph, "brand_wallpapers", null,
                        new Scope(new ScreenContent(profileScreen, app, scope, 2),
                        true, -1391393803), 254);
                return Unit.INSTANCE;
            }
            default: {
                Iterable items =
                    (List) sessionStore;

                // In this mode the first capture is the item list and the second the selection
                // state. They are followed by the workspace order, a callback and six more state
                // values that go on to SelectionActions.update.
                MutableState selected = (MutableState) onOpen;

                WorkspaceOrder order = (WorkspaceOrder) onReturn;

                ComposeFunction2 callback = (ComposeFunction2) this.onClose;

                MutableState navState = (MutableState) this.navigator;
                MutableState loginState = (MutableState) this.loginRoute;
                MutableState chatState = (MutableState) this.chatRoute;
                MutableState contactState = (MutableState) this.contactRoute;
                MutableState staffState = (MutableState) this.staffRoute;
                MutableState profileState = (MutableState) this.profileRoute;
                String str1 = (String) obj;

                // A null id throws NullPointerException before the selection is touched.
                str1.getClass();
                // The selection is cleared before the search, so an id with no match leaves
                // nothing selected.
                selected.setValue(null);
                Object found = null;
                // Linear scan that stops at the first item whose id equals the argument. With
                // duplicate ids the earliest item wins, and an empty list finds nothing.
                for (Object candidate : items) {
                    if (((NamedItem) candidate).id.equals(str1)) {
                        found = candidate;
                        break;
                    }
                }
                NamedItem contactItem = (NamedItem) found;
                // Only a match triggers the update, which receives the callback, all six state
                // values, the order and the found item.
                if (contactItem != null) {
                    SelectionActions.update(callback, navState, loginState, chatState, contactState, staffState,
                            profileState, order, contactItem);
                }
                return Unit.INSTANCE;

            }
        }
    }
}
