/*
 * Builds the content of one navigation destination. invoke casts its untyped arguments and reads
 * route arguments from the back entry's bundle. It then gets a keyed view model from the current
 * ViewModelStoreOwner, through a factory fed by the shared AppComponent, collects that view
 * model's state, and passes it with remembered callbacks to a screen function. Kind 0 shows an
 * order screen for one eventId, 1 a device section, 2 billing with referral, 3 a top-up screen,
 * and any other value a calendar for one customer. Callbacks are cached in the composition and
 * rebuilt only when the view model or ChatScope they close over changes.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.os.BaseBundle;

import java.util.List;

/**
 * Destination content; {@code kind} selects which screen is built.
 */
public final class ScreenContent3 implements Callback4 {

    /**
     * Values 0 to 3 pick a fixed branch in invoke. Any other value, negative ones included, falls
     * to the customer calendar branch.
     */
    public final int kind;

    /**
     * Provides every controller, repository and data source that is handed to the view model
     * factories in invoke.
     */
    public final AppComponent dependencies;

    /**
     * Captured by the navigation and back callbacks. A different instance makes those cached
     * callbacks be rebuilt on the next composition.
     */
    public final ChatScope callbacks;

    /**
     * kind is stored as given, with no range check, so every int is accepted.
     */
    public ScreenContent3(AppComponent appComponent, ChatScope chatScope, int kind){
        this.kind = kind;

        dependencies = appComponent;
        callbacks = chatScope;
    }

