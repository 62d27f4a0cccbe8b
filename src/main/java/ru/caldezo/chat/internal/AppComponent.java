package ru.caldezo.chat.internal;

import android.app.Application;

import io.sentry.android.core.SentryAndroidOptions;

/**
 * The application's dependency container, built once on first use (MonkeyChatApplication's
 * appContainer). So far it holds the application and the crash-reporting options: the
 * repositories, API clients, printer controller and router that the screens read from it join as
 * their classes come into the build.
 */
public final class AppComponent {
    public final Application application;
    /**
     * The crash-reporting options: the same settings MonkeyChatApplication starts reporting with
     * (ConfigLambda kind 14), kept for the screens that tell about reporting.
     */
    public final SentryAndroidOptions sentryOptions;
    /** Voice input shared by every screen (VoiceInputButton). */
    public final SpeechController speechController = new SpeechController();
    /** The health-device connection log (BLE events), written under the app's files. */
    public final BleHealthRepository bleHealthRepository;
    /** The saved health devices (kept in the preferences), shared by the device screens and the BLE scanner. */
    public final PrinterController printerController;
    /** The BLE health-device scanner and session (HealthDeviceConnectionService). */
    public final BleHealthScanner bleHealthScanner;
    /** Visit audio recording; VisitRecordingService's stop action stops it, the recording goes to the visit's files. */
    public final VisitRecorder visitRecorder;
    /** The clinic schedule (calendar) over the schedule and customers APIs: AppointmentViewModelFactory's repository. */
    public final CatalogRepository catalogRepository;

    public AppComponent(Application application) {
        this.application = application;
        this.sentryOptions = new SentryAndroidOptions();
        new ConfigLambda(14).b(this.sentryOptions);
        this.bleHealthRepository = new BleHealthRepository(
                new HealthSettings(new java.io.File(application.getFilesDir(), "ble_health/events.log")));
        this.printerController = new PrinterController(
                application.getSharedPreferences("health_devices", android.content.Context.MODE_PRIVATE));
        this.bleHealthScanner = new BleHealthScanner(application, printerController, bleHealthRepository);
        this.conversationCache = newConversationCache(application);
        this.statusRepository = new StatusRepository(getApiServices().create(TemplateApi.class), new SessionProvider(application));
        this.settingsE = new SyncWorkScheduler(new WorkManagerHandle(application), 1);
        this.visitRecorder = new VisitRecorder(application, new VisitRecordingUploader(this));
        this.catalogRepository = new ScheduleRepository(getApiServices().create(ScheduleApi.class), getCustomersApi());
        this.inputMethods = new PreferenceStore(application.getSharedPreferences("app_settings", android.content.Context.MODE_PRIVATE));
        this.offlineOrderRepository = newOfflineOrderRepository(application);
    }
    private ApiServiceFactory apiServices;
    private VisitsApi visitsApi;
    private CustomersApi customersApi;

    /**
     * The API interfaces over the app's HTTP client: the stored token goes into each request and
     * a 401 refreshes it once (as DataKeys.buildHttpClient wires them), against the base URL that
     * ServerEndpoints resolves.
     */
    public synchronized ApiServiceFactory getApiServices() {
        if (apiServices == null) {
            AuthPreferences tokens = new AuthPreferences(application, 2);
            HttpClient client = new HttpClient(java.util.List.of(new AuthHeaderInterceptor(tokens),
                    new TokenRefreshInterceptor(tokens, null)));
            apiServices = new ApiServiceFactory(client, ServerEndpoints.API_BASE_URL,
                    new JsonCodec(kotlinx.serialization.json.Json.Default));
        }
        return apiServices;
    }

    /** Visits API (PendingVisitSyncWorker). */
    public synchronized VisitsApi getVisitsApi() {
        if (visitsApi == null) {
            visitsApi = getApiServices().create(VisitsApi.class);
        }
        return visitsApi;
    }

    private ConversationRemoteApi conversationApi;

    /** Chat conversations API (sending queued messages and their attachments). */
    public synchronized ConversationRemoteApi getConversationApi() {
        if (conversationApi == null) {
            conversationApi = getApiServices().create(ConversationRemoteApi.class);
        }
        return conversationApi;
    }

    /**
     * The message sender of PendingMessageSendWorker: the cached messages of the signed-in
     * project, sending through this container's chat API. Null when nobody is signed in.
     */
    public MessageSender getSender() {
        UserState state = new AuthPreferences(application, 1).loadProfile();
        if (state == null || state.profile == null) {
            return null;
        }
        return new ChatMessageSender(getConversationApi(),
                ru.caldezo.chat.core.local.MonkeyChatDatabase.getInstance(application, state.profile.id).messageDao());
    }

    private ApiClient catalogApi;
    private AppointmentFilesRepository syncRepository;

    /** Catalog availability calls (PendingCatalogAvailabilitySyncWorker). */
    public synchronized ApiClient getCatalogApi() {
        if (catalogApi == null) {
            catalogApi = new ApiClient(getApiServices().create(CatalogAvailabilityApi.class));
        }
        return catalogApi;
    }

