/*
 * Builds the orders screen each time it is invoked with a navigation entry and a compose scope. It
 * reads the current user from sessionHolder and uses the user's id to key a CheckoutViewModel and
 * a ReceiptPrinterViewModel. From them it collects UI state and starts keyed effects for customer
 * lookup, pending conversations and device actions. It then sorts order cards into seven fixed
 * funnel stages plus groups for any other status codes, and filters and counts those groups. The
 * result is passed to ScaffoldComposables.render, and the printer sheet is added when its flag is
 * set. Every remembered value lives in a composer slot read in a fixed sequence, and each
 * conditional branch opens its own keyed group so that slot sequence stays aligned.
 */
package ru.caldezo.chat.internal;

import android.os.BaseBundle;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.caldezo.chat.core.local.MonkeyChatDatabase;
import ru.caldezo.clinic.R;

/**
 * Holds the dependencies captured at construction. All fields are final, so each invoke call
 * composes from the same sessionHolder, appComponents, navigator and device actions.
 */
public final class OrdersScreen implements ChatSource {

    /**
     * Supplies the current UserState. It is read anew at each point below, and a null state or
     * null info makes ids and names null, or falls back to the "unknown" key part.
     */
    public final StateProvider sessionHolder;

    public final AppComponent appComponents;

    public final ChatScope navigator;

    public final DeviceActions deviceActions;

    /**
     * Only passed through to ScaffoldComposables.render together with labels.
     */
    public final List tabs;

    public final Map labels;

    /**
     * Used only by the open-drawer PrinterLambda in the printer sheet, and as one of that
     * callback's change keys.
     */
    public final StateProvider printerSession;

    /**
     * Only forwarded to PosScreenContent.
     */
    public final boolean isTablet;

