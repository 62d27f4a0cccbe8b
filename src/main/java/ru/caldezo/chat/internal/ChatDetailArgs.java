package ru.caldezo.chat.internal;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Creates the chat detail screen's view model (ConversationViewModel) from the app's dependencies,
 * the conversation id taken from the route and the signed-in user's id; the screen hands it to the
 * view model lookup, which calls it the first time the key is seen.
 */
public final class ChatDetailArgs implements ViewModelFactory {
    public final ConversationCache conversationCache;
    public final StatusRepository statusRepository;
    public final CatalogRepository catalogRepository;
    public final ChatServiceHelper serviceHelper;
    public final io.sentry.android.core.t socketClient;
    public final String conversationId;
    public final StateFlow<Boolean> isActive;
    public final SyncWorkScheduler syncWorkScheduler;
    public final Long userId;

    public ChatDetailArgs(ConversationCache conversationCache, StatusRepository statusRepository,
            CatalogRepository catalogRepository, ChatServiceHelper serviceHelper, io.sentry.android.core.t socketClient,
            String conversationId, StateFlow<Boolean> isActive, SyncWorkScheduler syncWorkScheduler,
            Long userId) {
        this.conversationCache = conversationCache;
        this.statusRepository = statusRepository;
        this.catalogRepository = catalogRepository;
        this.serviceHelper = serviceHelper;
        this.socketClient = socketClient;
        this.conversationId = conversationId;
        this.isActive = isActive;
        this.syncWorkScheduler = syncWorkScheduler;
        this.userId = userId;
    }

    @Override
    public Object create(Object modelClass, CreationExtras extras) {
        return new ConversationViewModel(conversationCache, statusRepository, catalogRepository, serviceHelper,
                socketClient, conversationId, isActive, syncWorkScheduler, userId);
    }
}
