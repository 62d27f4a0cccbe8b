/*
 * Runs an orders and checkout screen. It keeps one OrdersUiState in `state` and changes it with
 * copy-and-update calls. It publishes `viewState` by passing each state value through toUiState in
 * the view model scope. Repository and printer work runs as coroutine jobs. Each restartable job
 * (refresh, search, status, edit, validation) is kept in a field and cancelled before it is
 * replaced, so only one of each kind is tracked at a time. Actions that change orders go through
 * trackAndRun and runWithTracking, which enqueue them on orderEvents. The find methods only read
 * the current state value.
 */
package ru.caldezo.chat.internal;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CheckoutViewModel extends ViewModelBase {

    // Long running jobs
    public CoroutineJob pendingJob;
    public CoroutineJob refreshJob;
    public boolean isLoading;
    public volatile boolean isActive;
    /**
     * The orders list instance that toUiState last turned into rows. It is compared by reference,
     * not by equals. It starts null, so a non-null orders list triggers a rebuild on the first
     * toUiState call.
     */
    public List lastItems;
    public CoroutineJob phoneSearchJob;
    public CoroutineJob promoJob;
    public CoroutineJob statusJob;
    public CoroutineJob editJob;
    public CoroutineJob validationJob;

    // Injected dependencies
    public final RemoteSync repository;
    public final CatalogRepository dispatcher;
    public final PrinterController api;
    public final PreferenceStore preferences;
    public final Long orderId;
    public final String orderSource;
    public final AnalyticsTracker analytics;
    public final io.sentry.android.core.t sentryHub;

    public final UiStateFlow state;
    public final StateFlowAdapter uiState;
    /**
     * Holds the printedKitchenOrderIds set instance that toUiState last saw. It is the second
     * reference used to decide whether cartItems and itemsByKey need rebuilding.
     */
    public Set hiddenStageKeys;
    /**
     * Cached OrderCardUiModel rows from toUiState. They are reused unchanged while the orders list
     * and printed-id set are the same instances.
     */
    public List cartItems;
    /**
     * Cached map from order id to order model, built next to cartItems and kept in step with it.
     */
    public Map itemsByKey;
    /**
     * Screen model derived from `state`. It starts from toUiState of the initial value.
     */
    public final StateFlowAdapter viewState;
    /**
     * Serial queue named "Orders". runWithTracking sends every tracked action through it.
     */
    public final OrderEventQueue orderEvents;
    public final StatusUpdater orderUpdater;
    public final io.sentry.android.core.e tracker;
    public final StatusUpdater deliveryUpdater;
    public final ChatStorage cartHelper;

    public CheckoutViewModel(RemoteSync repository, CatalogRepository dispatcher,
                                PrinterController api, PreferenceStore preferences, Long orderId, String orderSource, AnalyticsTracker analytics, io.sentry.android.core.t sentryHub) {
        super();
        Object orderKey = orderId;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.api = api;
        this.preferences = preferences;
        this.orderId = orderId;
        this.orderSource = orderSource;
        this.analytics = analytics;
        this.sentryHub = sentryHub;

        // ── Saved filters ──
        EmptySetSingleton emptySet = EmptySetSingleton.INSTANCE;
        Set saved;
        if (preferences != null) {
            // The stored set is keyed per order. For example, orderId 42 reads
            // "hidden_stage_keys:42", and a null orderId reads "hidden_stage_keys:global".
            Set<String> stringSet = preferences.prefs.getStringSet(
                    "hidden_stage_keys:" + String.valueOf(orderId == null ? "global" : orderKey), emptySet);
            // A null stored set is treated like the empty default.
            Iterable rawKeys = (Iterable) (stringSet == null ? emptySet : stringSet);
            ArrayList sanitised = new ArrayList<>();
            for (String rawKey : (Iterable<String>) rawKeys) {
                // Each stored key is passed through KeySanitizer. Keys it maps to null are
                // dropped, and the rest are collected into a set, so duplicates after cleaning
                // collapse.
                String cleaned = KeySanitizer.sanitize(rawKey);
                if (cleaned != null) {
                    sanitised.add(cleaned);
                }
            }
            saved = CollectionUtils.toSet(sanitised);
        } else {
            saved = null;
        }
        // Without a preference store, the screen starts with no saved hidden keys.
        Set initialFilters = saved == null ? emptySet : saved;

        // ── Initial UI state ──
        CatalogOptions catalogOptions = new CatalogOptions();
        TablePicker tablePicker = new TablePicker(null, 31);
        EmptyListSingleton emptyList = EmptyListSingleton.INSTANCE;
        CustomerSource customerSource = CustomerSource.Phone;
        // The initial state holds empty strings and lists, the saved hidden keys, "in_store" and
        // "cash" defaults, a fresh CatalogOptions and a TablePicker.
        this.state = ChatUtils2.wrapValue(new OrdersUiState("", "order", emptyList, null, emptyList, emptyList,
                initialFilters, emptyList, emptyList, emptyList, catalogOptions, emptyList, null, "", "",
                customerSource, null, null, null, "", emptyList, false, false, "", "", "", "in_store", "cash",
                emptyList, null, false, false, "", emptyList, false, "in_store", emptyList, null, false, true,
                false, false, false, null, false, false, null, null, false, null, tablePicker, null, null, null,
                null, emptySet));

        // Wraps the same state flow, so it sees every update made through `state`.
        this.uiState = new StateFlowAdapter(this.state);
        // The toUiState caches start empty. lastItems stays null, so the first toUiState call
        // rebuilds the rows.
        this.hiddenStageKeys = emptySet;
        this.cartItems = emptyList;
        this.itemsByKey = EmptyMapSingleton.INSTANCE;

        // ── Screen model derived from the state ──
        UiModelFlow mapped = new UiModelFlow(this.state, this, 3);
        CoroutineScope2 scope = ByteReader.viewModelScope(this);
        // Must run after the cache fields above are assigned, because toUiState reads and writes
        // them. The result is passed to stateIn as the starting value of viewState.
        OrdersScreenUiModel initialUi = toUiState((OrdersUiState) this.state.getValue());
        this.viewState = FlowUtils.stateIn(mapped, scope, SharingPolicy.DEFAULT, initialUi);

        CoroutineScope2 eventsScope = ByteReader.viewModelScope(this);
        this.orderEvents = new OrderEventQueue(eventsScope, "Orders");
        CoroutineScope2 orderScope = ByteReader.viewModelScope(this);
        // The state and repository are shared with deliveryUpdater. This instance receives
        // bindOrder calls from openOrder, and the other receives update calls from selectCustomer.
        this.orderUpdater = new StatusUpdater(this.state, orderScope, this.repository, 1);

        // ── Tracker ──
        PrinterController printer = this.api;
        // The tracker gets the state, printer, order id, source and analytics through its fields
        // before it is stored.
        io.sentry.android.core.e tr = new io.sentry.android.core.e();
        tr.j = this.state;
        tr.k = printer;
        tr.l = this.orderId;
        tr.m = this.orderSource;
        tr.n = this.analytics;
        this.tracker = tr;

        CoroutineScope2 deliveryScope = ByteReader.viewModelScope(this);
        this.deliveryUpdater = new StatusUpdater(this.state, deliveryScope, this.repository, 0);
        this.cartHelper = new ChatStorage(this.state, ByteReader.viewModelScope(this), this.repository);

        // ── Start background work ──
        CoroutineLauncher.launch(ByteReader.viewModelScope(this), null, null,
                new StatusPollingTask(this, null, 1), 3);
        // The first search runs with clearFirst true, so the list is flagged as loading before any
        // results arrive.
        requestPhoneSearch(true);
        restartStatusJob();

        io.sentry.android.core.t sh = this.sentryHub;
        // Without a sentryHub, the return only skips the two launches below. All fields are
        // already assigned at this point.
        if (sh == null) {
            return;
        }
        CoroutineLauncher.launch(ByteReader.viewModelScope(this), null, null, new DelayTask(sh, this, null, 0), 3);
        CoroutineLauncher.launch(ByteReader.viewModelScope(this), null, null, new DelayTask(sh, this, null, 1), 3);
    }

    /** Selects an order and resets the create form around it. */
    public static final void openOrder(CheckoutViewModel model, OrderSnapshot order) {
        UiStateFlow state = model.state;
        OrdersUiState value = (OrdersUiState) state.getValue();
        // The payment default is taken from the options loaded now: the first non-blank code, or
        // "cash".
        String paymentType = model.getPaymentType();
        String shippingMethod = OrderStatusUtils.resolveFulfillmentType(order);
        String addressId = null;
        CustomerSource customerSource = CustomerSource.Phone;
        EmptyListSingleton emptyList = EmptyListSingleton.INSTANCE;
        // Makes the given order the selected one and resets the create form. Name and phone fields
        // become "", lists become empty, the source becomes Phone and the mode becomes "in_store".
        // The shipping method is taken from the order's fulfillment type.
        state.updateState(null,
                OrdersUiState.copy(value, null, null, null, order, null, null, null, null, null, null, null, null,
                null, null, "", customerSource, null, null, null, "", emptyList, false, false, "", "", "",
                "in_store", paymentType, emptyList, null, false, false, null, null, false, shippingMethod,
                emptyList, addressId, false, false, false, false, false, null, false, false, null, null, true,
                null, null, null, null, null, null, null, -2147467273, 16711559));
        // Runs after the state update, so the state already shows this order as selected when the
        // updater is bound to it.
        model.orderUpdater.bindOrder(order);
    }

    public static final void restartRefresh(CheckoutViewModel model) {
        // Cancelling before relaunching means refreshJob only ever points at the newest refresh.
        JobCancellable job = model.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        model.refreshJob = CoroutineLauncher.launch(ByteReader.viewModelScope(model), null, null,
                new RefreshTask(model, null, 1), 3);
    }

    public static void editItemInCart(CheckoutViewModel model, OrderSnapshot order, OrderLine line, int mask) {
        // Bits 4 and 8 of the mask turn features off. For example, mask 4 gives withFeedback false
        // and withReload true. Mask 0 keeps both on, and mask 12 turns both off.
        boolean withFeedback = (mask & 4) == 0;
        boolean withReload = (mask & 8) == 0;
        model.runWithTracking(new OrderLineEditTask(model, order, line, withFeedback, withReload, null, 1));
    }

    /**
     * Creates the order from the create form. Delivery orders are rejected
     * here with a validation error.
     */
    public final void submitOrder() {
        UiStateFlow state = this.state;
        OrdersUiState nk = (OrdersUiState) state.getValue();
        // The check reads the current state. When it fails, only an ErrorMessage of kind
        // Validation is written to the state, and no task is launched.
        if (nk.createShippingMethod.equals("delivery")) {
            OrdersUiState nk2 = OrdersUiState.copy(nk, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, false, false, null,
                    null, null, null, null, null, null, false, false, null, null, false, null, null, null, false,
                    false, false, false, false, null, false, false, null, null, false, null, null, null,
                    new ErrorMessage(ErrorKind.Validation, "delivery_requires_customer", 4), null, null, null,
                    -1, 15728639);
            state.updateState(null, nk2);
            return;
        }
        String shippingMethod = nk.createShippingMethod;
        // The task captures the shipping method and this state snapshot now, so later state
        // changes do not alter what it submits.
        ChatCoroutine task = new ChatCoroutine(this, shippingMethod, nk, null, 7);
        trackAndRun(FeedbackState.OrderCreated, task);
    }

    /** Finds the selected order's line for the given catalog item, if any. */
    public final OrderLine findOptionFor(CatalogItem item) {
        OrderSnapshot order = ((OrdersUiState) this.state.getValue()).selectedOrder;
        OrderLine found = null;
        Object match = null;
        if (order != null) {
            Iterable options = order.items;
            if (options != null) {
                // Returns the first line whose productId equals the item id. If two lines share a
                // product, the second is never found. The result is null when no order is selected
                // or its items list is null.
                for (Object element : options) {
                    if (Nullable.equal(((OrderLine) element).productId, item.id)) {
                        match = element;
                        break;
                    }
                }
                found = (OrderLine) match;
                return found;
            }
        }
        return found;
    }

    /** First non-blank payment option code, or "cash" when there is none. */
    public final String getPaymentType() {
        Iterator iterator = ((OrdersUiState) this.state.getValue()).paymentMethodOptions.iterator();
        String code;
        // Loops until a usable code turns up or the options run out. For example, codes [null, "
        // ", " card "] skip the null and the blank one and return "card".
        do {
            code = null;
            if (!iterator.hasNext()) {
                break;
            }
            String raw = ((PaymentMethodOption) iterator.next()).code;
            if (raw != null) {
                String trimmed = StringUtils.trim(raw).toString();
                if (trimmed != null && !StringUtils.isBlank(trimmed)) {
                    code = trimmed;
                }
            }
        } while (code == null);

        if (code == null) {
            return "cash";
        }
        return code;
    }

    /** Cancels the customer picker search and empties its query and results. */
    public final void clearPendingError() {
        ChatStorage helper = this.cartHelper;
        // The helper's running job is cancelled before the query is set to "" and the results to
        // an empty list.
        JobCancellable job = (CoroutineJob) helper.job;
        if (job != null) {
            job.cancel(null);
        }
        UiStateFlow helperState = (UiStateFlow) helper.state;
        helperState.updateState(null,
                OrdersUiState.copy((OrdersUiState) helperState.getValue(), null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                false, null, null, null, null, null, null, null, false, false, "", EmptyListSingleton.INSTANCE,
                false, null, null, null, false, false, false, false, false, null, false, false, null, null, false,
                null, null, null, null, null, null, null, Integer.MAX_VALUE, 16777208));
    }

    /** Looks a catalog item up by id, first in the full catalogue, then in the shown one. */
    public final CatalogItem findCatalogItem(String id) {
        OrdersUiState value = (OrdersUiState) this.state.getValue();
        // The full catalogue is searched first. An id present in both lists returns the
        // full-catalogue instance, and the shown list is only a fallback.
        for (Object element : value.allCatalogItems) {
            if (Nullable.equal(((CatalogItem) element).id, id)) {
                return (CatalogItem) element;
            }
        }
        for (Object element : value.catalogItems) {
            if (Nullable.equal(((CatalogItem) element).id, id)) {
                return (CatalogItem) element;
            }
        }
        return null;
    }

    public final void restartStatusJob() {
        JobCancellable job = this.statusJob;
        if (job != null) {
            job.cancel(null);
        }
        UiStateFlow state = this.state;
        // Sets one flag in the state to true before the new polling task is launched, so the flag
        // is already set when the task starts.
        OrdersUiState nk = OrdersUiState.copy((OrdersUiState) state.getValue(), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, null, null, null, null, null, false, false, null, null, false, null,
                null, null, false, false, true, false, false, null, false, false, null, null, false, null, null,
                null, null, null, null, null, -1, 16776959);
        state.updateState(null, nk);
        this.statusJob = CoroutineLauncher.launch(ByteReader.viewModelScope(this), null, null,
                new StatusPollingTask(this, null, 0), 3);
    }

    public final void requestPhoneSearch(boolean clearFirst) {
        // cancel previous search task
        JobCancellable job = this.phoneSearchJob;
        if (job != null) {
            job.cancel(null);
        }

        UiStateFlow state = this.state;

        // when clearFirst, flag the list as loading
        if (clearFirst) {
            // Only the clearFirst path sets the loading flag. A plain re-search leaves the current
            // list and its flags as they are.
            OrdersUiState nk = OrdersUiState.copy((OrdersUiState) state.getValue(), null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, false, null, null, null, null, null, null, null, false, false, null, null, false, null,
                    null, null, false, true, false, false, false, null, false, false, null, null, false, null,
                    null, null, null, null, null, null, -1, 16252799);
            state.updateState(null, nk);
        }

        // trim the search query
        String query = StringUtils.trim(((OrdersUiState) state.getValue()).searchQuery).toString();

        // A blank or too-short query is turned into null rather than skipping the launch. The task
        // always starts, so the previous search is replaced either way.
        if (!StringUtils.isBlank(query)) {
            if (((OrdersUiState) state.getValue()).searchField.equals("phone")) {
                // count digit characters
                int digits = 0;
                // Only digits count, so separators are ignored. For example, "+7 (12" has 3 digits
                // and becomes null, while "12-34" has 4 and is kept.
                for (int i = 0; i < query.length(); i++) {
                    if (Character.isDigit(query.charAt(i))) {
                        digits++;
                    }
                }
                // need at least 4 digits
                if (digits < 4) {
                    query = null;
                }
            } else if (query.length() < 3) {
                // non-phone search requires ≥3 characters
                query = null;
            }
        } else {
            query = null;
        }

        this.phoneSearchJob = CoroutineLauncher.launch(ByteReader.viewModelScope(this), null, null,
                new PhoneSearchTask(this, query, clearFirst, null), 3);
    }

    public final OrdersScreenUiModel toUiState(OrdersUiState value) {
        List orders = value.orders;
        String shippingMethod = value.createShippingMethod;
        Set printedIds = value.printedKitchenOrderIds;
        List previousOrders = this.lastItems;
        Long noMessageId = null;
        ChatContext chatModel = null;

        // Rebuild the cached rows only when the orders or printed ids are new instances
        if (orders != previousOrders || printedIds != this.hiddenStageKeys) {
            this.lastItems = orders;
            this.hiddenStageKeys = printedIds;
            // sizeOrDefault supplies the starting capacity for the list, with 10 as the default.
            ArrayList rows = new ArrayList<>(CollectionUtils2.sizeOrDefault(orders, 10));
            for (OrderSnapshot order : (List<OrderSnapshot>) orders) {
                Map statusLookup = OrderStatusUtils.statusGroups;
                StatusField status = order.lifecycle;
                String id = order.id;
                String number = order.number;
                String title = order.note;
                OrderCustomer customer = order.customer;
                String customerName = customer != null ? customer.name : null;
                String customerPhone = customer != null ? customer.phone : null;
                long amount = OrderStatusUtils.totalPrice(order);
                String amountLabel = OrderStatusUtils.resolveCurrency(order);
                OrderParty assignment = order.assignee;
                OrderParty assignee;
                String assigneeName;
                if (assignment != null && (assignee = assignment) != null) {
                    assigneeName = assignee.name;
                } else {
                    assigneeName = null;
                }
                int itemCount = order.itemCount;
                String statusLabel = status != null ? status.label : null;
                String statusColor = status != null ? status.color : null;
                String statusCode = status != null ? status.code : null;
                OrderStatus paymentStatus = order.fulfillment;
                String paymentStatusCode = paymentStatus != null ? paymentStatus.code : null;
                String paymentStatusColor = paymentStatus != null ? paymentStatus.color : null;
                PaymentInfo deliveryStatus = order.payment;
                String deliveryStatusLabel = deliveryStatus != null ? deliveryStatus.status : null;
                String deliveryStatusColor = null;
                String deliveryStatusCode = deliveryStatus != null ? deliveryStatus.code : null;
                OrderStatus fulfillment = order.fulfillment;
                String fulfillmentLabel = fulfillment != null ? fulfillment.label : null;
                String fulfillmentCode = fulfillment != null ? fulfillment.code : null;
                boolean fulfillmentClosed = fulfillment != null && fulfillment.closed;

                // Stage key: fulfillment code, else status code, else "unknown"
                String stageKey;
                // The stage key prefers a non-blank fulfillment code, then a non-blank status
                // code, trimmed and lower-cased in Locale.ROOT. For example, fulfillment " Ready "
                // gives "ready". A blank fulfillment code with status "NEW" gives "new". Neither
                // gives "unknown".
                if (fulfillment != null && fulfillment.code != null && !StringUtils.isBlank(fulfillment.code)) {
                    stageKey = StringUtils.trim(fulfillment.code).toString().toLowerCase(Locale.ROOT);
                } else if (status != null && status.code != null && !StringUtils.isBlank(status.code)) {
                    stageKey = StringUtils.trim(status.code).toString().toLowerCase(Locale.ROOT);
                } else {
                    stageKey = "unknown";
                }

                String originDevice = null;
                // Cards for orders whose id isLocalOrderId recognises are marked offline.
                boolean offline = OrderSnapshotEditsKt.isLocalOrderId(id);
                String comment = order.comment;
                PaymentMethodOption paymentMethod = order.paymentOption;
                String paymentLabel = paymentMethod != null ? paymentMethod.label : null;
                OrderParty courier = order.courier;
                String courierName = courier != null ? courier.name : null;
                String summary = OrderStatusUtils.resolveFulfillmentType(order);
                DateTimeFormatter formatter = OrderTimes.FORMATTER;
                // Times come from OrderTimes.parseInstant. The scheduled time is always null in
                // these rows.
                Instant createdAt = OrderTimes.parseInstant(order.createdAt);
                Instant updatedAt = OrderTimes.parseInstant(order.updatedAt);
                Instant scheduledAt = null;
                Instant closedAt = OrderTimes.parseInstant(order.closedAt);
                rows.add(new OrderCardUiModel(id, number, title, customerName, customerPhone, amount, amountLabel,
                        assigneeName, itemCount, statusLabel, statusColor, statusCode, paymentStatusCode,
                        paymentStatusColor, deliveryStatusLabel, deliveryStatusColor, deliveryStatusCode,
                        fulfillmentLabel, fulfillmentCode, fulfillmentClosed, stageKey, originDevice, offline,
                        comment, paymentLabel, courierName, summary, createdAt, updatedAt, scheduledAt, closedAt));
            }
            this.cartItems = rows;

            // Build a map keyed by order ID
            int preCap = MapUtils.mapCapacity(CollectionUtils2.sizeOrDefault(orders, 10));
            int cap = preCap < 16 ? 16 : preCap;
            Map mapBuffer = new LinkedHashMap<>(cap);
            for (OrderSnapshot order : (List<OrderSnapshot>) orders) {
                String id = order.id;
                // Each model carries whether its id is in printedIds. With a repeated id, the
                // later order replaces the earlier one's value but keeps the first insertion
                // position.
                mapBuffer.put(id, OrderStatusUtils.toOrderModel(order, printedIds.contains(id)));
            }
            this.itemsByKey = mapBuffer;
        }

        List cartList = this.cartItems;
        Map itemsById = this.itemsByKey;
        Map statusLookup = OrderStatusUtils.statusGroups;
        Iterable paymentOptions = value.paymentMethodOptions;
        List statusOptions = value.statusOptions;

        // ── Catalogue ──
        Iterable allCatalog = value.allCatalogItems;
        int preCapMain = MapUtils.mapCapacity(CollectionUtils2.sizeOrDefault(allCatalog, 10));
        int capacity = preCapMain < 16 ? 16 : preCapMain;
        LinkedHashMap idToItemMap = new LinkedHashMap<>(capacity);
        // Id index over the full catalogue, used to resolve popular ids. For a repeated id, the
        // last item wins.
        for (Object element : allCatalog) {
            idToItemMap.put(((CatalogItem) element).id, element);
        }

        // 1) All items (full catalogue)
        ArrayList allList = new ArrayList<>(CollectionUtils2.sizeOrDefault(allCatalog, 10));
        for (CatalogItem item : (Iterable<CatalogItem>) allCatalog) {
            allList.add(OrderStatusUtils.toDetailsModel(item));
        }

        // 2) Displayed catalogue
        Iterable displayCatalog = value.catalogItems;
        ArrayList displayedList = new ArrayList<>(CollectionUtils2.sizeOrDefault(displayCatalog, 10));
        for (CatalogItem item : (Iterable<CatalogItem>) displayCatalog) {
            displayedList.add(OrderStatusUtils.toDetailsModel(item));
        }

        // 3) Category list
        Iterable categories = value.catalogCategories;
        ArrayList categoryList = new ArrayList<>(CollectionUtils2.sizeOrDefault(categories, 10));
        for (CatalogCategory category : (Iterable<CatalogCategory>) categories) {
            String categoryId = category.id;
            String categoryName = category.name;
            categoryList.add(new CatalogCategoryModel(categoryId, categoryName));
        }

        // 4) Popular items that exist in the catalogue, at most 10
        Iterable popularIds = value.popularCatalogItemIds;
        ArrayList popularFiltered = new ArrayList<>();
        // Popular ids missing from the full catalogue are dropped before the limit is applied. For
        // example, 12 ids of which 3 are unknown leave 9, and all 9 are kept.
        for (String id : (Iterable<String>) popularIds) {
            CatalogItem item = (CatalogItem) idToItemMap.get(id);
            if (item != null) {
                popularFiltered.add(item);
            }
        }
        // The cap of 10 counts resolved items only. popularIdsList below still passes the raw id
        // list to the UI.
        Iterable limitedPopular = CollectionUtils.limit(popularFiltered, 10);
        ArrayList popularDetails = new ArrayList<>(CollectionUtils2.sizeOrDefault(limitedPopular, 10));
        for (CatalogItem item : (Iterable<CatalogItem>) limitedPopular) {
            popularDetails.add(OrderStatusUtils.toDetailsModel(item));
        }

        // 5) Miscellaneous catalogue fields
        List popularIdsList = value.popularCatalogItemIds;
        String selectedCategory = value.selectedCategoryCode;
        String catalogQuery = value.catalogQuery;
        boolean searchActive = value.isCatalogLoading;

        // 6) Filters are active when the filter flag is set or options are chosen
        CatalogOptions options = value.catalogOptions;
        Collection orderCollection = orders;
        CatalogFilter filter = options.filter;
        boolean filtersActive;
        // Filters count as active when the filter object is present and active. Otherwise they
        // count as active when any option item is chosen. A null filter with an empty items list
        // gives false.
        if (filter == null || !filter.active) {
            filtersActive = !options.items.isEmpty();
        } else {
            filtersActive = true;
        }

        OrderCatalog catalog = new OrderCatalog(allList, displayedList, categoryList, popularDetails,
                popularIdsList, selectedCategory, catalogQuery, searchActive, filtersActive);

        // ── Order‑creation sub‑state ──
        String createPhone = value.createPhone;
        CustomerSource createStep = value.createStep;
        String checkedPhone = value.checkedCustomerPhone;
        DuplicateCustomer dup = value.duplicateCustomer;
        DuplicateCustomerInfo dupInfo;
        if (dup != null) {
            dupInfo = new DuplicateCustomerInfo(dup.id, dup.name, dup.phone, dup.email);
        } else {
            dupInfo = null;
        }

        ChatHeader selectedCustomer = value.selectedCustomer;
        OrderCustomerContactUiModel selectedContact = selectedCustomer != null
                ? OrderStatusUtils.toSummaryModel(selectedCustomer) : null;
        String customerSearch = value.customerSearchQuery;
        Iterable customerSearchResults = value.customerSearchResults;
        ArrayList summaryList = new ArrayList<>(CollectionUtils2.sizeOrDefault(customerSearchResults, 10));
        for (ChatHeader header : (Iterable<ChatHeader>) customerSearchResults) {
            summaryList.add(OrderStatusUtils.toSummaryModel(header));
        }

        boolean searchVisible = value.isCustomerSearchVisible;
        boolean searching = value.isSearchingCustomers;
        String firstName = value.createFirstName;
        String lastName = value.createLastName;
        String middleName = value.createMiddleName;

        ArrayList payOptionModels = new ArrayList<>(CollectionUtils2.sizeOrDefault(paymentOptions, 10));
        for (PaymentMethodOption option : (Iterable<PaymentMethodOption>) paymentOptions) {
            payOptionModels.add(new PaymentOptionModel(option.code, option.icon, option.label));
        }

        String payMethod = value.createPaymentMethod;
        Iterable addrIterable = value.createCustomerAddresses;
        ArrayList addrList = new ArrayList<>(CollectionUtils2.sizeOrDefault(addrIterable, 10));
        for (AddressDraft address : (Iterable<AddressDraft>) addrIterable) {
            addrList.add(new AddressModel(address.id, address.street, address.city, address.postalCode,
                    address.isPrimary));
        }

        String selectedAddrId = value.selectedCustomerAddressId;
        boolean loadingAddrs = value.isLoadingCustomerAddresses;
        boolean checkingPhone = value.isCheckingCustomerPhone;

        CreateFormState createForm = new CreateFormState(createPhone, createStep, checkedPhone, dupInfo,
                selectedContact, customerSearch, summaryList, searchVisible, searching, firstName, lastName,
                middleName, shippingMethod, payOptionModels, payMethod, addrList, selectedAddrId, loadingAddrs,
                checkingPhone);

        // ── State flags ──
        boolean loading = value.isLoading;
        boolean isMutating = value.isMutating;
        ErrorMessage errorMsg = value.error;
        ErrorMessage mutError = value.mutationError;
        FeedbackState feedback = value.feedback;
        OrderPrintFeedback print = value.printFeedback;
        boolean showCreate = value.showCreateSheet;
        // Checks the raw orders collection, not the cached rows.
        boolean hasOrders = !orderCollection.isEmpty();
        String searchQ = value.searchQuery;
        String searchField = value.searchField;

        // ── Map each normalized status to its first non-blank label ──
        ArrayList rawPairs = new ArrayList<>();
        // Keeps only options that have both a normalized status key and a non-blank trimmed label,
        // as key and label pairs.
        for (OrderLine line : (List<OrderLine>) statusOptions) {
            String statusKey = OrderStatusUtils.normalizeStatus(line);
            LookupResult built = null;
            if (statusKey != null) {
                String raw = line.label;
                if (raw != null) {
                    String clean = StringUtils.trim(raw).toString();
                    if (clean != null && !StringUtils.isBlank(clean)) {
                        built = new LookupResult(statusKey, clean);
                    }
                }
            }
            if (built != null) {
                rawPairs.add(built);
            }
        }

        // Groups labels by status key in first-seen order. LinkedHashMap keeps the key order, so
        // the map built below follows the option order.
        LinkedHashMap accumulated = new LinkedHashMap<>();
        for (LookupResult pair : (ArrayList<LookupResult>) rawPairs) {
            String groupKey = (String) pair.first;
            Object labels = accumulated.get(groupKey);
            if (labels == null) {
                labels = new ArrayList<>();
                accumulated.put(groupKey, labels);
            }
            ((List) labels).add((String) pair.second);
        }

        ArrayList firstLabels = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) accumulated.entrySet()) {
            String groupKey = (String) entry.getKey();
            // Only the first label of each group is kept. For example, options "New" and "Fresh"
            // that both normalize to "new" give new → "New".
            String first = (String) CollectionUtils.firstOrNull((List) entry.getValue());
            LookupResult result = first != null ? new LookupResult(groupKey, first) : null;
            if (result != null) {
                firstLabels.add(result);
            }
        }
        Map mappedStatusToLabel = MapUtils.toMap(firstLabels);

        // ── Hidden‑funnel filters ──
        Set hiddenFunnelKeys = value.hiddenFunnelStageKeys;

        Iterable activeStatuses;
        // With no status options loaded, the rows fall back to the built-in lifecycle entries.
        if (statusOptions.isEmpty()) {
            activeStatuses = OrderStatusUtils.lifecycleStatusEntries();
        } else {
            activeStatuses = statusOptions;
        }

        ArrayList statusRows = new ArrayList<>(CollectionUtils2.sizeOrDefault(activeStatuses, 10));
        for (OrderLine line : (Iterable<OrderLine>) activeStatuses) {
            statusRows.add(OrderStatusUtils.toOrderRow(line));
        }

        // This reflects only loaded options, so it stays false while the fallback entries are
        // shown.
        boolean hasStatusLine = !statusOptions.isEmpty();
        OrderSnapshot selectedOrder = value.selectedOrder;
        String selectedOrderId = selectedOrder != null ? selectedOrder.id : null;
        // The selected order's model is built separately from itemsByKey, so it also reflects a
        // selected order that is not in the orders list.
        WorkspaceOrder workspaceOrder = selectedOrder != null
                ? OrderStatusUtils.toOrderModel(selectedOrder, printedIds.contains(selectedOrder.id)) : null;

        // Payment‑method options for UI
        ArrayList payOptionList = new ArrayList<>(CollectionUtils2.sizeOrDefault(paymentOptions, 10));
        for (PaymentMethodOption option : (Iterable<PaymentMethodOption>) paymentOptions) {
            payOptionList.add(new PaymentOptionModel(option.code, option.icon, option.label));
        }

        // Order‑specific customer addresses
        Iterable orderAddrIterable = value.orderCustomerAddresses;
        ArrayList orderAddrList = new ArrayList<>(CollectionUtils2.sizeOrDefault(orderAddrIterable, 10));
        for (AddressDraft address : (Iterable<AddressDraft>) orderAddrIterable) {
            orderAddrList.add(new AddressModel(address.id, address.street, address.city, address.postalCode,
                    address.isPrimary));
        }

        // ── Chat state ──
        OrderCustomerChatContext chatState = value.orderCustomerChatContext;
        // The chat model stays null when the state has no chat context.
        if (chatState != null) {
            List chatItems = OrderStatusUtils.sortAndFilterItems(chatState.messages);
            boolean isOpen = chatState.isOpen;
            Long otherChatId = chatState.chatId;
            Long lastMsgId = chatState.lastMessageId;
            String chatTitle = chatState.title;
            ArrayList chatMessages = new ArrayList<>(CollectionUtils2.sizeOrDefault(chatItems, 10));
            for (NoteItem note : (List<NoteItem>) chatItems) {
                chatMessages.add(new ChatMessageItem(note.id, note.body, note.author, note.timestamp,
                        note.isRead, note.messageId, note.isEdited, note.isDeleted));
            }
            // The last note id comes from the note that pickItem returns for lastMessageId in the
            // sorted list. It is null when no note is picked.
            NoteItem lastNote = OrderStatusUtils.pickItem(chatItems, chatState.lastMessageId);
            Long lastNoteId = lastNote != null ? Long.valueOf(lastNote.id) : noMessageId;
            chatModel = new ChatContext(isOpen, otherChatId, lastMsgId, chatTitle, chatMessages, lastNoteId);
        }

        // ── Order and chat context‑specific state ──
        boolean chatContextLoading = value.isOrderCustomerChatContextLoading;
        boolean chatStarting = value.isOrderCustomerChatStarting;
        ErrorMessage chatError = value.orderCustomerChatError;
        String shippingMethodValue = value.selectedOrderShippingMethod;
        String addressIdValue = value.selectedOrderAddressId;
        boolean addressesLoading = value.isLoadingOrderAddresses;
        boolean customerPickerVisible = value.isOrderCustomerPickerVisible;
        String pickerQuery = value.orderCustomerPickerQuery;
        boolean pickerLoading = value.isOrderCustomerPickerSearching;

        Iterable pickerResults = value.orderCustomerPickerResults;
        ArrayList pickerSummaries = new ArrayList<>(CollectionUtils2.sizeOrDefault(pickerResults, 10));
        for (ChatHeader header : (Iterable<ChatHeader>) pickerResults) {
            pickerSummaries.add(OrderStatusUtils.toSummaryModel(header));
        }

        TablePicker tablePicker = value.tablePicker;

        return new OrdersScreenUiModel(
                loading,
                isMutating,
                errorMsg,
                mutError,
                feedback,
                print,
                showCreate,
                hasOrders,
                searchQ,
                searchField,
                cartList,
                mappedStatusToLabel,
                hiddenFunnelKeys,
                statusRows,
                hasStatusLine,
                selectedOrderId,
                workspaceOrder,
                itemsById,
                createForm,
                catalog,
                payOptionList,
                orderAddrList,
                chatModel,
                chatContextLoading,
                chatStarting,
                chatError,
                shippingMethodValue,
                addressIdValue,
                addressesLoading,
                shippingMethod,
                customerPickerVisible,
                pickerQuery,
                pickerLoading,
                pickerSummaries,
                tablePicker
        );
    }

    /** Looks an order up by id, preferring the selected order. */
    public final OrderSnapshot findCartItem(String id) {
        OrdersUiState value = (OrdersUiState) this.state.getValue();
        OrderSnapshot selected = value.selectedOrder;
        // The selected order wins only when its id matches. Otherwise the orders list is scanned
        // and the first match is returned, or null.
        if (selected != null) {
            if (!Nullable.equal(selected.id, id)) {
                selected = null;
            }
            if (selected != null) {
                return selected;
            }
        }
        for (Object element : value.orders) {
            if (Nullable.equal(((OrderSnapshot) element).id, id)) {
                return (OrderSnapshot) element;
            }
        }
        return null;
    }

    /** Finds the order line whose "name:status:key" matches the given key. */
    public final OrderLine findEditingItem(OrderSnapshot order, String key) {
        Map statusLookup = OrderStatusUtils.statusGroups;

        // Normalize the key to three ':'-separated parts
        List split = StringUtils.split(key, new String[]{":"}, 4, 2);
        String part0 = (String) CollectionUtils.getOrNull(0, split);
        if (part0 == null) part0 = "";
        String part1 = (String) CollectionUtils.getOrNull(1, split);
        if (part1 == null) part1 = "";
        String part2 = (String) CollectionUtils.getOrNull(2, split);
        if (part2 == null) part2 = "";
        String compoundKey = CollectionUtils.joinToString(
                ListOfs.listOf(new String[]{part0, part1, part2}), ":", null, null, null, 62);

        // Status options (catch‑all fallback)
        List statusOptions = ((OrdersUiState) this.state.getValue()).statusOptions;
        // With no loaded status options, the lifecycle entries act as the catch-all source.
        if (statusOptions.isEmpty()) {
            statusOptions = OrderStatusUtils.lifecycleStatusEntries();
        }

        String courierService = order.storeCode;
        String fulfillmentType = order.fulfillmentType;
        List sources = order.items;
        // An order with no items borrows lines from the status options. Courier deliveries use all
        // of them. Other orders drop lines whose trimmed, lower-cased fulfillment key is exactly
        // "delivery".
        if (sources.isEmpty()) {
            if (OrderStatusUtils.isCourierDelivery(fulfillmentType, courierService)) {
                sources = statusOptions;
            } else {
                // Filter out delivery‑specific lines
                ArrayList tmp = new ArrayList<>();
                sources = tmp;
                for (Object element : statusOptions) {
                    String fulfillmentKey = ((OrderLine) element).fulfillmentKey;
                    String normalized = fulfillmentKey != null
                            ? StringUtils.trim(fulfillmentKey).toString().toLowerCase(Locale.ROOT) : null;
                    if (!Nullable.equal(normalized, "delivery")) {
                        tmp.add(element);
                    }
                }
            }
        }

        StatusField status = order.lifecycle;
        // The status code is trimmed and lower-cased so that "Cancelled " and "CANCELED" both
        // match the check below.
        String statusCode = null;
        if (status != null && status.code != null) {
            statusCode = StringUtils.trim(status.code).toString().toLowerCase(Locale.ROOT);
        }

        // Status keys already present on the lines
        ArrayList matching = new ArrayList<>();
        // Collects the normalized resolved ids of source lines that carry a recognised status key.
        // These are the statuses already present on the order.
        for (Object element : sources) {
            if (OrderStatusUtils.isStatusKey(((OrderLine) element).statusKey)) {
                matching.add(element);
            }
        }
        ArrayList presentKeys = new ArrayList<>();
        for (OrderLine line : (ArrayList<OrderLine>) matching) {
            String resolved = OrderStatusUtils.resolveOrderId(line);
            String normalized = resolved != null
                    ? StringUtils.trim(resolved).toString().toLowerCase(Locale.ROOT) : null;
            if (normalized != null) {
                presentKeys.add(normalized);
            }
        }
        Set allowed = CollectionUtils.toSet(presentKeys);
        // Both spellings count as cancelled. A null status code matches neither, so the order is
        // treated as not cancelled.
        boolean isCancelled = CollectionUtils.contains(
                (Iterable) ListUtils.asList(new String[]{"cancelled", "canceled"}), statusCode);
        // allowedStatuses decides the allowed set from the cancelled flag, the delivery type and
        // the keys already present.
        Set allowed2 = OrderStatusUtils.allowedStatuses(isCancelled,
                OrderStatusUtils.isCourierDelivery(fulfillmentType, courierService), allowed);

        // Status options that carry allowed status keys
        List extraLines;
        // An empty allowed set adds no extra lines, so sources stay as they were.
        if (allowed2.isEmpty()) {
            extraLines = EmptyListSingleton.INSTANCE;
        } else {
            ArrayList candidates = new ArrayList<>();
            for (Object element : statusOptions) {
                if (OrderStatusUtils.isStatusKey(((OrderLine) element).statusKey)) {
                    candidates.add(element);
                }
            }
            ArrayList filtered = new ArrayList<>();
            extraLines = filtered;
            for (Object element : candidates) {
                String resolved = OrderStatusUtils.resolveOrderId((OrderLine) element);
                String normalized = resolved != null
                        ? StringUtils.trim(resolved).toString().toLowerCase(Locale.ROOT) : null;
                if (CollectionUtils.contains((Iterable) allowed2, normalized)) {
                    filtered.add(element);
                }
            }
        }

        // Merge and dedupe by trimmed name, lower‑cased status and key
        if (!extraLines.isEmpty()) {
            ArrayList merged = CollectionUtils.plus(sources, extraLines);
            HashSet seen = new HashSet<>();
            ArrayList deduped = new ArrayList<>();
            sources = deduped;
            for (Object element : merged) {
                OrderLine line = (OrderLine) element;
                String name = line.itemName != null ? StringUtils.trim(line.itemName).toString() : null;
                if (name == null) name = "";
                String statusKey = line.statusKey != null
                        ? StringUtils.trim(line.statusKey).toString().toLowerCase(Locale.ROOT) : null;
                if (statusKey == null) statusKey = "";
                String resolved = OrderStatusUtils.resolveOrderId(line);
                String orderIdKey = resolved != null
                        ? StringUtils.trim(resolved).toString().toLowerCase(Locale.ROOT) : null;
                if (orderIdKey == null) orderIdKey = "";
                String groupKey = CollectionUtils.joinToString(
                        ListOfs.listOf(new String[]{name, statusKey, orderIdKey}), ":", null, null, null, 62);
                if (seen.add(groupKey)) {
                    deduped.add(element);
                }
            }
        }

        OrderLine result = null;
        for (Object element : sources) {
            OrderLine line = (OrderLine) element;
            String name = line.itemName;
            if (name == null) name = "";
            String statusKey = line.statusKey;
            if (statusKey == null) statusKey = "";
            String resolved = OrderStatusUtils.resolveOrderId(line);
            if (resolved == null) resolved = "";
            // The match uses the raw name, status key and resolved id with nulls as "". The first
            // line equal to the rebuilt key is returned, or null when none matches.
            if ((name + ":" + statusKey + ":" + resolved).equals(compoundKey)) {
                result = line;
                break;
            }
        }
        return result;
    }

    public final void trackAndRun(FeedbackState feedback, Callback0 block) {
        // Wraps the block with the feedback value to show, then sends it through runWithTracking.
        runWithTracking(new ChatSuspendLambda(block, feedback, null, 9));
    }

    public final void runWithTracking(Callback0 xl) {
        // The two adapters and the wrapped body are enqueued together, so actions run through the
        // queue in the order they arrive.
        CallbackAdapter li3 = new CallbackAdapter(this, 5);
        CallbackAdapter li4 = new CallbackAdapter(this, 6);
        ChatSuspendLambda body = new ChatSuspendLambda(xl, this, null, 10);
        orderEvents.enqueue(li3, li4, body);
    }

    public final void selectCustomer(ChatHeader customer) {
        // Any pending edit or validation job is cancelled before the customer is switched, so only
        // work started for the new customer is tracked.
        JobCancellable job = this.editJob;
        if (job != null) job.cancel(null);

        job = this.validationJob;
        if (job != null) job.cancel(null);

        UiStateFlow state = this.state;
        OrdersUiState value = (OrdersUiState) state.getValue();
        String name = customer.name;
        // Switches the form to an existing customer. It stores the customer and their name, clears
        // the phone to "" and empties the search results.
        OrdersUiState nk = OrdersUiState.copy(value, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, "", CustomerSource.ExistingCustomer, null, null, customer, name,
                EmptyListSingleton.INSTANCE, false, false, null, null, null, null, null, null, null, false, false,
                null, null, false, null, null, null, false, false, false, false, false, null, false, false, null,
                null, false, null, null, null, null, null, null, null, -6275073, 15728639);
        state.updateState(null, nk);

        // The shipping method is read after the update. Address loading for the customer starts
        // only for delivery orders.
        if (((OrdersUiState) state.getValue()).createShippingMethod.equals("delivery")) {
            this.deliveryUpdater.update(customer.id);
        }
    }

    public final void resetOrder() {
        JobCancellable job = this.editJob;
        if (job != null) job.cancel(null);

        job = this.validationJob;
        if (job != null) job.cancel(null);

        UiStateFlow state = this.state;
        OrdersUiState value = (OrdersUiState) state.getValue();
        String paymentType = getPaymentType();
        CustomerSource customerSource = CustomerSource.Phone;
        EmptyListSingleton emptyList = EmptyListSingleton.INSTANCE;
        // Like openOrder, this resets the form to Phone source, "in_store" and the computed
        // payment type, but it then passes the copy through OrderFormDefaults.applyDefaults before
        // storing it.
        OrdersUiState nk = OrderFormDefaults.applyDefaults(OrdersUiState.copy(value, null, null, null, null, null,
                null, null, null, null, null, null, null, null, "", "", customerSource, null, null, null, "",
                emptyList, false, false, "", "", "", "in_store", paymentType, emptyList, null, false, false, null,
                null, false, "in_store", emptyList, null, false, false, false, false, false, null, false, false,
                null, null, true, null, null, null, null, null, null, null, -2147475465, 13565319));
        state.updateState(null, nk);
    }

    /**
     * Changes the quantity of a catalog item in the selected order. Does
     * nothing without a selected order, or when the item is not in the order
     * and qtyDelta is not positive.
     */
    public final void addItem(CatalogItem item, int qtyDelta) {
        OrderSnapshot order = ((OrdersUiState) this.state.getValue()).selectedOrder;
        if (order != null) {
            OrderLine option = findOptionFor(item);
            // An item missing from the order can only be added with a positive delta. For example,
            // a delta of -1 on a missing item does nothing, while a delta of -1 on an existing
            // line is sent to the task.
            if (option != null || qtyDelta > 0) {
                AddItemTask task = new AddItemTask(option, this, order, item, qtyDelta, null);
                trackAndRun(FeedbackState.ItemAdded, task);
            }
        }
    }

    public final void replaceOrderItem(OrderSnapshot order, boolean deleteDuplicate) {
        UiStateFlow state = this.state;
        OrdersUiState value = (OrdersUiState) state.getValue();

        OrderSnapshot selected;
        // Without deleteDuplicate, the selection is replaced only when its id equals the incoming
        // order's id, including when both ids are null. With deleteDuplicate, the incoming order
        // always becomes selected.
        if (!deleteDuplicate) {
            OrderSnapshot current = value.selectedOrder;
            if (!Nullable.equal(current != null ? current.id : null, order.id)) {
                selected = value.selectedOrder; // keep current selection
            } else {
                selected = order;
            }
        } else {
            selected = order;
        }

        Iterable iterable = value.orders;
        ArrayList updated = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
        for (OrderSnapshot existing : (Iterable<OrderSnapshot>) iterable) {
            // Every list entry with a matching id is replaced by the same incoming order. List
            // order and size stay the same, and an order not already in the list is not added.
            if (Nullable.equal(existing.id, order.id)) {
                existing = order;
            }
            updated.add(existing);
        }

        // The copy writes the rebuilt list and the chosen selection into the state in a single
        // update.
        OrdersUiState nk = OrdersUiState.copy(value, null, null, updated, selected, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null,
                null, null, null, null, null, false, false, null, null, false, null, null, null, false, false,
                false, false, false, null, false, false, null, null, false, null, null, null, null, null, null,
                null, -13, 16777215);
        state.updateState(null, nk);
    }
}