    /**
     * Builds the screen selected by {@code kind}; the first argument is only null-checked.
     */
    @Override
    public Object invoke(Object invoked, Object backEntry, Object composeScope, Object changed)
    {
        // Every branch follows the same order: cast and null-check the arguments, build a factory,
        // look up the owner, get or create the view model, then remember callbacks and call the
        // screen. Remembered values are read by position in the composition. Adding, removing or
        // reordering a remember step inside a branch therefore changes which stored value each
        // later step receives.
        switch (kind) {
            case 0: {
                // A wrong argument type fails here with ClassCastException. A null changed value
                // fails with NullPointerException when it is unboxed to int.
                NoOpCallback noOpCallback = (NoOpCallback) invoked;
                Unit unit;
                BackEntry backEntry1 = (BackEntry) backEntry;
                ComposeScope composeScope1 = (ComposeScope) composeScope;
                int flags = (Integer) changed;

                // getClass() serves only to throw NullPointerException when the no-op argument or
                // the back entry is null.
                noOpCallback.getClass();
                backEntry1.getClass();

                BaseBundle bundle = backEntry1.arguments.getBundle();
                // A missing bundle and a missing key both end as an empty eventId rather than
                // null, so the view model key and the effect key are always strings.
                String eventId = (bundle == null ? null : bundle.getString("eventId"));
                if (eventId == null) {
                    eventId = "";
                }

                // No client info is passed here. The calendar branch passes a ClientInfo in this
                // last position.
                ViewModelFactory viewModelFactory = new AppointmentViewModelFactory(
                        dependencies.printerController,
                        dependencies.inputMethods,
                        dependencies.catalogRepository,
                        dependencies.sessionSource,
                        dependencies.clientSource,
                        null
                );

                // The owner scopes the view model, and nothing can be created without one.
                ViewModelStoreOwner owner = ViewModelLocals.current(composeScope1);

                // If reportMissingOwner returns, the branch yields null instead of Unit and calls
                // no screen.
                if (owner == null) {
                    IllegalStateUtils.reportMissingOwner("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit = null;
                } else {
                    // The key gives one view model per event under this owner. For example,
                    // eventId "42" gives "event-detail-42", while every missing id shares
                    // "event-detail-". The owner's default creation extras are used when it has
                    // them; otherwise the empty extras are used.
                    AppointmentViewModel appointmentViewModel = (AppointmentViewModel) ResultUtils.getOrCreateViewModel(
                            ClassRefs.of(AppointmentViewModel.class),
                            owner,
                            ("event-detail-" + eventId),
                            viewModelFactory,
                            owner instanceof HasDefaultViewModelCreationExtras ? ((HasDefaultViewModelCreationExtras) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY,
                            composeScope1
                    );
                    // The non-short-circuit OR makes both checks run every time. Each changed
                    // check reads its own place in the composition, so skipping one would shift
                    // the reads that follow.
                    boolean loadChanged = ((ComposeScopeImpl) composeScope1).changed(eventId) | ((ComposeScopeImpl) composeScope1).changedInstance(appointmentViewModel);
                    Object loadSlot = ((ComposeScopeImpl) composeScope1).rememberedValue();
                    EmptyMarker emptySlot = ComposerEmpty.INSTANCE;

                    // The load coroutine is made on the first composition or when the event id or
                    // view model changes. It is then stored, so later recompositions reuse that
                    // same instance.
                    if (loadChanged || loadSlot == emptySlot) {
                        loadSlot = new ChatTaskCoroutine(eventId, appointmentViewModel, null, 4);
                        ((ComposeScopeImpl) composeScope1).updateRememberedValue(loadSlot);
                    }

                    // The load is keyed on eventId. It runs once for each id and starts again when
                    // the id changes, not on every recomposition.
                    Effects.runEffect(eventId, (ComposeScopeImpl) composeScope1, (ComposeFunction2) loadSlot);
                    // Each getValue() below reads the latest collected state. The fields are
                    // copied out one by one and passed on unchanged.
                    State uiState = StateUtils.collectAsState(appointmentViewModel.state, (ComposeScopeImpl) composeScope1);
                    OrderData orderData = ((ScheduleState) uiState.getValue()).orderData;
                    boolean canCancel = ((ScheduleState) uiState.getValue()).canCancel;
                    OrderAction primaryAction = ((ScheduleState) uiState.getValue()).primaryAction;
                    String comment = ((ScheduleState) uiState.getValue()).comment;
                    OrderAction secondaryAction = ((ScheduleState) uiState.getValue()).secondaryAction;
                    List history = ((ScheduleState) uiState.getValue()).history;
                    boolean paid = ((ScheduleState) uiState.getValue()).paid;
                    List transfers = ((ScheduleState) uiState.getValue()).transfers;
                    // True for zero or one transfer: sizes 0 and 1 give true, and 2 gives false. A
                    // null list throws NullPointerException here.
                    boolean singleTransfer = transfers.size() <= 1;
                    // These are the same two checks as for the load slot, in the opposite order;
                    // the OR gives the same result either way.
                    boolean detailsChanged = ((ComposeScopeImpl) composeScope1).changedInstance(appointmentViewModel) | ((ComposeScopeImpl) composeScope1).changed(eventId);
                    Object detailsSlot = ((ComposeScopeImpl) composeScope1).rememberedValue();

                    // FetchEventCallback captures both the view model and eventId, so it is
                    // rebuilt when either of them changes.
                    if (detailsChanged || detailsSlot == emptySlot) {
                        detailsSlot = new FetchEventCallback(appointmentViewModel, 24, eventId);
                        ((ComposeScopeImpl) composeScope1).updateRememberedValue(detailsSlot);
                    }

                    Callback callback = (Callback) detailsSlot;
                    boolean actionChanged = ((ComposeScopeImpl) composeScope1).changedInstance(appointmentViewModel);
                    Object actionSlot = ((ComposeScopeImpl) composeScope1).rememberedValue();

                    if (actionChanged || actionSlot == emptySlot) {
                        // Binds performEventAction on the view model as a one-argument callback.
                        // The leading 1 matches the single String parameter in the descriptor,
                        // just as 2 and 3 match the payment and reschedule bindings below.
                        actionSlot = new ChatActionHandler3(1, appointmentViewModel, AppointmentViewModel.class, "performEventAction", "performEventAction(Ljava/lang/String;)V", 0, 0, 11);
                        ((ComposeScopeImpl) composeScope1).updateRememberedValue(actionSlot);
                    }

                    // The stored slot is cast back to the type the screen expects. If a slot held
                    // another type, this cast would fail at runtime.
                    Callback0 onAction = (Callback0) (KFunction) actionSlot;
                    boolean commentChanged = ((ComposeScopeImpl) composeScope1).changedInstance(appointmentViewModel);
                    Object commentSlot = ((ComposeScopeImpl) composeScope1).rememberedValue();

                    if (commentChanged || commentSlot == emptySlot) {
                        commentSlot = new ChatActionHandler3(1, appointmentViewModel, AppointmentViewModel.class, "updateEventComment", "updateEventComment(Ljava/lang/String;)V", 0, 0, 12);
                        ((ComposeScopeImpl) composeScope1).updateRememberedValue(commentSlot);
                    }

                    Callback0 onComment = (Callback0) (KFunction) commentSlot;
                    boolean paymentChanged = ((ComposeScopeImpl) composeScope1).changedInstance(appointmentViewModel);
                    Object paymentSlot = ((ComposeScopeImpl) composeScope1).rememberedValue();

                    if (paymentChanged || paymentSlot == emptySlot) {
                        // updateEventPayment takes a String and a nullable Long, hence the
                        // two-argument dispatcher.
                        paymentSlot = new StateActionDispatcher(2, appointmentViewModel, AppointmentViewModel.class, "updateEventPayment", "updateEventPayment(Ljava/lang/String;Ljava/lang/Long;)V", 0, 0, 5);
                        ((ComposeScopeImpl) composeScope1).updateRememberedValue(paymentSlot);
                    }

                    ComposeFunction2 onPayment = (ComposeFunction2) (KFunction) paymentSlot;
                    boolean rescheduleChanged = ((ComposeScopeImpl) composeScope1).changedInstance(appointmentViewModel);
                    Object rescheduleSlot = ((ComposeScopeImpl) composeScope1).rememberedValue();

                    if (rescheduleChanged || rescheduleSlot == emptySlot) {
                        // rescheduleEvent takes a String, an Integer and a Long. All three are
                        // boxed types, so any of them can be null.
                        rescheduleSlot = new ActionDispatcher(3, appointmentViewModel, AppointmentViewModel.class, "rescheduleEvent", "rescheduleEvent(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Long;)V", 0, 0, 2);
                        ((ComposeScopeImpl) composeScope1).updateRememberedValue(rescheduleSlot);
                    }

                    ChatTriFunction onReschedule = (ChatTriFunction) (KFunction) rescheduleSlot;
                    // This slot depends only on callbacks, not on the view model, so it survives a
                    // new view model instance.
                    boolean navigationChanged = ((ComposeScopeImpl) composeScope1).changedInstance(callbacks);
                    Object navigationSlot = ((ComposeScopeImpl) composeScope1).rememberedValue();

                    if (navigationChanged || navigationSlot == emptySlot) {
                        navigationSlot = new ScopedCallback(callbacks, 0);
                        ((ComposeScopeImpl) composeScope1).updateRememberedValue(navigationSlot);
                    }

                    // Arguments go in the order the screen function declares them. primaryAction
                    // and secondaryAction share the OrderAction type, so swapping them would still
                    // compile but show the wrong action.
                    OrderCardsUi.OrderScreenContent(orderData, canCancel, primaryAction, comment, secondaryAction, history, paid, singleTransfer, callback, onAction, onComment, onPayment, onReschedule, (Callback) navigationSlot, (ComposeScopeImpl) composeScope1, 0, 0);

                    unit = Unit.INSTANCE;
                }

                return unit;
            }
            case 1: {
                NoOpCallback noOpCallback = (NoOpCallback) invoked;
                Unit unit2;
                BackEntry backEntry2 = (BackEntry) backEntry;
                ComposeScope composeScope2 = (ComposeScope) composeScope;
                int flags = (Integer) changed;

                noOpCallback.getClass();
                backEntry2.getClass();

                // The device view model gets only the printer controller and the BLE scanner.
                DeviceViewModelFactory deviceViewModelFactory = new DeviceViewModelFactory(
                        dependencies.printerController,
                        dependencies.bleHealthScanner
                );

                ViewModelStoreOwner owner = ViewModelLocals.current(composeScope2);
                if (owner == null) {
                    IllegalStateUtils.reportMissingOwner("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit2 = null;
                } else {
                    // The fixed key "devices" means every device destination under the same owner
                    // gets the same view model instance.
                    DeviceViewModel deviceViewModel = (DeviceViewModel) ResultUtils.getOrCreateViewModel(
                            ClassRefs.of(DeviceViewModel.class),
                            owner,
                            "devices",
                            deviceViewModelFactory,
                            owner instanceof HasDefaultViewModelCreationExtras ? ((HasDefaultViewModelCreationExtras) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY,
                            composeScope2
                    );
                    // Here the collected State is unwrapped at once, so only its value at this
                    // composition is passed to the screen.
                    DeviceUiState deviceUiState = (DeviceUiState) StateUtils.collectAsState(deviceViewModel.state, composeScope2).getValue();
                    boolean navigationChanged = ((ComposeScopeImpl) composeScope2).changedInstance(callbacks);
                    Object navigationSlot = ((ComposeScopeImpl) composeScope2).rememberedValue();
                    EmptyMarker emptySlot = ComposerEmpty.INSTANCE;

                    // The navigation slot depends on callbacks alone. Every other slot in this
                    // branch depends on the view model alone.
                    if (navigationChanged || navigationSlot == emptySlot) {
                        navigationSlot = new ScopedCallback(callbacks, 13);
                        ((ComposeScopeImpl) composeScope2).updateRememberedValue(navigationSlot);
                    }

                    Callback navigateCallback = (Callback) navigationSlot;
                    boolean permissionChanged = ((ComposeScopeImpl) composeScope2).changedInstance(deviceViewModel);
                    Object permissionSlot = ((ComposeScopeImpl) composeScope2).rememberedValue();

                    if (permissionChanged || permissionSlot == emptySlot) {
                        // setPermissionGranted takes a boolean and is bound as a one-argument
                        // callback. The no-argument methods below use ActionRunnable with a
                        // leading 0 instead.
                        permissionSlot = new ChatActionHandler(1, deviceViewModel, DeviceViewModel.class, "setPermissionGranted", "setPermissionGranted(Z)V", 0, 0, 20);
                        ((ComposeScopeImpl) composeScope2).updateRememberedValue(permissionSlot);
                    }

                    Callback0 onPermissionGranted = (Callback0) (KFunction) permissionSlot;
                    boolean refreshChanged = ((ComposeScopeImpl) composeScope2).changedInstance(deviceViewModel);
                    Object refreshSlot = ((ComposeScopeImpl) composeScope2).rememberedValue();

                    if (refreshChanged || refreshSlot == emptySlot) {
                        // refreshAvailability, startScan, stopScan, disconnect and toggleShowAll
                        // are bound the same way, each cached until the view model instance
                        // changes.
                        refreshSlot = new ActionRunnable(0, deviceViewModel, DeviceViewModel.class, "refreshAvailability", "refreshAvailability()V", 0, 0, 24);
                        ((ComposeScopeImpl) composeScope2).updateRememberedValue(refreshSlot);
                    }

                    Callback onRefresh = (Callback) (KFunction) refreshSlot;
                    boolean startScanChanged = ((ComposeScopeImpl) composeScope2).changedInstance(deviceViewModel);
                    Object startScanSlot = ((ComposeScopeImpl) composeScope2).rememberedValue();

                    if (startScanChanged || startScanSlot == emptySlot) {
                        startScanSlot = new ActionRunnable(0, deviceViewModel, DeviceViewModel.class, "startScan", "startScan()V", 0, 0, 25);
                        ((ComposeScopeImpl) composeScope2).updateRememberedValue(startScanSlot);
                    }

                    Callback onStartScan = (Callback) (KFunction) startScanSlot;
                    boolean stopScanChanged = ((ComposeScopeImpl) composeScope2).changedInstance(deviceViewModel);
                    Object stopScanSlot = ((ComposeScopeImpl) composeScope2).rememberedValue();

                    if (stopScanChanged || stopScanSlot == emptySlot) {
                        stopScanSlot = new ActionRunnable(0, deviceViewModel, DeviceViewModel.class, "stopScan", "stopScan()V", 0, 0, 26);
                        ((ComposeScopeImpl) composeScope2).updateRememberedValue(stopScanSlot);
                    }

                    Callback onStopScan = (Callback) (KFunction) stopScanSlot;
                    boolean connectChanged = ((ComposeScopeImpl) composeScope2).changedInstance(deviceViewModel);
                    Object connectSlot = ((ComposeScopeImpl) composeScope2).rememberedValue();

                    if (connectChanged || connectSlot == emptySlot) {
                        connectSlot = new ChatActionHandler(1, deviceViewModel, DeviceViewModel.class, "connect", "connect(Ljava/lang/String;)V", 0, 0, 21);
                        ((ComposeScopeImpl) composeScope2).updateRememberedValue(connectSlot);
                    }

                    Callback0 onConnect = (Callback0) (KFunction) connectSlot;
                    boolean connectSavedChanged = ((ComposeScopeImpl) composeScope2).changedInstance(deviceViewModel);
                    Object connectSavedSlot = ((ComposeScopeImpl) composeScope2).rememberedValue();

                    if (connectSavedChanged || connectSavedSlot == emptySlot) {
                        connectSavedSlot = new ChatActionHandler(1, deviceViewModel, DeviceViewModel.class, "connectSaved", "connectSaved(Ljava/lang/String;)V", 0, 0, 22);
                        ((ComposeScopeImpl) composeScope2).updateRememberedValue(connectSavedSlot);
                    }

                    Callback0 onConnectSaved = (Callback0) (KFunction) connectSavedSlot;
                    boolean disconnectChanged = ((ComposeScopeImpl) composeScope2).changedInstance(deviceViewModel);
                    Object disconnectSlot = ((ComposeScopeImpl) composeScope2).rememberedValue();

                    if (disconnectChanged || disconnectSlot == emptySlot) {
                        disconnectSlot = new ActionRunnable(0, deviceViewModel, DeviceViewModel.class, "disconnect", "disconnect()V", 0, 0, 27);
                        ((ComposeScopeImpl) composeScope2).updateRememberedValue(disconnectSlot);
                    }

                    Callback onDisconnect = (Callback) (KFunction) disconnectSlot;
                    boolean showAllChanged = ((ComposeScopeImpl) composeScope2).changedInstance(deviceViewModel);
                    Object showAllSlot = ((ComposeScopeImpl) composeScope2).rememberedValue();

                    if (showAllChanged || showAllSlot == emptySlot) {
                        showAllSlot = new ActionRunnable(0, deviceViewModel, DeviceViewModel.class, "toggleShowAll", "toggleShowAll()V", 0, 0, 28);
                        ((ComposeScopeImpl) composeScope2).updateRememberedValue(showAllSlot);
                    }

                    Callback onToggleShowAll = (Callback) (KFunction) showAllSlot;
                    boolean forgetChanged = ((ComposeScopeImpl) composeScope2).changedInstance(deviceViewModel);
                    Object forgetSlot = ((ComposeScopeImpl) composeScope2).rememberedValue();

                    if (forgetChanged || forgetSlot == emptySlot) {
                        forgetSlot = new ChatActionHandler(1, deviceViewModel, DeviceViewModel.class, "forget", "forget(Ljava/lang/String;)V", 0, 0, 19);
                        ((ComposeScopeImpl) composeScope2).updateRememberedValue(forgetSlot);
                    }

                    Callback0 onForget = (Callback0) (KFunction) forgetSlot;
                    boolean associatedChanged = ((ComposeScopeImpl) composeScope2).changedInstance(deviceViewModel);
                    Object associatedSlot = ((ComposeScopeImpl) composeScope2).rememberedValue();

                    if (associatedChanged || associatedSlot == emptySlot) {
                        // onAssociated takes an int and two Strings, so it needs the
                        // three-argument dispatcher.
                        associatedSlot = new ActionDispatcher(3, deviceViewModel, DeviceViewModel.class, "onAssociated", "onAssociated(ILjava/lang/String;Ljava/lang/String;)V", 0, 0, 4);
                        ((ComposeScopeImpl) composeScope2).updateRememberedValue(associatedSlot);
                    }

                    // The association slot is cast inline rather than through a local, but it is
                    // still the value remembered above.
                    DeviceScreens.DeviceSection(deviceUiState, navigateCallback, onPermissionGranted, onRefresh, onStartScan, onStopScan, onConnect, onConnectSaved, onDisconnect, onToggleShowAll, onForget, (ChatTriFunction) (KFunction) associatedSlot, (ComposeScopeImpl) composeScope2, 8);

                    unit2 = Unit.INSTANCE;
                }

                return unit2;
            }
            case 2: {
                NoOpCallback noOpCallback2 = (NoOpCallback) invoked;
                BackEntry backEntry3 = (BackEntry) backEntry;
                ComposeScope composeScope3 = (ComposeScope) composeScope;
                int flags = (Integer) changed;

                noOpCallback2.getClass();
                backEntry3.getClass();

                // StatusesArgs serves as the factory for both view models in this branch: first
                // with the billing source, then with the referral source.
                StatusesArgs billingViewModelFactory = new StatusesArgs(
                        dependencies.billingSource);
                ViewModelStoreOwner billingOwner = ViewModelLocals.current(composeScope3);
                Unit unit3;

                // This branch returns null directly, not through the unit variable. A missing
                // owner at either lookup stops the whole screen.
                if (billingOwner == null) {
                    IllegalStateUtils.reportMissingOwner("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }

                // The key "billing-screen" differs from the top-up branch's "billing-topup". The
                // two screens therefore get separate BillingViewModel instances, even under one
                // owner.
                BillingViewModel billingViewModel = (BillingViewModel) ResultUtils.getOrCreateViewModel(
                        ClassRefs.of(BillingViewModel.class),
                        billingOwner,
                        "billing-screen",
                        billingViewModelFactory,
                        billingOwner instanceof HasDefaultViewModelCreationExtras
                                ? ((HasDefaultViewModelCreationExtras) billingOwner).getDefaultViewModelCreationExtras()
                                : CreationExtrasDefaults.EMPTY,
                        composeScope3
                );

                State billingUiState = StateUtils.collectAsState(billingViewModel.state, composeScope3);
                // Collected as state, so a change to the "balance_refresh" entry in the back
                // entry's handle recomposes this screen.
                State balanceRefresh = StateUtils.collectAsState(
                        backEntry3.getHandle().getFlow("balance_refresh"),
                        composeScope3
                );
                Boolean balanceRefreshValue = (Boolean) balanceRefresh.getValue();
                // Throws NullPointerException when the flow's current value is null.
                balanceRefreshValue.getClass();
                // The effect captures the view model, the back entry and the refresh state, so a
                // change to any of them rebuilds it.
                boolean refreshEffectChanged = ((ComposeScopeImpl) composeScope3).changed(balanceRefresh) | ((ComposeScopeImpl) composeScope3).changedInstance(billingViewModel) | ((ComposeScopeImpl) composeScope3).changedInstance(backEntry3);
                Object refreshEffectSlot = ((ComposeScopeImpl) composeScope3).rememberedValue();
                EmptyMarker emptySlot = ComposerEmpty.INSTANCE;

                if (refreshEffectChanged || refreshEffectSlot == emptySlot) {
                    // The same StateEffect type is built in the calendar branch with different
                    // captures, so its behaviour depends on what is passed here.
                    refreshEffectSlot = new StateEffect(billingViewModel, backEntry3, balanceRefresh, null, 10);
                    ((ComposeScopeImpl) composeScope3).updateRememberedValue(refreshEffectSlot);
                }

                // Keyed on the Boolean itself, so the effect runs again each time the flag flips
                // between true and false.
                Effects.runEffect(balanceRefreshValue, (ComposeScopeImpl) composeScope3, (ComposeFunction2) refreshEffectSlot);
                StatusesArgs statusesArgs = new StatusesArgs(dependencies.referralSource);
                ViewModelStoreOwner referralOwner = ViewModelLocals.current((ComposeScopeImpl) composeScope3);
                if (referralOwner == null) {
                    IllegalStateUtils.reportMissingOwner("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }

                // Looked up after the refresh effect is set up. If this owner is missing, null is
                // returned even though the billing view model and its effect already exist.
                ReferralViewModel referralViewModel = (ReferralViewModel) ResultUtils.getOrCreateViewModel(
                        ClassRefs.of(ReferralViewModel.class),
                        referralOwner,
                        "referral-screen",
                        statusesArgs,
                        referralOwner instanceof HasDefaultViewModelCreationExtras
                                ? ((HasDefaultViewModelCreationExtras) referralOwner).getDefaultViewModelCreationExtras()
                                : CreationExtrasDefaults.EMPTY,
                        (ComposeScopeImpl) composeScope3
                );

                State referralState = StateUtils.collectAsState(referralViewModel.state, (ComposeScopeImpl) composeScope3);
                // Billing state is read here as a plain value, while the referral state is read
                // only just before the screen call.
                BillingState billingState = (BillingState) billingUiState.getValue();
                boolean primaryChanged = ((ComposeScopeImpl) composeScope3).changedInstance(callbacks);
                Object primarySlot = ((ComposeScopeImpl) composeScope3).rememberedValue();

                if (primaryChanged || primarySlot == emptySlot) {
                    primarySlot = new ScopedCallback(callbacks, 22);
                    ((ComposeScopeImpl) composeScope3).updateRememberedValue(primarySlot);
                }

                Callback primaryCallback = (Callback) primarySlot;
                boolean secondaryChanged = ((ComposeScopeImpl) composeScope3).changedInstance(callbacks);
                Object secondarySlot = ((ComposeScopeImpl) composeScope3).rememberedValue();

                if (secondaryChanged || secondarySlot == emptySlot) {
                    secondarySlot = new ScopedCallback(callbacks, 23);
                    ((ComposeScopeImpl) composeScope3).updateRememberedValue(secondarySlot);
                }

                Callback secondaryCallback = (Callback) secondarySlot;
                boolean refreshChanged = ((ComposeScopeImpl) composeScope3).changedInstance(billingViewModel);
                Object refreshSlot = ((ComposeScopeImpl) composeScope3).rememberedValue();

                if (refreshChanged || refreshSlot == emptySlot) {
                    // Binds BillingViewModel.refresh for the screen, separately from the reload
                    // driven by the balance_refresh effect.
                    refreshSlot = new ActionRunnable(0, billingViewModel, BillingViewModel.class, "refresh", "refresh()V", 0, 0, 12);
                    ((ComposeScopeImpl) composeScope3).updateRememberedValue(refreshSlot);
                }

                Callback onRefresh = (Callback) (KFunction) refreshSlot;
                ReferralUiState referralUiState = (ReferralUiState) referralState.getValue();
                boolean inviteChanged = ((ComposeScopeImpl) composeScope3).changedInstance(referralViewModel);
                Object inviteSlot = ((ComposeScopeImpl) composeScope3).rememberedValue();

                if (inviteChanged || inviteSlot == emptySlot) {
                    // invite takes two Strings, while clearInviteMessage below takes none.
                    inviteSlot = new StateActionDispatcher(2, referralViewModel, ReferralViewModel.class, "invite", "invite(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 18);
                    ((ComposeScopeImpl) composeScope3).updateRememberedValue(inviteSlot);
                }

                ComposeFunction2 onInvite = (ComposeFunction2) (KFunction) inviteSlot;
                boolean clearInviteChanged = ((ComposeScopeImpl) composeScope3).changedInstance(referralViewModel);
                Object clearInviteSlot = ((ComposeScopeImpl) composeScope3).rememberedValue();

                if (clearInviteChanged || clearInviteSlot == emptySlot) {
                    clearInviteSlot = new ActionRunnable(0, referralViewModel, ReferralViewModel.class, "clearInviteMessage", "clearInviteMessage()V", 0, 0, 13);
                    ((ComposeScopeImpl) composeScope3).updateRememberedValue(clearInviteSlot);
                }

                ReferralScreens.show(billingState, primaryCallback, secondaryCallback, onRefresh, referralUiState, onInvite, (Callback) (KFunction) clearInviteSlot, (ComposeScopeImpl) composeScope3, 32776);

                unit3 = Unit.INSTANCE;
                return unit3;
            }
            case 3: {
                NoOpCallback noOpCallback = (NoOpCallback) invoked;
                Unit unit2;
                BackEntry backEntry4 = (BackEntry) backEntry;
                ComposeScope composeScope4 = (ComposeScope) composeScope;
                int flags = (Integer) changed;

                noOpCallback.getClass();
                backEntry4.getClass();

                StatusesArgs billingViewModelFactory = new StatusesArgs(
                        dependencies.billingSource);
                ViewModelStoreOwner owner = ViewModelLocals.current(composeScope4);

                if (owner == null) {
                    IllegalStateUtils.reportMissingOwner("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit2 = null;
                } else {
                    // Keyed apart from the billing screen, so this branch never shares the
                    // instance that "billing-screen" gets under the same owner.
                    BillingViewModel billingViewModel = (BillingViewModel) ResultUtils.getOrCreateViewModel(
                            ClassRefs.of(BillingViewModel.class),
                            owner,
                            "billing-topup",
                            billingViewModelFactory,
                            owner instanceof HasDefaultViewModelCreationExtras
                                    ? ((HasDefaultViewModelCreationExtras) owner).getDefaultViewModelCreationExtras()
                                    : CreationExtrasDefaults.EMPTY,
                            composeScope4
                    );
                    // Read once as a value, the same way the device branch does it.
                    BillingState billingState = (BillingState) StateUtils.collectAsState(
                            billingViewModel.state,
                            composeScope4
                    ).getValue();
                    boolean navigationChanged = ((ComposeScopeImpl) composeScope4).changedInstance(callbacks);
                    Object navigationSlot = ((ComposeScopeImpl) composeScope4).rememberedValue();
                    EmptyMarker emptySlot = ComposerEmpty.INSTANCE;

                    if (navigationChanged || navigationSlot == emptySlot) {
                        navigationSlot = new ScopedCallback(callbacks, 15);
                        ((ComposeScopeImpl) composeScope4).updateRememberedValue(navigationSlot);
                    }

                    Callback navigateCallback = (Callback) navigationSlot;
                    boolean topUpChanged = ((ComposeScopeImpl) composeScope4).changedInstance(billingViewModel);
                    Object topUpSlot = ((ComposeScopeImpl) composeScope4).rememberedValue();

                    if (topUpChanged || topUpSlot == emptySlot) {
                        // createTopUp takes an int and is bound as a one-argument callback.
                        topUpSlot = new ChatActionHandler(1, billingViewModel, BillingViewModel.class, "createTopUp", "createTopUp(I)V", 0, 0, 8);
                        ((ComposeScopeImpl) composeScope4).updateRememberedValue(topUpSlot);
                    }

                    Callback0 onCreateTopUp = (Callback0) (KFunction) topUpSlot;
                    boolean paymentUrlChanged = ((ComposeScopeImpl) composeScope4).changedInstance(billingViewModel);
                    Object paymentUrlSlot = ((ComposeScopeImpl) composeScope4).rememberedValue();

                    if (paymentUrlChanged || paymentUrlSlot == emptySlot) {
                        paymentUrlSlot = new ActionRunnable(0, billingViewModel, BillingViewModel.class, "consumePaymentUrl", "consumePaymentUrl()V", 0, 0, 14);
                        ((ComposeScopeImpl) composeScope4).updateRememberedValue(paymentUrlSlot);
                    }

                    Callback onConsumePaymentUrl = (Callback) (KFunction) paymentUrlSlot;
                    boolean closeChanged = ((ComposeScopeImpl) composeScope4).changedInstance(callbacks);
                    Object closeSlot = ((ComposeScopeImpl) composeScope4).rememberedValue();

                    if (closeChanged || closeSlot == emptySlot) {
                        // A second ChatScope callback, passed last to the screen. It differs from
                        // navigateCallback only in the number it is built with.
                        closeSlot = new ScopedCallback(callbacks, 16);
                        ((ComposeScopeImpl) composeScope4).updateRememberedValue(closeSlot);
                    }

                    TopUpScreens.show(billingState, navigateCallback, onCreateTopUp, onConsumePaymentUrl, (Callback) closeSlot, (ComposeScopeImpl) composeScope4, 8);

                    unit2 = Unit.INSTANCE;
                }
                return unit2;
            }
            default: {
                NoOpCallback noOpCallback3 = (NoOpCallback) invoked;
                Unit unit4;
                BackEntry backEntry5 = (BackEntry) backEntry;
                ComposeScope composeScope5 = (ComposeScope) composeScope;
                int flags = (Integer) changed;

                noOpCallback3.getClass();
                backEntry5.getClass();

                // The bundle is fetched again for each of the three keys. A missing bundle leaves
                // customerId and name empty and phone null.
                BaseBundle bundle2 = backEntry5.arguments.getBundle();
                String customerId = (bundle2 == null ? null : bundle2.getString("customerId"));
                if (customerId == null) {
                    customerId = "";
                }

                String displayName;
                BaseBundle bundle3 = backEntry5.arguments.getBundle();
                String name = (bundle3 == null ? null : bundle3.getString("customerName"));

                if (name == null) {
                    name = "";
                }

                // A missing key leaves phone null. It is tested for null and blankness only when
                // ClientInfo is built.
                BaseBundle bundle4 = backEntry5.arguments.getBundle();
                String phone = (bundle4 == null ? null : bundle4.getString("customerPhone"));

                // A blank name, including the empty string that a missing name became, is replaced
                // by the fixed patient label. For example, "  " becomes that label, while "A"
                // stays "A".
                if (StringUtils.isBlank(name)) {
                    displayName = "Пациент";
                } else {
                    displayName = name;
                }

                // Unlike the event branch, this factory gets a ClientInfo built from the route
                // arguments. It carries the display name rather than the raw name, and the phone
                // is reduced to null when missing or blank.
                ViewModelFactory viewModelFactory = new AppointmentViewModelFactory(
                        dependencies.printerController,
                        dependencies.inputMethods,
                        dependencies.catalogRepository,
                        dependencies.sessionSource,
                        dependencies.clientSource,
                        new ClientInfo(
                                248,
                                customerId,
                                displayName,
                                (phone == null || StringUtils.isBlank(phone)
                                        ? null
                                        : phone),
                                null,
                                null,
                                null,
                                null,
                                null
                        )
                );

                ViewModelStoreOwner owner = ViewModelLocals.current(composeScope5);
                if (owner == null) {
                    IllegalStateUtils.reportMissingOwner("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit4 = null;
                } else {
                    // The key is per customer: customerId "7" gives "book-7". A missing id gives
                    // "book-", which every calendar opened without an id shares.
                    AppointmentViewModel appointmentViewModel = (AppointmentViewModel) ResultUtils.getOrCreateViewModel(
                            ClassRefs.of(AppointmentViewModel.class),
                            owner,
                            ("book-" + customerId),
                            viewModelFactory,
                            owner instanceof HasDefaultViewModelCreationExtras ? ((HasDefaultViewModelCreationExtras) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY,
                            composeScope5
                    );

                    State uiState = StateUtils.collectAsState(appointmentViewModel.state, composeScope5);
                    // The current Context is read from the composition and captured by the warning
                    // effect below.
                    Context context = (Context) ((ComposeScopeImpl) composeScope5).consume(PlatformLocals.LocalContext);

                    // warning is a nullable Boolean and is used only as the effect key.
                    Boolean error = ((ScheduleState) uiState.getValue()).warning;
                    // The effect object is rebuilt when the State holder, the context or callbacks
                    // changes. A change in the state's value alone does not rebuild it.
                    boolean effectChanged = ((ComposeScopeImpl) composeScope5).changed(uiState) | ((ComposeScopeImpl) composeScope5).changedInstance(context) | ((ComposeScopeImpl) composeScope5).changedInstance(this.callbacks);
                    Object effectSlot = ((ComposeScopeImpl) composeScope5).rememberedValue();
                    EmptyMarker emptySlot = ComposerEmpty.INSTANCE;

                    if (effectChanged || effectSlot == emptySlot) {
                        effectSlot = new StateEffect(this.callbacks, uiState, context, null, 14);
                        ((ComposeScopeImpl) composeScope5).updateRememberedValue(effectSlot);
                    }

                    // Keyed on the warning value, so the effect reruns whenever that Boolean
                    // changes, including changes to or from null.
                    Effects.runEffect(error, (ComposeScopeImpl) composeScope5, (ComposeFunction2) effectSlot);

                    ScheduleState scheduleState = (ScheduleState) uiState.getValue();
                    // The calendar gets zero padding on all four sides.
                    Padding padding = new Padding(0.0f, 0.0f, 0.0f, 0.0f);
                    boolean backChanged = ((ComposeScopeImpl) composeScope5).changedInstance(callbacks);
                    Object backSlot = ((ComposeScopeImpl) composeScope5).rememberedValue();

                    if (backChanged || backSlot == emptySlot) {
                        // BackCallback is cast to Callback0 for the calendar, whereas the
                        // navigation slots in the other branches are cast to Callback.
                        backSlot = new BackCallback(callbacks, 2);
                        ((ComposeScopeImpl) composeScope5).updateRememberedValue(backSlot);
                    }

                    // The calendar receives the view model itself along with a snapshot of its
                    // state, so this branch remembers no method bindings.
                    ComposeHelpersKt.CalendarScreen(
                            appointmentViewModel,
                            scheduleState,
                            padding,
                            displayName,
                            (Callback0) backSlot,
                            (ComposeScopeImpl) composeScope5,
                            456,
                            0
                    );

                    unit4 = Unit.INSTANCE;

                }

                return unit4;
            }
        }
    }
}