    public OrdersScreen(StateProvider sessionHolder, AppComponent appComponents, ChatScope navigator, DeviceActions deviceActions, List tabs, Map labels, StateProvider printerSession, boolean isTablet) {
        this.sessionHolder = sessionHolder;
        this.appComponents = appComponents;
        this.navigator = navigator;
        this.deviceActions = deviceActions;
        this.tabs = tabs;
        this.labels = labels;
        this.printerSession = printerSession;
        this.isTablet = isTablet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NoOpCallback noOpCallback = (NoOpCallback) obj;
        BackStackEntry backStackEntry = (BackStackEntry) obj2;
        ComposeScope composeScope = (ComposeScope) obj3;
        ((Integer) obj4).getClass();
        noOpCallback.getClass();
        backStackEntry.getClass();
        EntryArguments arguments = backStackEntry.arguments;
        StateProvider sessionHolder = this.sessionHolder;
        UserState userState = (UserState) sessionHolder.get();
        // Stays "unknown" unless user info with an id is present at the printer-key step,
        // mirroring how ordersUserKey is chosen.
        Object printerUserKey = "unknown";
        UserInfo userInfo;
        Object ordersUserKey;
        if (userState != null && (userInfo = userState.info) != null) {
            ordersUserKey = userInfo.id;
        } else {
            ordersUserKey = "unknown";
        }
        // Used as the view model key, so each user id gets its own CheckoutViewModel in the same
        // owner, while every session without user info shares the one keyed with "unknown".
        String ordersKey = Interpolator.join("orders-", ordersUserKey);
        AppComponent appComponents = this.appComponents;
        RemoteSync ordersRepository = appComponents.offlineOrderRepository;
        CatalogRepository catalogRepository = appComponents.catalogRepository;
        PrinterController printerController = appComponents.printerController;
        PreferenceStore baseUrlProvider = appComponents.inputMethods;
        UserState userState2 = (UserState) sessionHolder.get();
        UserInfo userInfo2;
        Long userId;
        if (userState2 != null && (userInfo2 = userState2.info) != null) {
            userId = userInfo2.id;
        } else {
            userId = null;
        }
        UserState userState3 = (UserState) sessionHolder.get();
        UserInfo userInfo3;
        String userName;
        if (userState3 != null && (userInfo3 = userState3.info) != null) {
            userName = userInfo3.displayName;
        } else {
            userName = null;
        }
        // The database may be absent, in which case ordersDao is null and the factory is built
        // without it. userId and userName above may be null too.
        MonkeyChatDatabase database = appComponents.databaseHolder.get();
        VisitSyncApi ordersDao = database != null ? database.getOrderPrintDao() : null;
        io.sentry.android.core.t sentryTracker = appComponents.sentryHandler;
        CheckoutViewModelFactory factory = new CheckoutViewModelFactory(ordersRepository, catalogRepository, printerController, baseUrlProvider, userId, userName, ordersDao, sentryTracker);
        ViewModelStoreOwner owner = ViewModelStoreOwners.current(composeScope);
        // Without an owner nothing can be created, so the method calls PrinterLogger.fail and
        // returns null, skipping every later step of the screen.
        if (owner == null) {
            PrinterLogger.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
        // Owners that provide default creation extras pass them on; any other owner gets
        // CreationExtrasDefaults.EMPTY.
        CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) ResultUtils.getViewModel(ReflectionHelper.classOf(CheckoutViewModel.class), owner, ordersKey, factory, defaultViewModelCreationExtras, composeScope);
        BaseBundle args = arguments.bundle();
        String customerId;
        // A missing bundle, a missing key and a blank value all collapse to null. An id of "  "
        // therefore starts no customer lookup.
        if (args == null || (customerId = args.getString("customerId")) == null || StringUtils.isBlank(customerId)) {
            customerId = null;
        }
        // base64Codec holds ComposerConstants.EMPTY. Each nextSlot result below is compared with
        // it, and equality means the slot was never filled, so the value is built and stored with
        // updateSlot.
        Base64Codec base64Codec = ComposerConstants.EMPTY;
        // The two branches open groups with different keys. The slots read inside the customer
        // branch therefore never line up with slots from a pass that took the empty branch.
        if (customerId != null) {
            SlotComposer composer = (SlotComposer) composeScope;
            composer.startGroup(1452091868);
            BaseBundle args2 = arguments.bundle();
            String customerName;
            if (args2 != null) {
                customerName = args2.getString("customerName");
            } else {
                customerName = null;
            }
            // A missing name becomes an empty string, while a missing or blank phone becomes null.
            // The lookup effect thus always receives a non-null name.
            if (customerName == null) {
                customerName = "";
            }
            BaseBundle args3 = arguments.bundle();
            String customerPhone;
            if (args3 == null || (customerPhone = args3.getString("customerPhone")) == null || StringUtils.isBlank(customerPhone)) {
                customerPhone = null;
            }
            // The non-short-circuit | makes all four change checks run on every pass, so the
            // composer sees the same sequence of comparisons whatever the first one returns.
            boolean changed = composer.changedInstance(checkoutViewModel) | composer.changed(customerId) | composer.changed(customerName) | composer.changed(customerPhone);
            Object lookupEffect = composer.nextSlot();
            // The lookup effect is rebuilt on first composition, or when the view model instance
            // or any of the id, name or phone differs from the previous pass.
            if (changed || lookupEffect == base64Codec) {
                lookupEffect = new CustomerLookupEffect(checkoutViewModel, customerId, customerName, customerPhone, null, 5);
                composer.updateSlot(lookupEffect);
            }
            // Keyed on customerId alone, so a new id restarts the effect. A changed name or phone
            // only swaps in the rebuilt effect object.
            ComposeEffects.launchedEffect(customerId, composer, (ComposeFunction2) lookupEffect);
            composer.endGroup(false);
        } else {
            SlotComposer composer = (SlotComposer) composeScope;
            composer.startGroup(1452730933);
            composer.endGroup(false);
        }
        // uiState carries OrdersUiState and screenModel carries OrdersScreenUiModel. Both are read
        // through getValue at each use below rather than copied once.
        State uiState = ComposeStates.collectAsState(checkoutViewModel.uiState, composeScope);
        MutableState screenModel = ComposeStates.collectAsState(checkoutViewModel.viewState, composeScope);
        UserState userState4 = (UserState) sessionHolder.get();
        if (userState4 != null) {
            UserInfo userInfo4 = userState4.info;
            if (userInfo4 != null) {
                printerUserKey = userInfo4.id;
            }
        }
        String printersKey = Interpolator.join("receipt-printers-", printerUserKey);
        PrinterController printerController2 = appComponents.printerController;
        UserState userState5 = (UserState) sessionHolder.get();
        UserInfo userInfo5;
        Long printerUserId;
        if (userState5 != null && (userInfo5 = userState5.info) != null) {
            printerUserId = userInfo5.id;
        } else {
            printerUserId = null;
        }
        // Passed as the factory argument of getViewModel, with printersKey separating one user's
        // printer view model from another's. printerUserId may be null.
        PrinterSource printerSource = new PrinterSource(printerController2, printerUserId);
        ViewModelStoreOwner printerOwner = ViewModelStoreOwners.current(composeScope);
        if (printerOwner == null) {
            PrinterLogger.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
        CreationExtras defaultViewModelCreationExtras2 = printerOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) printerOwner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
        ReceiptPrinterViewModel receiptPrinterViewModel = (ReceiptPrinterViewModel) ResultUtils.getViewModel(ReflectionHelper.classOf(ReceiptPrinterViewModel.class), printerOwner, printersKey, printerSource, defaultViewModelCreationExtras2, composeScope);
        MutableState printerState = ComposeStates.collectAsState(receiptPrinterViewModel.uiState, composeScope);

        UserState userState6 = (UserState) sessionHolder.get();
        UserInfo userInfo6;
        Long searchUserId;
        if (userState6 != null && (userInfo6 = userState6.info) != null) {
            searchUserId = userInfo6.id;
        } else {
            searchUserId = null;
        }
        // The user id is the only key given to rememberSaved, so the remembered search state is
        // bound to that id.
        Object[] keys = {searchUserId};
        SlotComposer composer = (SlotComposer) composeScope;
        // The seed is created once and cached, so later passes hand rememberSaved the same
        // instance.
        Object searchSeed = composer.nextSlot();
        if (searchSeed == base64Codec) {
            searchSeed = new PrinterLambdaSeed(29);
            composer.updateSlot(searchSeed);
        }
        MutableState searchState = (MutableState) ComposeHelpersKt.rememberSaved(keys, (Callback) searchSeed, composer, 48);

        UserState userState7 = (UserState) sessionHolder.get();
        UserInfo userInfo7;
        Long sheetUserId;
        if (userState7 != null && (userInfo7 = userState7.info) != null) {
            sheetUserId = userInfo7.id;
        } else {
            sheetUserId = null;
        }
        Object[] keys2 = {sheetUserId};
        Object sheetSeed = composer.nextSlot();
        if (sheetSeed == base64Codec) {
            sheetSeed = new StateLambda(0);
            composer.updateSlot(sheetSeed);
        }
        MutableState printerSheetVisible = (MutableState) ComposeHelpersKt.rememberSaved(keys2, (Callback) sheetSeed, composer, 48);

        StringResolver strings = StringResources.resolver(composer);
        // The scope is created on first composition only and is then reused from the slot as the
        // SearchFilter passed to the list content.
        Object scopeSlot = composer.nextSlot();
        if (scopeSlot == base64Codec) {
            scopeSlot = ComposeEffects.newScope(composer);
            composer.updateSlot(scopeSlot);
        }
        SearchFilter searchFilter = (SearchFilter) scopeSlot;
        SearchQuery searchQuery = ListStates.remember(0, 3, composer);
        DateTimeFormatter dateTimeFormatter = DateFormats.FORMATTER;
        BusinessContext businessContext = ((OrdersUiState) uiState.getValue()).businessContext;
        String timeZoneName;
        if (businessContext != null) {
            timeZoneName = businessContext.timeZone;
        } else {
            timeZoneName = null;
        }

        // Falls back to the device zone when the business has no valid time zone
        ZoneId zoneId;
        // Examples: a null or blank name uses ZoneId.systemDefault(); "Europe/Berlin" yields that
        // zone; an unparseable name makes ZoneId.of throw, the Throwable is wrapped in a Failure,
        // the cast step turns it into null, and the system default is used.
        if (timeZoneName != null) {
            if (StringUtils.isBlank(timeZoneName)) {
                timeZoneName = null;
            }
            if (timeZoneName != null) {
                Object parsed;
                try {
                    parsed = ZoneId.of(timeZoneName);
                } catch (Throwable th) {
                    parsed = new Failure(th);
                }
                zoneId = (ZoneId) (parsed instanceof Failure ? null : parsed);
                if (zoneId == null) {
                    zoneId = ZoneId.systemDefault();
                    // Null check on the default zone; the parsed zone needs none because ZoneId.of
                    // either returns a zone or throws.
                    zoneId.getClass();
                }
            } else {
                zoneId = ZoneId.systemDefault();
                zoneId.getClass();
            }
        } else {
            zoneId = ZoneId.systemDefault();
            zoneId.getClass();
        }
        List orders = ((OrdersScreenUiModel) screenModel.getValue()).orderCards;
        Map stageColors = ((OrdersScreenUiModel) screenModel.getValue()).funnelStageTones;
        // The groups are rebuilt only when the cards, the stage tones, the string resolver or the
        // zone change. The zone counts because the problem filter below compares dates in that
        // zone.
        boolean changed = composer.changed(orders) | composer.changed(stageColors) | composer.changed(strings) | composer.changed(zoneId);
        Object groupsSlot = composer.nextSlot();
        if (changed || groupsSlot == base64Codec) {
            Iterable it = ((OrdersScreenUiModel) screenModel.getValue()).orderCards;
            Map map = ((OrdersScreenUiModel) screenModel.getValue()).funnelStageTones;
            it.getClass();
            // Seven fixed stages in display order. Each has a single code equal to its key, and
            // only "problem" is flagged as a problem stage.
            OrderStage[] groupArray = new OrderStage[7];
            OrderStage newStage = new OrderStage("new", strings.getString(R.string.orders_stage_new), StageSets.of("new"), false);
            OrderStage confirmedStage = new OrderStage("confirmed", strings.getString(R.string.orders_stage_confirmed), StageSets.of("confirmed"), false);
            OrderStage processingStage = new OrderStage("processing", strings.getString(R.string.orders_stage_processing), StageSets.of("processing"), false);
            OrderStage readyStage = new OrderStage("ready", strings.getString(R.string.orders_stage_ready), StageSets.of("ready"), false);
            OrderStage shippedStage = new OrderStage("shipped", strings.getString(R.string.orders_stage_shipped), StageSets.of("shipped"), false);
            OrderStage completedStage = new OrderStage("completed", strings.getString(R.string.orders_stage_completed), StageSets.of("completed"), false);
            OrderStage problemStage = new OrderStage("problem", strings.getString(R.string.orders_stage_problem), StageSets.of("problem"), true);
            groupArray[0] = newStage;
            groupArray[1] = confirmedStage;
            groupArray[2] = processingStage;
            groupArray[3] = readyStage;
            groupArray[4] = shippedStage;
            groupArray[5] = completedStage;
            groupArray[6] = problemStage;
            Iterable groups = ClassArrayUtils.asList(groupArray);
            // Buckets cards by funnelCode, keeping first-seen order. Codes new, problem, new,
            // archived give {new:[c1,c3], problem:[c2], archived:[c4]}.
            LinkedHashMap statusMap = new LinkedHashMap();
            for (Object order : it) {
                String funnelCode = ((OrderCardUiModel) order).funnelCode;
                Object bucket = statusMap.get(funnelCode);
                if (bucket == null) {
                    ArrayList arrayList = new ArrayList();
                    statusMap.put(funnelCode, arrayList);
                    bucket = arrayList;
                }
                ((List) bucket).add(order);
            }
            // The union of all stage codes, used later to pick out status codes that no predefined
            // stage claims.
            ArrayList stageCodes = new ArrayList();
            for (OrderStage stage : (Iterable<OrderStage>) groups) {
                CollectionUtils.addAll(stageCodes, (Iterable) stage.codes);
            }
            Set knownCodes = CollectionUtils.toSet(stageCodes);
            // Exactly one group per predefined stage, always in the fixed order, even when a stage
            // has no cards.
            ArrayList stageGroups = new ArrayList(CollectionUtils2.collectionSizeOrDefault(groups, 10));
            for (OrderStage stage : (Iterable<OrderStage>) groups) {
                Set codes = stage.codes;
                String key = stage.key;
                ArrayList stageOrders = new ArrayList();
                for (String code : (Iterable<String>) codes) {
                    List codeOrders = (List) statusMap.get(code);
                    // A stage whose code has no bucket adds nothing, which leaves its group empty.
                    if (codeOrders == null) {
                        codeOrders = EmptyList.INSTANCE;
                    }
                    CollectionUtils.addAll(stageOrders, codeOrders);
                }
                // Problem orders are only shown for today and yesterday
                if (NullSafeEquality.areEqual(key, "problem")) {
                    // Example: a card created yesterday at 23:30 in the business zone is kept,
                    // while one created two days ago is dropped. A card with no createdAt gets a
                    // null date, matches neither day, and is dropped.
                    LocalDate today = LocalDate.now(zoneId);
                    LocalDate yesterday = today.minusDays(1L);
                    ArrayList recentOrders = new ArrayList();
                    for (Object order : stageOrders) {
                        Instant createdAt = ((OrderCardUiModel) order).createdAtInstant;
                        ZonedDateTime zonedDateTime;
                        LocalDate createdDate;
                        if (createdAt != null && (zonedDateTime = createdAt.atZone(zoneId)) != null) {
                            createdDate = zonedDateTime.toLocalDate();
                        } else {
                            createdDate = null;
                        }
                        if (NullSafeEquality.areEqual(createdDate, today) || NullSafeEquality.areEqual(createdDate, yesterday)) {
                            recentOrders.add(order);
                        }
                    }
                    stageOrders = recentOrders;
                }
                // Leftover groups use the same comparator pair, so cards in both kinds of group
                // are ordered alike.
                BaseComparator comparator = new BaseComparator(29);
                List sorted = CollectionUtils.sortedWith(stageOrders, new MultiComparator(5, comparator));
                // A problem stage is always flagged. Any other stage is flagged as soon as one of
                // its sorted cards has progressIsProblem set.
                boolean hasProblem = stage.isProblemStage;
                if (!hasProblem) {
                    for (Object order : sorted) {
                        if (((OrderCardUiModel) order).progressIsProblem) {
                            hasProblem = true;
                            break;
                        }
                    }
                }
                // The colour is the first non-null result of findStageColor over the sorted cards,
                // then the stage's entry in funnelStageTones. It stays null when neither source
                // has one.
                String color = null;
                for (Object order : sorted) {
                    color = ChatUtils3.findStageColor((OrderCardUiModel) order, key, stage.codes);
                    if (color != null) {
                        break;
                    }
                }
                if (color == null) {
                    color = (String) map.get(key);
                }
                stageGroups.add(new OrderGroup(stage.key, stage.title, sorted, hasProblem, color));
            }

            // Statuses that belong to no predefined stage get a group of their own
            LinkedHashMap otherStatuses = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) statusMap.entrySet()) {
                if (!knownCodes.contains((String) entry.getKey())) {
                    otherStatuses.put(entry.getKey(), entry.getValue());
                }
            }
            // Each leftover status code becomes its own group, keyed by the raw code and keeping
            // first-seen order before the sort below.
            ArrayList otherGroups = new ArrayList(otherStatuses.size());
            for (Map.Entry entry : (Set<Map.Entry>) otherStatuses.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                value.getClass();
                BaseComparator comparator = new BaseComparator(29);
                List sorted = CollectionUtils.sortedWith(value, new MultiComparator(5, comparator));
                OrderCardUiModel firstOrder = (OrderCardUiModel) CollectionUtils.firstOrNull(sorted);
                String label;
                // The label falls back in three steps: the progressLabel of the first sorted
                // order, then its statusLabel, then the localized "unknown stage" string.
                if (firstOrder == null || (label = firstOrder.progressLabel) == null) {
                    OrderCardUiModel leadOrder = (OrderCardUiModel) CollectionUtils.firstOrNull(sorted);
                    if (leadOrder != null) {
                        label = leadOrder.statusLabel;
                    } else {
                        label = null;
                    }
                    if (label == null) {
                        label = strings.getString(R.string.orders_stage_unknown);
                    }
                }
                // Leftover groups have no stage-level problem flag, so only their cards'
                // progressIsProblem can set it.
                boolean hasProblem = false;
                for (Object order : sorted) {
                    if (((OrderCardUiModel) order).progressIsProblem) {
                        hasProblem = true;
                        break;
                    }
                }
                String color = null;
                for (Object order : sorted) {
                    // The lookup gets a one-element set holding just this status code, as a
                    // predefined stage passes its own code set.
                    color = ChatUtils3.findStageColor((OrderCardUiModel) order, key, ListUtils.setOf(key));
                    if (color != null) {
                        break;
                    }
                }
                if (color == null) {
                    color = (String) map.get(key);
                }
                otherGroups.add(new OrderGroup(key, label, sorted, hasProblem, color));
            }
            // The seven stage groups always come first, followed by the leftover groups sorted
            // with ComparatorBase. The combined list is cached until one of the four change keys
            // differs.
            groupsSlot = CollectionUtils.plus(stageGroups, CollectionUtils.sortedWith(otherGroups, new ComparatorBase(1)));
            composer.updateSlot(groupsSlot);
        }
        List allGroups = (List) groupsSlot;
        Set hiddenStages = ((OrdersScreenUiModel) screenModel.getValue()).hiddenFunnelStageKeys;
        boolean groupsChanged = composer.changed(allGroups);
        // Visibility is recomputed when the grouped list or the hidden stage keys change.
        // groupsChanged is evaluated first so both checks always run.
        boolean visibleChanged = composer.changed(hiddenStages) | groupsChanged;
        Object visibleSlot = composer.nextSlot();
        if (visibleChanged || visibleSlot == base64Codec) {
            ArrayList shownGroups = new ArrayList();
            Iterator iterator = allGroups.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                OrderGroup group = (OrderGroup) next;
                // A group is dropped only when its key is hidden and it has no cards. With
                // "shipped" hidden, an empty shipped group disappears, but one with three cards
                // stays.
                if (((OrdersScreenUiModel) screenModel.getValue()).hiddenFunnelStageKeys.contains(group.key) && group.orders.isEmpty()) {
                    continue;
                }
                shownGroups.add(next);
            }
            // If every group was dropped, the full list is shown instead, so the filter never
            // leaves the screen with nothing to list unless allGroups itself is empty.
            if (shownGroups.isEmpty()) {
                visibleSlot = allGroups;
            } else {
                visibleSlot = shownGroups;
            }
            composer.updateSlot(visibleSlot);
        }

        List visibleGroups = (List) visibleSlot;
        // resolveColor takes the composer once per non-empty group, so the number of calls varies.
        // This group sets that variable part apart from the fixed slots that follow.
        composer.startGroup(1016779975);
        ArrayList nonEmptyGroups = new ArrayList();
        Iterator iterator = visibleGroups.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!((OrderGroup) next).orders.isEmpty()) {
                nonEmptyGroups.add(next);
            }
        }
        // Counts cover only visible groups with at least one card. Each holds the key, the
        // resolved colour value and the card count.
        ArrayList orderCounts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(nonEmptyGroups, 10));
        for (OrderGroup group : (ArrayList<OrderGroup>) nonEmptyGroups) {
            String key = group.key;
            long color = ChatScreen2.resolveColor(group.color, group.hasProblem, composer, 0).value;
            int size = group.orders.size();
            orderCounts.add(new OrderCount(key, color, size));
        }
        composer.endGroup(false);

        UserState userState8 = (UserState) sessionHolder.get();
        UserInfo userInfo8;
        Long tabUserId;
        if (userState8 != null && (userInfo8 = userState8.info) != null) {
            tabUserId = userInfo8.id;
        } else {
            tabUserId = null;
        }
        Object[] keys3 = {tabUserId};
        Object tabSeed = composer.nextSlot();
        if (tabSeed == base64Codec) {
            tabSeed = new StateLambda(1);
            composer.updateSlot(tabSeed);
        }
        // Like the search and sheet states, the selected stage tab is remembered with the user id
        // as its only key.
        MutableState stageTabState = (MutableState) ComposeHelpersKt.rememberSaved(keys3, (Callback) tabSeed, composer, 48);
        // The pending conversation id keys the effect below. The effect object is rebuilt when the
        // ui state, the navigator or the view model changes.
        Long pendingOrderId = ((OrdersUiState) uiState.getValue()).pendingOpenConversationId;
        boolean stateChanged = composer.changed(uiState);
        ChatScope navigator = this.navigator;
        boolean effectChanged = stateChanged | composer.changedInstance(navigator) | composer.changedInstance(checkoutViewModel);
        Object ordersEffect = composer.nextSlot();
        if (effectChanged || ordersEffect == base64Codec) {
            ordersEffect = new OrdersLambda(navigator, checkoutViewModel, uiState, null, 9);
            composer.updateSlot(ordersEffect);
        }
        ComposeEffects.launchedEffect(pendingOrderId, composer, (ComposeFunction2) ordersEffect);
        Iterable snapshots = ((OrdersUiState) uiState.getValue()).orders;
        ArrayList lookups = new ArrayList(CollectionUtils2.collectionSizeOrDefault(snapshots, 10));
        // One LookupResult per order snapshot, holding its id and its lifecycle code, or null when
        // the snapshot has no lifecycle. This list is the key of the device-actions effect.
        for (OrderSnapshot snapshot : (Iterable<OrderSnapshot>) snapshots) {
            String id = snapshot.id;
            StatusField status = snapshot.lifecycle;
            String code = status != null ? status.code : null;
            lookups.add(new LookupResult(id, code));
        }
        DeviceActions deviceActions = this.deviceActions;
        boolean actionsChanged = composer.changedInstance(deviceActions);
        Object actionsEffect = composer.nextSlot();
        if (actionsChanged || actionsEffect == base64Codec) {
            actionsEffect = new DeviceActionsLambda(deviceActions, null, 2);
            composer.updateSlot(actionsEffect);
        }
        ComposeEffects.launchedEffect(lookups, composer, (ComposeFunction2) actionsEffect);
        UserState userState9 = (UserState) sessionHolder.get();
        UserInfo userInfo9;
        String title;
        if (userState9 != null && (userInfo9 = userState9.info) != null) {
            title = userInfo9.displayName;
        } else {
            title = null;
        }
        // The list content and the POS content are remembered lambdas with fixed ids. They share
        // the view model, the search state and the screen model, and only the POS content also
        // receives the unfiltered allGroups.
        ComposableLambda listContent = ComposableLambdas.rememberLambda(1412092680, new ScreenLambda3(orderCounts, stageTabState, checkoutViewModel, visibleGroups, searchFilter, searchQuery, searchState, screenModel, printerSheetVisible, printerState), composer);
        boolean isTablet = this.isTablet;
        ComposableLambda posContent = ComposableLambdas.rememberLambda(1642002806, new PosScreenContent(
                sessionHolder, checkoutViewModel, isTablet,
                zoneId, visibleGroups, allGroups,
                searchQuery, navigator, deviceActions,
                searchState, screenModel, printerState), composer);
        // The title is the user's display name, or null when no user info is present.
        ScaffoldComposables.render(navigator, title, tabs, null, this.labels, false, null,
                listContent, null, null, null,
                posContent, composer, 12582912, 1896);
        // The printer sheet is composed only while the remembered flag is true. Otherwise an empty
        // group with a different key keeps the slot sequence apart from the sheet's slots.
        if ((Boolean) printerSheetVisible.getValue()) {
            composer.startGroup(1463482074);
            ReceiptPrinterUiState printerUiState = (ReceiptPrinterUiState) printerState.getValue();
            UserState userState10 = (UserState) sessionHolder.get();
            UserInfo userInfo10;
            String printerUserName;
            if (userState10 != null && (userInfo10 = userState10.info) != null) {
                printerUserName = userInfo10.displayName;
            } else {
                printerUserName = null;
            }
            Iterable categories = ((OrdersUiState) uiState.getValue()).catalogCategories;
            categories.getClass();
            ArrayList printerCategories = new ArrayList(CollectionUtils2.collectionSizeOrDefault(categories, 10));
            // Each category becomes a PrinterCategory. A missing group leaves both groupId and
            // groupName null, and missing details leave detailsCode null.
            for (CategoryRecord category : (Iterable<CategoryRecord>) categories) {
                category.getClass();
                String name = category.name;
                CategoryGroup group = category.group;
                String groupId = group != null ? group.id : null;
                String groupName = group != null ? group.name : null;
                CategoryDetails details = category.details;
                String detailsCode = details != null ? details.code : null;
                printerCategories.add(new PrinterCategory(name, groupId, groupName, detailsCode));
            }
            Iterable stations = ((OrdersUiState) uiState.getValue()).catalog.stations;
            stations.getClass();
            ArrayList printerStations = new ArrayList(CollectionUtils2.collectionSizeOrDefault(stations, 10));
            // Each station is copied field by field into a PrinterStation, along with the value of
            // its summary().
            for (StationRecord station : (Iterable<StationRecord>) stations) {
                station.getClass();
                String id = station.id;
                String name = station.name;
                String kind = station.kind;
                String note = station.note;
                String summary = station.summary();
                printerStations.add(new PrinterStation(id, name, kind, note, summary));
            }

            boolean sheetChanged = composer.changed(printerSheetVisible);
            Object dismissSlot = composer.nextSlot();
            if (sheetChanged || dismissSlot == base64Codec) {
                // This callback is bound to the same visibility state that gates the sheet, and it
                // is rebuilt when that state object changes.
                dismissSlot = new StateResolver(printerSheetVisible, 16);
                composer.updateSlot(dismissSlot);
            }

            Callback printerVisibleCallback = (Callback) dismissSlot;
            boolean printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object scanNetworkSlot = composer.nextSlot();
            // This and each following ReceiptPrinterViewModel callback is rebuilt only when the
            // view model instance changes. The two strings give the bound method's name and its
            // JVM signature.
            if (printerChanged || scanNetworkSlot == base64Codec) {
                scanNetworkSlot = new ActionRunnable(0, receiptPrinterViewModel,
                        ReceiptPrinterViewModel.class, "scanNetwork", "scanNetwork()V", 0,
                        0, 0);
                composer.updateSlot(scanNetworkSlot);
            }

            Callback scanNetworkCallback = (Callback) (FunctionReference) scanNetworkSlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object saveDeviceSlot = composer.nextSlot();
            if (printerChanged || saveDeviceSlot == base64Codec) {
                saveDeviceSlot = new ActionSuspendLambda(1,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class, "saveDevice",
                        "saveDevice(Lru/caldezo/chat/features/printers/ReceiptPrinterDevice;)V", 0,
                        0, 28);
                composer.updateSlot(saveDeviceSlot);
            }

            ValueCallback saveDeviceCallback = (ValueCallback) (FunctionReference) saveDeviceSlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object updateDeviceSlot = composer.nextSlot();
            if (printerChanged || updateDeviceSlot == base64Codec) {
                updateDeviceSlot = new ActionSuspendLambda(1,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class, "updateDevice",
                        "updateDevice(Lru/caldezo/chat/features/printers/ReceiptPrinterDevice;)V", 0,
                        0, 0);
                composer.updateSlot(updateDeviceSlot);
            }

            ValueCallback updateDeviceCallback = (ValueCallback) (FunctionReference) updateDeviceSlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object forgetDeviceSlot = composer.nextSlot();
            if (printerChanged || forgetDeviceSlot == base64Codec) {
                forgetDeviceSlot = new ActionSuspendLambda(1,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class, "forgetDevice",
                        "forgetDevice(Lru/caldezo/chat/features/printers/ReceiptPrinterDevice;)V", 0,
                        0, 1);
                composer.updateSlot(forgetDeviceSlot);
            }

            ValueCallback forgetDeviceCallback = (ValueCallback) (FunctionReference) forgetDeviceSlot;
            StateProvider printerSession = this.printerSession;
            // Unlike the other printer callbacks, this one also captures printerSession and
            // sessionHolder, so a change in either one rebuilds it as well.
            boolean drawerChanged = composer.changedInstance(receiptPrinterViewModel) | composer.changed(printerSession) | composer.changed(sessionHolder);
            Object openDrawerSlot = composer.nextSlot();
            if (drawerChanged || openDrawerSlot == base64Codec) {
                openDrawerSlot = new PrinterLambda(receiptPrinterViewModel,
                        printerSession, sessionHolder, 22);
                composer.updateSlot(openDrawerSlot);
            }

            ValueCallback openDrawerCallback = (ValueCallback) openDrawerSlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object openCashDrawerSlot = composer.nextSlot();
            if (printerChanged || openCashDrawerSlot == base64Codec) {
                openCashDrawerSlot = new ActionSuspendLambda(1,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class, "openCashDrawer",
                        "openCashDrawer(Lru/caldezo/chat/features/printers/ReceiptPrinterDevice;)V", 0,
                        0, 2);
                composer.updateSlot(openCashDrawerSlot);
            }

            ValueCallback openCashDrawerCallback = (ValueCallback) (FunctionReference) openCashDrawerSlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object saveAssignmentSlot = composer.nextSlot();
            if (printerChanged || saveAssignmentSlot == base64Codec) {
                saveAssignmentSlot = new ActionSuspendLambda(1,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class, "saveAssignment",
                        "saveAssignment(Lru/caldezo/chat/features/printers/ReceiptPrinterAssignment;)V", 0,
                        0, 3);
                composer.updateSlot(saveAssignmentSlot);
            }

            ValueCallback saveAssignmentCallback = (ValueCallback) (FunctionReference) saveAssignmentSlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object deleteAssignmentSlot = composer.nextSlot();
            if (printerChanged || deleteAssignmentSlot == base64Codec) {
                deleteAssignmentSlot = new ActionSuspendLambda(1,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class, "deleteAssignment",
                        "deleteAssignment(Ljava/lang/String;)V", 0, 0, 4);
                composer.updateSlot(deleteAssignmentSlot);
            }

            ValueCallback deleteAssignmentCallback = (ValueCallback) (FunctionReference) deleteAssignmentSlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object routeCategorySlot = composer.nextSlot();
            if (printerChanged || routeCategorySlot == base64Codec) {
                routeCategorySlot = new StateActionDispatcher(2,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class, "routeCategory",
                        "routeCategory(Ljava/lang/String;Ljava/lang/String;)V", 0,
                        0, 12);
                composer.updateSlot(routeCategorySlot);
            }

            ComposeFunction2 routeCategoryCallback = (ComposeFunction2) (FunctionReference) routeCategorySlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object checkDeviceSlot = composer.nextSlot();
            if (printerChanged || checkDeviceSlot == base64Codec) {
                checkDeviceSlot = new ActionSuspendLambda(1,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class, "checkDevice",
                        "checkDevice(Lru/caldezo/chat/features/printers/ReceiptPrinterDevice;)V", 0,
                        0, 5);
                composer.updateSlot(checkDeviceSlot);
            }

            ValueCallback checkDeviceCallback = (ValueCallback) (FunctionReference) checkDeviceSlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object refreshStatusesSlot = composer.nextSlot();
            if (printerChanged || refreshStatusesSlot == base64Codec) {
                refreshStatusesSlot = new OrderActionHandler(0,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class,
                        "refreshSavedDeviceStatuses", "refreshSavedDeviceStatuses()V", 0,
                        0, 12);
                composer.updateSlot(refreshStatusesSlot);
            }

            Callback refreshStatusesCallback = (Callback) (FunctionReference) refreshStatusesSlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object productionPricesSlot = composer.nextSlot();
            if (printerChanged || productionPricesSlot == base64Codec) {
                productionPricesSlot = new ActionSuspendLambda(1,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class, "setProductionPrices",
                        "setProductionPrices(Z)V", 0, 0, 6);
                composer.updateSlot(productionPricesSlot);
            }

            ValueCallback setProductionPricesCallback = (ValueCallback) (FunctionReference) productionPricesSlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object splitTicketsSlot = composer.nextSlot();
            if (printerChanged || splitTicketsSlot == base64Codec) {
                splitTicketsSlot = new ActionSuspendLambda(1,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class, "setSplitTicketsByStation",
                        "setSplitTicketsByStation(Z)V", 0, 0, 7);
                composer.updateSlot(splitTicketsSlot);
            }

            ValueCallback setSplitTicketsByStationCallback = (ValueCallback) (FunctionReference) splitTicketsSlot;
            printerChanged = composer.changedInstance(receiptPrinterViewModel);
            Object fontScaleSlot = composer.nextSlot();
            if (printerChanged || fontScaleSlot == base64Codec) {
                fontScaleSlot = new ActionSuspendLambda(1,
                        receiptPrinterViewModel, ReceiptPrinterViewModel.class, "setProductionFontScale",
                        "setProductionFontScale(Lru/caldezo/chat/features/printers/ProductionFontScale;)V", 0,
                        0, 8);
                composer.updateSlot(fontScaleSlot);
            }

            // Arguments are positional, and many share the ValueCallback type, so swapping two of
            // them would still compile but wire a sheet action to the wrong view model method.
            ReceiptPrinterComposablesKt.printerSheet(printerUiState, printerUserName, printerCategories, printerStations,
                    printerVisibleCallback, scanNetworkCallback, saveDeviceCallback,
                    updateDeviceCallback, forgetDeviceCallback, openDrawerCallback,
                    openCashDrawerCallback, saveAssignmentCallback, deleteAssignmentCallback,
                    routeCategoryCallback, checkDeviceCallback, refreshStatusesCallback,
                    setProductionPricesCallback, setSplitTicketsByStationCallback,
                    (ValueCallback) (FunctionReference) fontScaleSlot,
                    composer, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(1465168629);
            composer.endGroup(false);
        }

        // Reached after every successful pass, whether or not the printer sheet was shown.
        return Unit.INSTANCE;
    }
}
