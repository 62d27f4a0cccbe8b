/*
 * Supplies the content for one navigation destination: given a back-stack entry and a composer, it
 * picks one of four screens by the kind fixed at construction and renders it. Each branch runs the
 * same steps in the same order. It reads route arguments and the current user state, builds an
 * args object from deps, finds the ViewModelStoreOwner, resolves a view model under a computed
 * key, and collects that view model's state. It then caches the callbacks in the composer and
 * passes everything to one rendering call. The callbacks are keyed either on the resolved view
 * model or on scope, so recompositions reuse the same objects until that key changes. The instance
 * itself holds only final references; all per-screen state lives in the view models and the
 * composer's slots.
 */
package ru.caldezo.chat.internal;

import android.os.BaseBundle;

/**
 * Implements the four-argument Callback4 so it can be handed to navigation as a destination body;
 * one instance always renders the same screen because kind never changes after construction.
 */
public final class ChatScreenContent implements Callback4 {
    /**
     * Selects the switch branch: 0, 1 and 2 each have their own case, and every other value,
     * including the 3 set by the second constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Holds the collaborators copied into each screen's args object and the values passed straight
     * to the renderers, such as appRouter and retryPolicy; it is read on every composition, not
     * captured once.
     */
    public final AppComponent deps;
    /**
     * get() returns the current UserState or null; each branch calls it several times, so one
     * composition can read more than one state if it changes between calls.
     */
    public final StateProvider stateProvider;
    /**
     * Passed to every scope-based callback and used as their remember key, so those callbacks are
     * rebuilt only when a different scope object is supplied.
     */
    public final ChatScope scope;

    /**
     * General constructor: kind is taken as given, so 0 to 2 pick a specific screen and anything
     * else renders visit history; note the parameter order differs from the second constructor.
     */
    public ChatScreenContent(StateProvider stateProvider, AppComponent deps, ChatScope scope, int kind) {
        this.kind = kind;
        this.stateProvider = stateProvider;
        this.deps = deps;
        this.scope = scope;
    }

    /**
     * Convenience constructor that always yields the default branch; because AppComponent and
     * StateProvider are distinct types, passing them in the wrong order does not compile.
     */
    public ChatScreenContent(AppComponent deps, StateProvider stateProvider, ChatScope scope) {
        this.kind = 3;
        this.deps = deps;
        this.stateProvider = stateProvider;
        this.scope = scope;
    }