    /** Booking file uploads (AppointmentFilesSyncWorker). */
    public synchronized AppointmentFilesRepository getSyncRepository() {
        if (syncRepository == null) {
            syncRepository = new AppointmentFilesRepository(getApiServices().create(AppointmentFilesApi.class));
        }
        return syncRepository;
    }

    private OrderStatusApi orderApi;

    /** Orders API (PendingOrderSyncWorker replays offline orders through it). */
    public synchronized OrderStatusApi getConfig() {
        if (orderApi == null) {
            orderApi = getApiServices().create(OrderStatusApi.class);
        }
        return orderApi;
    }

    /** Customers API (PendingVisitSyncWorker). */
    public synchronized CustomersApi getCustomersApi() {
        if (customersApi == null) {
            customersApi = getApiServices().create(CustomersApi.class);
        }
        return customersApi;
    }

    /** Sign-in of the login screen (ScreenContent2): POST auth/login, tokens and profile stored. */
    public final AuthRepository authRepository = new AuthRepository(this);

    /** The billing screens' source (billing/status), its API made on first use. */
    public final BillingSource billingSource = new BillingSource(this);

    /**
     * The chat conversations cache of the chat screens: the chat API, the signed-in project's
     * database (its offline snapshots) and the queue of messages waiting to be sent.
     */
    public final ConversationCache conversationCache;
    /** The chat screen's message templates (list, create, edit, delete), cached in the signed-in project's database. */
    public final StatusRepository statusRepository;
    /** The chat screens' background sync scheduling (the chat history sync after a conversation changed). */
    public final SyncWorkScheduler settingsE;
    /** The realtime socket client of the chat detail screen (a stand-in that stays disconnected). */
    public final io.sentry.android.core.t sentryHandler = new io.sentry.android.core.t();

    private ConversationCache newConversationCache(Application application) {
        SessionProvider sessions = new SessionProvider(application);
        ChatDatabaseProvider databases = new ChatDatabaseProvider() {
            @Override
            public Long getCurrentOwnerAccountId() {
                return sessions.getProjectId();
            }

            @Override
            public ru.caldezo.chat.core.local.MonkeyChatDatabase database() {
                return sessions.currentDatabase();
            }
        };
        return new ConversationCache(getConversationApi(), new PendingMessageQueue(databases), databases);
    }

    private TasksApi tasksApi;

    /** Tasks API (the tasks screen's VoiceMessageProcessor). */
    public synchronized TasksApi getTasksApi() {
        if (tasksApi == null) {
            tasksApi = getApiServices().create(TasksApi.class);
        }
        return tasksApi;
    }

    /** A new tasks view model over the tasks API; picked files are read through the application. */
    public VoiceMessageProcessor newTasksViewModel() {
        return new VoiceMessageProcessor(getTasksApi(), application.getContentResolver());
    }

    /** The staff member card's source (ScreenContent2): GET staff/{id}, its API made on first use. */
    public final StaffRepository staffRepository = new StaffApiRepository(() -> getApiServices().create(StaffApi.class));

    /** The customer card's source (ScreenContent2): the customers API's card calls. */
    public final CustomerRepository customerRepository = new CustomerApiRepository(this::getCustomersApi);

    /** The app settings the booking view model is given (its "app_settings" preferences). */
    public final PreferenceStore inputMethods;

    /** The booking view model's clock: handlers on the given looper. */
    public final Clock sessionSource = (looper, callback) -> new HandlerWrapper(new android.os.Handler(looper, callback));

    /** The booking view model's analytics tracker: events stamped with elapsed time, sent to its listeners. */
    public final AnalyticsDispatcher clientSource = new AnalyticsDispatcher();

    /** The referral invite form's source (POST referrals), its API made on first use. */
    public final ReferralSource referralSource = new ReferralSource(this);

    /** The orders screen's repository: orders over the server, cached and made locally while offline. */
    public final RemoteSync offlineOrderRepository;

    /** The signed-in project's database (null after logout), looked up on each get(). */
    public final java.util.function.Supplier<ru.caldezo.chat.core.local.MonkeyChatDatabase> databaseHolder =
            this::currentDatabase;

    private ru.caldezo.chat.core.local.MonkeyChatDatabase currentDatabase() {
        return new SessionProvider(application).currentDatabase();
    }

    private RemoteSync newOfflineOrderRepository(Application application) {
        ApiServiceFactory services = getApiServices();
        // Local order numbers are counted per signed-in user (the stored profile's user id).
        OrderNumberStore numbers = new OrderNumberStore(application, () -> {
            UserState state = new AuthPreferences(application, 1).loadProfile();
            return state == null || state.info == null ? null : String.valueOf(state.info.id);
        });
        return new RemoteSync(getConfig(), services.create(OrderSearchApi.class), services.create(OrderIndex.class),
                new SessionProvider(application), new SyncWorkScheduler(new WorkManagerHandle(application), 1), numbers);
    }
}