    // Builds the screen picked by kind: 0 chat detail, 1 statuses, 2 archived chats, otherwise visit history.
    @Override
    public final Object invoke(Object callback, Object entry, Object composerParam, Object index) {
        // The casts throw ClassCastException if navigation passes another type; contentScope is
        // never read beyond the null check below.
        NoOpCallback contentScope = (NoOpCallback) callback;
        BackStackEntry it = (BackStackEntry) entry;
        // All composer calls below cast this value to Composer, so it must really be that type for
        // any branch to run.
        ComposeScope composer = (ComposeScope) composerParam;
        // kind is final, so a given instance always takes the same branch and the sequence of
        // remembered slots it touches stays identical from one composition to the next.
        switch (kind) {
            case 0:
                // Calling getClass() on a null reference throws NullPointerException, so these two
                // calls act as non-null checks on the scope and the entry before any work starts.
                contentScope.getClass();
                it.getClass();
                // bundle() may return null, for example when the route carries no arguments, and
                // the key may be absent; both cases leave conversationId as the empty string
                // rather than failing.
                BaseBundle bundle = it.arguments.bundle();
                String conversationId = "";
                if (bundle != null) {
                    String string = bundle.getString("conversationId");
                    if (string != null) {
                        conversationId = string;
                    }
                }
                
                // Typed Object because it holds either the fallback String "unknown" or the user's
                // id; string concatenation below accepts both.
                Object userId = "unknown";
                // A missing state or a state without a user keeps the "unknown" fallback, so all
                // signed-out entries for one conversation share a single key.
                UserState us = (UserState) stateProvider.get();
                if (us != null) {
                    UserInfo user = us.user;
                    if (user != null) {
                        userId = user.id;
                    }
                }
                // Example: user id 42 and conversationId "c7" give "chat-detail-42-c7"; no user
                // gives "chat-detail-unknown-c7"; no conversation argument gives "chat-detail-42-"
                // with a trailing dash.
                String ViewModelKey = "chat-detail-" + userId + "-" + conversationId;
                
                // A fresh read that yields null instead of "unknown" when there is no state or
                // user, so the args carry a nullable Long while the key carries the text fallback.
                UserState argsUserState = (UserState) stateProvider.get();
                Long argsUserId = argsUserState != null && argsUserState.user != null ? argsUserState.user.id : null;
                // Built anew on every pass through this branch from deps, the route's
                // conversationId and the nullable user id; the argument order must match
                // ChatDetailArgs' constructor, since several parameters may share types.
                ChatDetailArgs args = new ChatDetailArgs(
                        deps.conversationCache,
                        deps.statusRepository,
                        deps.catalogRepository,
                        deps.serviceHelper,
                        deps.sentryHandler,
                        conversationId,
                        deps.pushRegistry.stateFlow,
                        deps.settingsE,
                        argsUserId
                );

                // Reads the current owner from the composition; the failure message names
                // LocalViewModelStoreOwner, the place that must supply it higher in the tree.
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    // On this path invoke returns null, unlike the Unit.INSTANCE returned after
                    // any screen renders.
                    return null;
                } else {
                    // Owners that expose default creation extras pass them on; any other owner
                    // gets the empty extras instance, so the lookup always receives a non-null
                    // extras value.
                    CreationExtras extras = owner instanceof ViewModelStoreOwnerExtras ? ((ViewModelStoreOwnerExtras) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                    // Resolves the chat view model from the owner by class and the key built
                    // above; the args and extras are supplied alongside, and the result is cast to
                    // ConversationViewModel.
                    ConversationViewModel viewModel = (ConversationViewModel) ResultChecks.resolveViewModel(ClassReferences.kotlinClass(ConversationViewModel.class), owner, ViewModelKey, args, extras, composer);

                    // Collects the view model's state through the composer and takes its current
                    // value, so the renderer receives a plain ChatDetailUiState snapshot for this
                    // pass.
                    final ChatDetailUiState uiState = StateCollector.collectState(viewModel.stateView, composer).getValue();
                    
                    // These two are read from deps on each composition and passed straight
                    // through, without the remember caching used for the callbacks.
                    final ScrollState appRouter = deps.appRouter;
                    final RetryPolicy retryPolicy = deps.retryPolicy;
                    // changed(scope) compares scope with the value recorded at this slot on the
                    // previous composition and records the new one, so it returns true on the
                    // first pass and after a different scope arrives.
                    boolean changed1 = ((Composer) composer).changed(scope);
                    Object rememberedValue1 = ((Composer) composer).rememberedValue();
                    // The remember pattern: reuse the slot's stored object unless the key changed
                    // or the slot still holds the EMPTY marker of a first composition; otherwise
                    // create the object and store it. Slots are read in order, so these blocks
                    // must run in the same order and number on every pass.
                    if (changed1 || rememberedValue1 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue1 = new ScopeCallback(scope, 2);
                        ((Composer) composer).updateRememberedValue(rememberedValue1);
                    }
                    // Because the cached object is reused, the renderer sees the identical onBack
                    // instance across recompositions while scope stays the same.
                    final Callback onBack = (Callback) rememberedValue1;
                    
                    // From here on the key is the view model; a new key (another user or
                    // conversation) resolves a different instance, changed() reports it, and each
                    // reference is rebuilt to call the new instance.
                    boolean changed2 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue2 = ((Composer) composer).rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmptyHolder.EMPTY) {
                        // Builds a bound method reference: the first int is the parameter count, 0
                        // here matching the JVM descriptor "retry()V", followed by the receiver,
                        // its class, the method name and the descriptor.
                        rememberedValue2 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "retry", "retry()V", 0, 0, 13);
                        ((Composer) composer).updateRememberedValue(rememberedValue2);
                    }
                    // The stored value is typed Object, so it is cast through FunctionReference to
                    // the zero-argument Callback the renderer expects.
                    final Callback onRetry = (Callback) (FunctionReference) rememberedValue2;
                    
                    boolean changed3 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue3 = ((Composer) composer).rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue3 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "loadOlder", "loadOlder()V", 0, 0, 17);
                        ((Composer) composer).updateRememberedValue(rememberedValue3);
                    }
                    final Callback onLoadOlder = (Callback) (FunctionReference) rememberedValue3;
                    
                    boolean changed4 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue4 = ((Composer) composer).rememberedValue();
                    if (changed4 || rememberedValue4 == ComposerEmptyHolder.EMPTY) {
                        // A one-argument reference: arity 1 matches the descriptor
                        // "(Ljava/lang/String;)V", a single String with no return value.
                        rememberedValue4 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "onDraftChanged", "onDraftChanged(Ljava/lang/String;)V", 0, 0, 28);
                        ((Composer) composer).updateRememberedValue(rememberedValue4);
                    }
                    // In this file every one-parameter reference is cast to Callback0, every
                    // two-parameter one to ComposeFunction2 and every three-parameter one to
                    // ChatTriFunction; a mismatched cast fails with ClassCastException at
                    // composition.
                    final Callback0 onDraftChanged = (Callback0) (FunctionReference) rememberedValue4;
                    
                    boolean changed5 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue5 = ((Composer) composer).rememberedValue();
                    if (changed5 || rememberedValue5 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue5 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "sendMessage", "sendMessage()V", 0, 0, 19);
                        ((Composer) composer).updateRememberedValue(rememberedValue5);
                    }
                    final Callback onSend = (Callback) (FunctionReference) rememberedValue5;
                    
                    boolean changed6 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue6 = ((Composer) composer).rememberedValue();
                    if (changed6 || rememberedValue6 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue6 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "retryLocalMessage", "retryLocalMessage(Ljava/lang/String;)V", 0, 0, 29);
                        ((Composer) composer).updateRememberedValue(rememberedValue6);
                    }
                    final Callback0 onRetryLocalMessage = (Callback0) (FunctionReference) rememberedValue6;
                    
                    boolean changed7 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue7 = ((Composer) composer).rememberedValue();
                    if (changed7 || rememberedValue7 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue7 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "clearSendError", "clearSendError()V", 0, 0, 20);
                        ((Composer) composer).updateRememberedValue(rememberedValue7);
                    }
                    final Callback onDismissError = (Callback) (FunctionReference) rememberedValue7;
                    
                    boolean changed8 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue8 = ((Composer) composer).rememberedValue();
                    if (changed8 || rememberedValue8 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue8 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "clearCallFeedback", "clearCallFeedback()V", 0, 0, 21);
                        ((Composer) composer).updateRememberedValue(rememberedValue8);
                    }
                    final Callback onDismissCallFeedback = (Callback) (FunctionReference) rememberedValue8;
                    
                    boolean changed9 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue9 = ((Composer) composer).rememberedValue();
                    if (changed9 || rememberedValue9 == ComposerEmptyHolder.EMPTY) {
                        // Also arity 1, but built with ChatActionHandler3 instead of
                        // ChatActionHandler2; the descriptor "(J)V" means the single argument is a
                        // long.
                        rememberedValue9 = new ChatActionHandler3(1, viewModel, ConversationViewModel.class, "startReply", "startReply(J)V", 0, 0, 0);
                        ((Composer) composer).updateRememberedValue(rememberedValue9);
                    }
                    final Callback0 onStartReply = (Callback0) (FunctionReference) rememberedValue9;
                    
                    boolean changed10 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue10 = ((Composer) composer).rememberedValue();
                    if (changed10 || rememberedValue10 == ComposerEmptyHolder.EMPTY) {
                        // Every zero-argument reference in this branch, like this one, is built
                        // with ReferenceAdapter and cast to Callback.
                        rememberedValue10 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "cancelReply", "cancelReply()V", 0, 0, 8);
                        ((Composer) composer).updateRememberedValue(rememberedValue10);
                    }
                    final Callback onCancelReply = (Callback) (FunctionReference) rememberedValue10;
                    
                    boolean changed11 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue11 = ((Composer) composer).rememberedValue();
                    if (changed11 || rememberedValue11 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue11 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "toggleAiMode", "toggleAiMode()V", 0, 0, 9);
                        ((Composer) composer).updateRememberedValue(rememberedValue11);
                    }
                    final Callback onToggleAiMode = (Callback) (FunctionReference) rememberedValue11;
                    
                    boolean changed12 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue12 = ((Composer) composer).rememberedValue();
                    if (changed12 || rememberedValue12 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue12 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "startCall", "startCall()V", 0, 0, 10);
                        ((Composer) composer).updateRememberedValue(rememberedValue12);
                    }
                    final Callback onStartCall = (Callback) (FunctionReference) rememberedValue12;
                    
                    boolean changed13 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue13 = ((Composer) composer).rememberedValue();
                    if (changed13 || rememberedValue13 == ComposerEmptyHolder.EMPTY) {
                        // Takes a long, as the "(J)V" descriptor shows, yet is built with
                        // ChatActionHandler2, so the handler class used does not follow from the
                        // parameter type.
                        rememberedValue13 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "requestAudioTranscription", "requestAudioTranscription(J)V", 0, 0, 16);
                        ((Composer) composer).updateRememberedValue(rememberedValue13);
                    }
                    final Callback0 onRequestTranscription = (Callback0) (FunctionReference) rememberedValue13;
                    
                    boolean changed14 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue14 = ((Composer) composer).rememberedValue();
                    if (changed14 || rememberedValue14 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue14 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "refreshMessageTemplates", "refreshMessageTemplates()V", 0, 0, 11);
                        ((Composer) composer).updateRememberedValue(rememberedValue14);
                    }
                    final Callback onRefreshMessageTemplates = (Callback) (FunctionReference) rememberedValue14;
                    
                    boolean changed15 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue15 = ((Composer) composer).rememberedValue();
                    if (changed15 || rememberedValue15 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue15 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "insertMessageTemplate", "insertMessageTemplate(J)V", 0, 0, 17);
                        ((Composer) composer).updateRememberedValue(rememberedValue15);
                    }
                    final Callback0 onInsertMessageTemplate = (Callback0) (FunctionReference) rememberedValue15;
                    
                    boolean changed16 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue16 = ((Composer) composer).rememberedValue();
                    if (changed16 || rememberedValue16 == ComposerEmptyHolder.EMPTY) {
                        // A two-parameter reference: arity 2 matches the descriptor's two String
                        // parameters, and the object is later cast to ComposeFunction2.
                        rememberedValue16 = new StateActionDispatcher(2, viewModel, ConversationViewModel.class, "createMessageTemplate", "createMessageTemplate(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 1);
                        ((Composer) composer).updateRememberedValue(rememberedValue16);
                    }
                    final ComposeFunction2 onCreateMessageTemplate = (ComposeFunction2) (FunctionReference) rememberedValue16;
                    
                    boolean changed17 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue17 = ((Composer) composer).rememberedValue();
                    if (changed17 || rememberedValue17 == ComposerEmptyHolder.EMPTY) {
                        // A three-parameter reference: arity 3 matches
                        // "(JLjava/lang/String;Ljava/lang/String;)V", a long followed by two
                        // Strings.
                        rememberedValue17 = new ActionDispatcher(3, viewModel, ConversationViewModel.class, "updateMessageTemplate", "updateMessageTemplate(JLjava/lang/String;Ljava/lang/String;)V", 0, 0, 0);
                        ((Composer) composer).updateRememberedValue(rememberedValue17);
                    }
                    // ChatTriFunction is the three-argument callback type the renderer takes for
                    // this slot.
                    final ChatTriFunction onUpdateMessageTemplate = (ChatTriFunction) (FunctionReference) rememberedValue17;
                    
                    boolean changed18 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue18 = ((Composer) composer).rememberedValue();
                    if (changed18 || rememberedValue18 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue18 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "deleteMessageTemplate", "deleteMessageTemplate(J)V", 0, 0, 18);
                        ((Composer) composer).updateRememberedValue(rememberedValue18);
                    }
                    final Callback0 onDeleteMessageTemplate = (Callback0) (FunctionReference) rememberedValue18;
                    
                    boolean changed19 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue19 = ((Composer) composer).rememberedValue();
                    if (changed19 || rememberedValue19 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue19 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "clearTemplateFeedback", "clearTemplateFeedback()V", 0, 0, 12);
                        ((Composer) composer).updateRememberedValue(rememberedValue19);
                    }
                    final Callback onClearTemplateFeedback = (Callback) (FunctionReference) rememberedValue19;
                    
                    boolean changed20 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue20 = ((Composer) composer).rememberedValue();
                    if (changed20 || rememberedValue20 == ComposerEmptyHolder.EMPTY) {
                        // Same two-String shape as createMessageTemplate, so it is built with
                        // StateActionDispatcher and cast to ComposeFunction2 in the same way.
                        rememberedValue20 = new StateActionDispatcher(2, viewModel, ConversationViewModel.class, "refreshCatalog", "refreshCatalog(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 2);
                        ((Composer) composer).updateRememberedValue(rememberedValue20);
                    }
                    final ComposeFunction2 onRefreshCatalog = (ComposeFunction2) (FunctionReference) rememberedValue20;
                    
                    boolean changed21 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue21 = ((Composer) composer).rememberedValue();
                    if (changed21 || rememberedValue21 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue21 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "openCatalogItem", "openCatalogItem(Ljava/lang/String;)V", 0, 0, 19);
                        ((Composer) composer).updateRememberedValue(rememberedValue21);
                    }
                    final Callback0 onOpenCatalogItem = (Callback0) (FunctionReference) rememberedValue21;
                    
                    boolean changed22 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue22 = ((Composer) composer).rememberedValue();
                    if (changed22 || rememberedValue22 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue22 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "closeCatalogItem", "closeCatalogItem()V", 0, 0, 14);
                        ((Composer) composer).updateRememberedValue(rememberedValue22);
                    }
                    final Callback onCloseCatalogItem = (Callback) (FunctionReference) rememberedValue22;
                    
                    boolean changed23 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue23 = ((Composer) composer).rememberedValue();
                    if (changed23 || rememberedValue23 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue23 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "insertCatalogItem", "insertCatalogItem(Ljava/lang/String;)V", 0, 0, 20);
                        ((Composer) composer).updateRememberedValue(rememberedValue23);
                    }
                    final Callback0 onInsertCatalogItem = (Callback0) (FunctionReference) rememberedValue23;
                    
                    boolean changed24 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue24 = ((Composer) composer).rememberedValue();
                    if (changed24 || rememberedValue24 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue24 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "refreshBusinessStores", "refreshBusinessStores(Ljava/lang/String;)V", 0, 0, 21);
                        ((Composer) composer).updateRememberedValue(rememberedValue24);
                    }
                    final Callback0 onRefreshBusinessStores = (Callback0) (FunctionReference) rememberedValue24;
                    
                    boolean changed25 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue25 = ((Composer) composer).rememberedValue();
                    if (changed25 || rememberedValue25 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue25 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "insertBusinessStore", "insertBusinessStore(Ljava/lang/String;)V", 0, 0, 22);
                        ((Composer) composer).updateRememberedValue(rememberedValue25);
                    }
                    final Callback0 onInsertBusinessStore = (Callback0) (FunctionReference) rememberedValue25;
                    
                    boolean changed26 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue26 = ((Composer) composer).rememberedValue();
                    if (changed26 || rememberedValue26 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue26 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "addCatalogItemToOrder", "addCatalogItemToOrder(Ljava/lang/String;)V", 0, 0, 23);
                        ((Composer) composer).updateRememberedValue(rememberedValue26);
                    }
                    final Callback0 onAddCatalogItemToOrder = (Callback0) (FunctionReference) rememberedValue26;
                    
                    boolean changed27 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue27 = ((Composer) composer).rememberedValue();
                    if (changed27 || rememberedValue27 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue27 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "removeOrderItem", "removeOrderItem(Ljava/lang/String;)V", 0, 0, 24);
                        ((Composer) composer).updateRememberedValue(rememberedValue27);
                    }
                    final Callback0 onRemoveOrderItem = (Callback0) (FunctionReference) rememberedValue27;
                    
                    boolean changed28 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue28 = ((Composer) composer).rememberedValue();
                    if (changed28 || rememberedValue28 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue28 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "checkoutOrder", "checkoutOrder()V", 0, 0, 15);
                        ((Composer) composer).updateRememberedValue(rememberedValue28);
                    }
                    final Callback onCheckoutOrder = (Callback) (FunctionReference) rememberedValue28;
                    
                    boolean changed29 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue29 = ((Composer) composer).rememberedValue();
                    if (changed29 || rememberedValue29 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue29 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "openOrderContext", "openOrderContext()V", 0, 0, 16);
                        ((Composer) composer).updateRememberedValue(rememberedValue29);
                    }
                    final Callback onOpenOrderContext = (Callback) (FunctionReference) rememberedValue29;
                    
                    boolean changed30 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue30 = ((Composer) composer).rememberedValue();
                    if (changed30 || rememberedValue30 == ComposerEmptyHolder.EMPTY) {
                        // The single argument is a java.util.List, per the descriptor; the element
                        // type is not recorded in it.
                        rememberedValue30 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "onAttachmentsSelected", "onAttachmentsSelected(Ljava/util/List;)V", 0, 0, 25);
                        ((Composer) composer).updateRememberedValue(rememberedValue30);
                    }
                    final Callback0 onAttachmentsSelected = (Callback0) (FunctionReference) rememberedValue30;
                    
                    boolean changed31 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue31 = ((Composer) composer).rememberedValue();
                    if (changed31 || rememberedValue31 == ComposerEmptyHolder.EMPTY) {
                        // Two parameters, both PickedChatAttachment as spelled out in the
                        // descriptor; the reference is built with StateActionDispatcher like the
                        // other two-argument ones.
                        rememberedValue31 = new StateActionDispatcher(2, viewModel, ConversationViewModel.class, "onEditedAttachmentSelected", "onEditedAttachmentSelected(Lru/caldezo/chat/features/conversations/PickedChatAttachment;Lru/caldezo/chat/features/conversations/PickedChatAttachment;)V", 0, 0, 3);
                        ((Composer) composer).updateRememberedValue(rememberedValue31);
                    }
                    final ComposeFunction2 onEditedAttachmentSelected = (ComposeFunction2) (FunctionReference) rememberedValue31;
                    
                    boolean changed32 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue32 = ((Composer) composer).rememberedValue();
                    if (changed32 || rememberedValue32 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue32 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "sendVoiceMessage", "sendVoiceMessage(Lru/caldezo/chat/features/conversations/PickedChatAttachment;)V", 0, 0, 26);
                        ((Composer) composer).updateRememberedValue(rememberedValue32);
                    }
                    final Callback0 onSendVoiceMessage = (Callback0) (FunctionReference) rememberedValue32;
                    
                    boolean changed33 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue33 = ((Composer) composer).rememberedValue();
                    if (changed33 || rememberedValue33 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue33 = new ReferenceAdapter(0, viewModel, ConversationViewModel.class, "clearAttachment", "clearAttachment()V", 0, 0, 18);
                        ((Composer) composer).updateRememberedValue(rememberedValue33);
                    }
                    final Callback onClearAttachment = (Callback) (FunctionReference) rememberedValue33;
                    
                    boolean changed34 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue34 = ((Composer) composer).rememberedValue();
                    if (changed34 || rememberedValue34 == ComposerEmptyHolder.EMPTY) {
                        // Takes one android.net.Uri, per "(Landroid/net/Uri;)V".
                        rememberedValue34 = new ChatActionHandler2(1, viewModel, ConversationViewModel.class, "removeAttachment", "removeAttachment(Landroid/net/Uri;)V", 0, 0, 27);
                        ((Composer) composer).updateRememberedValue(rememberedValue34);
                    }
                    final Callback0 onRemoveAttachment = (Callback0) (FunctionReference) rememberedValue34;
                    
                    boolean changed35 = ((Composer) composer).changed(viewModel);
                    Object rememberedValue35 = ((Composer) composer).rememberedValue();
                    if (changed35 || rememberedValue35 == ComposerEmptyHolder.EMPTY) {
                        // Three parameters: a Uri and two PickedChatAttachment values, matching
                        // arity 3.
                        rememberedValue35 = new ActionDispatcher(3, viewModel, ConversationViewModel.class, "replaceAttachment", "replaceAttachment(Landroid/net/Uri;Lru/caldezo/chat/features/conversations/PickedChatAttachment;Lru/caldezo/chat/features/conversations/PickedChatAttachment;)V", 0, 0, 1);
                        ((Composer) composer).updateRememberedValue(rememberedValue35);
                    }
                    final ChatTriFunction onReplaceAttachment = (ChatTriFunction) (FunctionReference) rememberedValue35;
                    
                    // The key switches back to scope: this callback does not capture the view
                    // model, so a new view model does not rebuild it.
                    boolean changed36 = ((Composer) composer).changed(scope);
                    Object rememberedValue36 = ((Composer) composer).rememberedValue();
                    if (changed36 || rememberedValue36 == ComposerEmptyHolder.EMPTY) {
                        // A ScopeCallback0 holding scope; unlike the view-model references it is
                        // stored and cast directly, without passing through FunctionReference.
                        rememberedValue36 = new ScopeCallback0(scope, 2);
                        ((Composer) composer).updateRememberedValue(rememberedValue36);
                    }
                    final Callback0 onOpenTranscriptionSettings = (Callback0) rememberedValue36;
                    
                    // A third read of the user state; no state yields false, and otherwise the
                    // flag comes from ChatScreenUtils.isAdminRestricted.
                    UserState us2 = (UserState) stateProvider.get();
                    final boolean isAdminChat = us2 != null && ChatScreenUtils.isAdminRestricted(us2);
                    
                    boolean changed37 = ((Composer) composer).changed(scope);
                    Object rememberedValue37 = ((Composer) composer).rememberedValue();
                    if (changed37 || rememberedValue37 == ComposerEmptyHolder.EMPTY) {
                        // ScopeTriFunction is built here with 0 and again below with 1; each lives
                        // in its own slot, so the two objects are cached independently.
                        rememberedValue37 = new ScopeTriFunction(scope, 0);
                        ((Composer) composer).updateRememberedValue(rememberedValue37);
                    }
                    final ChatTriFunction onOpenAdminChatPicker = (ChatTriFunction) rememberedValue37;
                    
                    UserState us3 = (UserState) stateProvider.get();
                    // True only when the state exists, has a user and
                    // ChatScreenUtils.isPrivatePractice accepts that user; each missing piece
                    // gives false.
                    final boolean isSingleDoctor = us3 != null && (us3.user != null && ChatScreenUtils.isPrivatePractice(us3.user));
                    
                    boolean changed38 = ((Composer) composer).changed(scope);
                    Object rememberedValue38 = ((Composer) composer).rememberedValue();
                    if (changed38 || rememberedValue38 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue38 = new ScopeTriFunction(scope, 1);
                        ((Composer) composer).updateRememberedValue(rememberedValue38);
                    }
                    final ChatTriFunction onOpenClinicPicker = (ChatTriFunction) rememberedValue38;
                    
                    boolean changed39 = ((Composer) composer).changed(scope);
                    Object rememberedValue39 = ((Composer) composer).rememberedValue();
                    if (changed39 || rememberedValue39 == ComposerEmptyHolder.EMPTY) {
                        // A two-argument scope callback cast to ComposeFunction2, cached under the
                        // same scope key as the other scope-based callbacks.
                        rememberedValue39 = new ScopeFunction2(scope, 0);
                        ((Composer) composer).updateRememberedValue(rememberedValue39);
                    }
                    final ComposeFunction2 onOpenDoctorPicker = (ComposeFunction2) rememberedValue39;
                    
                    // The arguments are positional and many share a type such as Callback or
                    // Callback0, so swapping two of them would still compile but wire a UI action
                    // to the wrong view-model method.
                    SurfaceCallbackHolder.render(uiState, appRouter, retryPolicy, onBack, onRetry, onLoadOlder, onDraftChanged, onSend, onRetryLocalMessage, onDismissError, onDismissCallFeedback, onStartReply, onCancelReply, onToggleAiMode, onStartCall, onRequestTranscription, onRefreshMessageTemplates, onInsertMessageTemplate, onCreateMessageTemplate, onUpdateMessageTemplate, onDeleteMessageTemplate, onClearTemplateFeedback, onRefreshCatalog, onOpenCatalogItem, onCloseCatalogItem, onInsertCatalogItem, onRefreshBusinessStores, onInsertBusinessStore, onAddCatalogItemToOrder, onRemoveOrderItem, onCheckoutOrder, onOpenOrderContext, onAttachmentsSelected, onEditedAttachmentSelected, onSendVoiceMessage, onClearAttachment, onRemoveAttachment, onReplaceAttachment, onOpenTranscriptionSettings, isAdminChat, onOpenAdminChatPicker, isSingleDoctor, onOpenClinicPicker, onOpenDoctorPicker, (Composer) composer, 0);
                }
                // Only reached after a render call, since the missing-owner path has already
                // returned.
                return Unit.INSTANCE;
            case 1:
                contentScope.getClass();
                it.getClass();
                // Same "unknown" fallback as the chat branch; this branch reads no route
                // arguments, so its view model depends only on the user.
                Object userId1 = "unknown";
                UserState us1 = (UserState) stateProvider.get();
                if (us1 != null) {
                    UserInfo user1 = us1.user;
                    if (user1 != null) {
                        userId1 = user1.id;
                    }
                }
                // Key from the "statuses-" prefix and the user id; a different signed-in user
                // produces a different key and so a different view model.
                String viewModelKey1 = Interpolator.join("statuses-", userId1);
                
                // Unlike the other branches, the args carry only one value from deps and no user
                // id.
                StatusesArgs args1 = new StatusesArgs(deps.settingsA);
                // Same owner lookup and failure handling as the chat branch, with null returned
                // when no owner is found.
                ViewModelStoreOwner owner1 = ViewModelOwners.current(composer);
                if (owner1 == null) {
                    IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                } else {
                    CreationExtras extras1 = owner1 instanceof ViewModelStoreOwnerExtras ? ((ViewModelStoreOwnerExtras) owner1).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                    // Resolved as ChatViewModel under the statuses key; the cast fails if the
                    // resolved object is another type.
                    ChatViewModel cvm = (ChatViewModel) ResultChecks.resolveViewModel(ClassReferences.kotlinClass(ChatViewModel.class), owner1, viewModelKey1, args1, extras1, composer);

                    // The renderer receives the current StatusUiState value, not the flow.
                    final StatusUiState uiState1 = StateCollector.collectState(cvm.uiState, composer).getValue();
                    
                    // Scope-keyed back callback for this screen, built with the value 3, which
                    // differs from the value used in the chat branch.
                    boolean changed40 = ((Composer) composer).changed(scope);
                    Object rememberedValue40 = ((Composer) composer).rememberedValue();
                    if (changed40 || rememberedValue40 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue40 = new ScopeCallback(scope, 3);
                        ((Composer) composer).updateRememberedValue(rememberedValue40);
                    }
                    final Callback onBack1 = (Callback) rememberedValue40;
                    
                    boolean changed41 = ((Composer) composer).changed(cvm);
                    Object rememberedValue41 = ((Composer) composer).rememberedValue();
                    if (changed41 || rememberedValue41 == ComposerEmptyHolder.EMPTY) {
                        // Zero-argument reference to "load()V", passed to the renderer in the
                        // load-more position.
                        rememberedValue41 = new ReferenceAdapter(0, cvm, ChatViewModel.class, "load", "load()V", 0, 0, 23);
                        ((Composer) composer).updateRememberedValue(rememberedValue41);
                    }
                    final Callback onLoadMore = (Callback) (FunctionReference) rememberedValue41;
                    
                    boolean changed42 = ((Composer) composer).changed(cvm);
                    Object rememberedValue42 = ((Composer) composer).rememberedValue();
                    if (changed42 || rememberedValue42 == ComposerEmptyHolder.EMPTY) {
                        // Not a named method reference: a lambda object holding cvm, cached under
                        // the cvm key and cast to the three-argument type.
                        rememberedValue42 = new ComposeLambda2(6, cvm);
                        ((Composer) composer).updateRememberedValue(rememberedValue42);
                    }
                    final ChatTriFunction onOpenConversation = (ChatTriFunction) rememberedValue42;
                    
                    boolean changed43 = ((Composer) composer).changed(cvm);
                    Object rememberedValue43 = ((Composer) composer).rememberedValue();
                    if (changed43 || rememberedValue43 == ComposerEmptyHolder.EMPTY) {
                        // Another lambda object over cvm, cast to the two-argument
                        // ComposeFunction2.
                        rememberedValue43 = new ComposeLambda(18, cvm);
                        ((Composer) composer).updateRememberedValue(rememberedValue43);
                    }
                    final ComposeFunction2 onOpenAiCall = (ComposeFunction2) rememberedValue43;
                    
                    boolean changed44 = ((Composer) composer).changed(cvm);
                    Object rememberedValue44 = ((Composer) composer).rememberedValue();
                    if (changed44 || rememberedValue44 == ComposerEmptyHolder.EMPTY) {
                        // One String argument; this branch builds all its one-argument references
                        // with ChatActionHandler3.
                        rememberedValue44 = new ChatActionHandler3(1, cvm, ChatViewModel.class, "delete", "delete(Ljava/lang/String;)V", 0, 0, 6);
                        ((Composer) composer).updateRememberedValue(rememberedValue44);
                    }
                    final Callback0 onDelete = (Callback0) (FunctionReference) rememberedValue44;
                    
                    boolean changed45 = ((Composer) composer).changed(cvm);
                    Object rememberedValue45 = ((Composer) composer).rememberedValue();
                    if (changed45 || rememberedValue45 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue45 = new ChatActionHandler3(1, cvm, ChatViewModel.class, "retry", "retry(Ljava/lang/String;)V", 0, 0, 7);
                        ((Composer) composer).updateRememberedValue(rememberedValue45);
                    }
                    final Callback0 onRetry1 = (Callback0) (FunctionReference) rememberedValue45;
                    
                    boolean changed46 = ((Composer) composer).changed(cvm);
                    Object rememberedValue46 = ((Composer) composer).rememberedValue();
                    if (changed46 || rememberedValue46 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue46 = new ChatActionHandler3(1, cvm, ChatViewModel.class, "openGen", "openGen(Ljava/lang/String;)V", 0, 0, 8);
                        ((Composer) composer).updateRememberedValue(rememberedValue46);
                    }
                    final Callback0 onOpenGen = (Callback0) (FunctionReference) rememberedValue46;
                    
                    boolean changed47 = ((Composer) composer).changed(cvm);
                    Object rememberedValue47 = ((Composer) composer).rememberedValue();
                    if (changed47 || rememberedValue47 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue47 = new ReferenceAdapter(0, cvm, ChatViewModel.class, "closeGen", "closeGen()V", 0, 0, 24);
                        ((Composer) composer).updateRememberedValue(rememberedValue47);
                    }
                    final Callback onCloseGen = (Callback) (FunctionReference) rememberedValue47;
                    
                    boolean changed48 = ((Composer) composer).changed(cvm);
                    Object rememberedValue48 = ((Composer) composer).rememberedValue();
                    if (changed48 || rememberedValue48 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue48 = new ChatActionHandler3(1, cvm, ChatViewModel.class, "updateBrief", "updateBrief(Ljava/lang/String;)V", 0, 0, 9);
                        ((Composer) composer).updateRememberedValue(rememberedValue48);
                    }
                    final Callback0 onUpdateBrief = (Callback0) (FunctionReference) rememberedValue48;
                    
                    boolean changed49 = ((Composer) composer).changed(cvm);
                    Object rememberedValue49 = ((Composer) composer).rememberedValue();
                    if (changed49 || rememberedValue49 == ComposerEmptyHolder.EMPTY) {
                        // The "(I)V" descriptor shows the argument is an int.
                        rememberedValue49 = new ChatActionHandler3(1, cvm, ChatViewModel.class, "setGenCount", "setGenCount(I)V", 0, 0, 1);
                        ((Composer) composer).updateRememberedValue(rememberedValue49);
                    }
                    final Callback0 onSetGenCount = (Callback0) (FunctionReference) rememberedValue49;
                    
                    boolean changed50 = ((Composer) composer).changed(cvm);
                    Object rememberedValue50 = ((Composer) composer).rememberedValue();
                    if (changed50 || rememberedValue50 == ComposerEmptyHolder.EMPTY) {
                        // "(Z)V" shows a boolean argument.
                        rememberedValue50 = new ChatActionHandler3(1, cvm, ChatViewModel.class, "setIncludeAvatar", "setIncludeAvatar(Z)V", 0, 0, 2);
                        ((Composer) composer).updateRememberedValue(rememberedValue50);
                    }
                    final Callback0 onSetIncludeAvatar = (Callback0) (FunctionReference) rememberedValue50;
                    
                    boolean changed51 = ((Composer) composer).changed(cvm);
                    Object rememberedValue51 = ((Composer) composer).rememberedValue();
                    if (changed51 || rememberedValue51 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue51 = new ChatActionHandler3(1, cvm, ChatViewModel.class, "setGenReference", "setGenReference(Landroid/net/Uri;)V", 0, 0, 3);
                        ((Composer) composer).updateRememberedValue(rememberedValue51);
                    }
                    final Callback0 onSetGenReference = (Callback0) (FunctionReference) rememberedValue51;
                    
                    boolean changed52 = ((Composer) composer).changed(cvm);
                    Object rememberedValue52 = ((Composer) composer).rememberedValue();
                    if (changed52 || rememberedValue52 == ComposerEmptyHolder.EMPTY) {
                        // Two parameters, a java.io.File and a long, per "(Ljava/io/File;J)V",
                        // hence arity 2 and the ComposeFunction2 cast.
                        rememberedValue52 = new StateActionDispatcher(2, cvm, ChatViewModel.class, "dictateBrief", "dictateBrief(Ljava/io/File;J)V", 0, 0, 4);
                        ((Composer) composer).updateRememberedValue(rememberedValue52);
                    }
                    final ComposeFunction2 onDictateBrief = (ComposeFunction2) (FunctionReference) rememberedValue52;
                    
                    boolean changed53 = ((Composer) composer).changed(cvm);
                    Object rememberedValue53 = ((Composer) composer).rememberedValue();
                    if (changed53 || rememberedValue53 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue53 = new ReferenceAdapter(0, cvm, ChatViewModel.class, "startGen", "startGen()V", 0, 0, 22);
                        ((Composer) composer).updateRememberedValue(rememberedValue53);
                    }
                    final Callback onStartGen = (Callback) (FunctionReference) rememberedValue53;
                    
                    boolean changed54 = ((Composer) composer).changed(cvm);
                    Object rememberedValue54 = ((Composer) composer).rememberedValue();
                    if (changed54 || rememberedValue54 == ComposerEmptyHolder.EMPTY) {
                        // The single parameter is a StatusGenCandidate, as named in the
                        // descriptor.
                        rememberedValue54 = new ChatActionHandler3(1, cvm, ChatViewModel.class, "publishGenerated", "publishGenerated(Lru/caldezo/chat/features/statuses/StatusGenCandidate;)V", 0, 0, 4);
                        ((Composer) composer).updateRememberedValue(rememberedValue54);
                    }
                    final Callback0 onPublishGenerated = (Callback0) (FunctionReference) rememberedValue54;
                    
                    boolean changed55 = ((Composer) composer).changed(cvm);
                    Object rememberedValue55 = ((Composer) composer).rememberedValue();
                    if (changed55 || rememberedValue55 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue55 = new ChatActionHandler3(1, cvm, ChatViewModel.class, "deleteGenerated", "deleteGenerated(Ljava/lang/String;)V", 0, 0, 5);
                        ((Composer) composer).updateRememberedValue(rememberedValue55);
                    }
                    final Callback0 onDeleteGenerated = (Callback0) (FunctionReference) rememberedValue55;
                    
                    // As with the chat renderer, arguments are matched by position, so the order
                    // must follow renderStatuses' parameter list.
                    StatusesComposable.renderStatuses(uiState1, onBack1, onLoadMore, onOpenConversation, onOpenAiCall, onDelete, onRetry1, onOpenGen, onCloseGen, onUpdateBrief, onSetGenCount, onSetIncludeAvatar, onSetGenReference, onDictateBrief, onStartGen, onPublishGenerated, onDeleteGenerated, (Composer) composer, 0);
                }
                // Only reached after renderStatuses runs; the missing-owner path returns null
                // earlier.
                return Unit.INSTANCE;
            case 2:
                contentScope.getClass();
                it.getClass();
                
                // Same user-id fallback used for the key; the archived screen reads no route
                // arguments.
                Object userId2 = "unknown";
                UserState us4 = (UserState) stateProvider.get();
                if (us4 != null) {
                    UserInfo user2 = us4.user;
                    if (user2 != null) {
                        userId2 = user2.id;
                    }
                }
                // Key from the "chat-archived-" prefix and the user id, so each signed-in user
                // gets a separate archived view model.
                String viewModelKey2 = Interpolator.join("chat-archived-", userId2);
                
                // A separate read that yields a nullable Long, null when there is no state or
                // user, for the args.
                UserState archivedUserState = (UserState) stateProvider.get();
                Long archivedUserId = archivedUserState != null && archivedUserState.user != null ? archivedUserState.user.id : null;
                // Arguments are positional: three collaborators, the nullable user id, then three
                // more from deps.
                ChatArchivedArgs args2 = new ChatArchivedArgs(
                        deps.conversationCache, deps.sentryHandler, deps.settingsE,
                        archivedUserId,
                        deps.settingsStore, deps.settingsD, deps.archiveServiceHelper
                );

                // Owner lookup as in the other branches; a missing owner ends the call with null.
                ViewModelStoreOwner owner2 = ViewModelOwners.current(composer);
                if (owner2 == null) {
                    IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                } else {
                    CreationExtras extras2 = owner2 instanceof ViewModelStoreOwnerExtras ? ((ViewModelStoreOwnerExtras) owner2).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                    // Resolved as ChatArchivedViewModel under the archived key.
                    ChatArchivedViewModel cavm = (ChatArchivedViewModel) ResultChecks.resolveViewModel(ClassReferences.kotlinClass(ChatArchivedViewModel.class), owner2, viewModelKey2, args2, extras2, composer);

                    // The renderer receives the current PinState value collected from stateFlow.
                    final PinState pinState = StateCollector.collectState(cavm.stateFlow, composer).getValue();
                    
                    // Back callback for this screen, scope-keyed and built with 6.
                    boolean changed56 = ((Composer) composer).changed(scope);
                    Object rememberedValue56 = ((Composer) composer).rememberedValue();
                    if (changed56 || rememberedValue56 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue56 = new ScopeCallback(scope, 6);
                        ((Composer) composer).updateRememberedValue(rememberedValue56);
                    }
                    final Callback onBack2 = (Callback) rememberedValue56;
                    
                    boolean changed57 = ((Composer) composer).changed(cavm);
                    Object rememberedValue57 = ((Composer) composer).rememberedValue();
                    if (changed57 || rememberedValue57 == ComposerEmptyHolder.EMPTY) {
                        // One String argument, built with ChatActionHandler3 and cast to Callback0
                        // like the other one-argument references.
                        rememberedValue57 = new ChatActionHandler3(1, cavm, ChatArchivedViewModel.class, "unarchive", "unarchive(Ljava/lang/String;)V", 0, 0, 10);
                        ((Composer) composer).updateRememberedValue(rememberedValue57);
                    }
                    final Callback0 onUnarchive = (Callback0) (FunctionReference) rememberedValue57;
                    
                    boolean changed58 = ((Composer) composer).changed(cavm);
                    Object rememberedValue58 = ((Composer) composer).rememberedValue();
                    if (changed58 || rememberedValue58 == ComposerEmptyHolder.EMPTY) {
                        // Zero-argument reference rebuilt only when cavm changes, so the renderer
                        // keeps one stable instance per view model.
                        rememberedValue58 = new ReferenceAdapter(0, cavm, ChatArchivedViewModel.class, "consumeLocalFlagEvent", "consumeLocalFlagEvent()V", 0, 0, 25);
                        ((Composer) composer).updateRememberedValue(rememberedValue58);
                    }
                    final Callback onConsumeEvent = (Callback) (FunctionReference) rememberedValue58;
                    
                    // This scope callback gets no local variable; the cast happens inline in the
                    // render call, but it still occupies its own slot in this order.
                    boolean changed59 = ((Composer) composer).changed(scope);
                    Object rememberedValue59 = ((Composer) composer).rememberedValue();
                    if (changed59 || rememberedValue59 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue59 = new ScopeCallback0(scope, 0);
                        ((Composer) composer).updateRememberedValue(rememberedValue59);
                    }
                    // The last two arguments are the composer and a 0 passed unchanged, as in the
                    // other render calls.
                    ChatArchivedComposable.render(pinState, onBack2, onUnarchive, onConsumeEvent, (Callback0) rememberedValue59, (Composer) composer, 0);
                }
                return Unit.INSTANCE;
            // Handles kind 3 from the second constructor as well as any value other than 0, 1 or
            // 2.
            default:
                contentScope.getClass();
                it.getClass();
                // Missing bundle or key leaves customerId empty, just as conversationId is handled
                // in the chat branch.
                BaseBundle customerBundle = it.arguments.bundle();
                String customerId = "";
                if (customerBundle != null) {
                    String string2 = customerBundle.getString("customerId");
                    if (string2 != null) {
                        customerId = string2;
                    }
                }
                // The bundle is fetched again for the second argument; a missing "name" leaves
                // customerName as the empty string.
                BaseBundle nameBundle = it.arguments.bundle();
                String customerName = "";
                if (nameBundle != null) {
                    String string3 = nameBundle.getString("name");
                    if (string3 != null) {
                        customerName = string3;
                    }
                }
                
                // Example: customerId "c15" gives "visit-history-c15"; an absent id gives
                // "visit-history-". Unlike the other keys this one has no user id, so it depends
                // only on the customer.
                String viewModelKey3 = "visit-history-".concat(customerId);
                
                UserState visitUserState = (UserState) stateProvider.get();
                // Null when there is no user state or no record; otherwise the record's chatId
                // goes into the args.
                String visitChatId = visitUserState != null && visitUserState.record != null ? visitUserState.record.chatId : null;
                // Arguments are positional: the visit helper from deps, the route's customerId,
                // the nullable chat id, and a fixed byte value.
                VisitHistoryArgs args3 = new VisitHistoryArgs(
                        deps.visitServiceHelper,
                        customerId,
                        visitChatId,
                        (byte) 0
                );

                // Owner lookup as in the other branches, with null returned when no owner is
                // provided.
                ViewModelStoreOwner owner3 = ViewModelOwners.current(composer);
                if (owner3 == null) {
                    IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                } else {
                    CreationExtras extras3 = owner3 instanceof ViewModelStoreOwnerExtras ? ((ViewModelStoreOwnerExtras) owner3).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                    // Resolved as VisitHistoryViewModel under the customer-based key.
                    VisitHistoryViewModel visitVm = (VisitHistoryViewModel) ResultChecks.resolveViewModel(ClassReferences.kotlinClass(VisitHistoryViewModel.class), owner3, viewModelKey3, args3, extras3, composer);

                    // The renderer receives the current HistoryState value.
                    final HistoryState uiState2 = StateCollector.collectState(visitVm.uiState, composer).getValue();
                    
                    // Read from deps on each composition and passed straight through, as in the
                    // chat branch.
                    final ScrollState appRouter2 = deps.appRouter;
                    
                    // Scope-keyed back callback for this screen, built with 1.
                    boolean changed60 = ((Composer) composer).changed(scope);
                    Object rememberedValue60 = ((Composer) composer).rememberedValue();
                    if (changed60 || rememberedValue60 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue60 = new ScopeCallback(scope, 1);
                        ((Composer) composer).updateRememberedValue(rememberedValue60);
                    }
                    final Callback onBack3 = (Callback) rememberedValue60;
                    
                    // A scope-based one-argument callback; it does not capture visitVm, so it
                    // survives a view-model change.
                    boolean changed61 = ((Composer) composer).changed(scope);
                    Object rememberedValue61 = ((Composer) composer).rememberedValue();
                    if (changed61 || rememberedValue61 == ComposerEmptyHolder.EMPTY) {
                        rememberedValue61 = new ScopeCallback0(scope, 1);
                        ((Composer) composer).updateRememberedValue(rememberedValue61);
                    }
                    final Callback0 onDeleteOrder = (Callback0) rememberedValue61;
                    
                    boolean changed62 = ((Composer) composer).changed(visitVm);
                    Object rememberedValue62 = ((Composer) composer).rememberedValue();
                    if (changed62 || rememberedValue62 == ComposerEmptyHolder.EMPTY) {
                        // The only view-model reference in this branch; it is rebuilt only when
                        // visitVm changes.
                        rememberedValue62 = new ReferenceAdapter(0, visitVm, VisitHistoryViewModel.class, "retry", "retry()V", 0, 0, 26);
                        ((Composer) composer).updateRememberedValue(rememberedValue62);
                    }
                    final Callback onRetry2 = (Callback) (FunctionReference) rememberedValue62;
                    
                    // customerName comes straight from the route and is passed first, ahead of the
                    // collected state and the three callbacks.
                    VisitHistoryComposable.PaymentHistorySection(customerName, uiState2, appRouter2, onBack3, onDeleteOrder, onRetry2, (Composer) composer, 0);
                }
                // Returned after the history section renders; only the missing-owner path returns
                // null.
                return Unit.INSTANCE;
        }
    }
}
