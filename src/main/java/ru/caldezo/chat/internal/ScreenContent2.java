/*
 * Renders one of three navigation destinations, chosen by kind, and wires each to its view model.
 * For a detail destination, invoke reads the id from the entry's argument bundle and combines it
 * with the current user's name into a store key. It then obtains the view model from
 * ViewModelLookup for the composition's ViewModelOwner, collects its state and passes that state,
 * with remembered callbacks, to the screen renderer. The login branch collects form and status
 * state instead and installs a remembered effect over them. Every callback goes through the same
 * compare-then-remember sequence against the composer, so the number and order of those blocks
 * must stay fixed between passes.
 */
package ru.caldezo.chat.internal;

import android.os.BaseBundle;

// Содержимое экранов навигации: карточка сотрудника (kind 0), карточка клиента (kind 1) и вход (kind 2).
// Получает ViewModel у владельца хранилища, собирает её состояние и запоминает обработчики в композиции.
public final class ScreenContent2 implements Callback4 {
    /**
     * Selects the branch in invoke: 0 and 1 are the detail screens, and every other value, not
     * just 2, falls into the login branch.
     */
    public final int kind;
    /**
     * Holds a UserStateProvider for kinds 0 and 1 and a RenderTarget for login. invoke casts it
     * back by kind, so kind must match the constructor that filled it.
     */
    public final StateProvider source;
    public final AppComponent appComponent;
    /**
     * Captured by the navigation actions and the login effect; a different instance here makes
     * invoke rebuild those remembered objects.
     */
    public final ChatScope scope;

    /**
     * Used for the detail screens, with kind 0 or 1; the provider is stored under the common
     * StateProvider type and cast back in invoke.
     */
    public ScreenContent2(UserStateProvider source, AppComponent appComponent, ChatScope scope, int kind) {
        this.kind = kind;
        this.source = (StateProvider) source;
        this.appComponent = appComponent;
        this.scope = scope;
    }

    /**
     * Login constructor: kind is fixed to 2, which reaches the default branch of invoke.
     */
    public ScreenContent2(AppComponent appComponent, RenderTarget source, ChatScope scope) {
        this.kind = 2;
        this.appComponent = appComponent;
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object contentScope, Object entry, Object composerObject, Object changedFlags) {
        int kind = this.kind;
        // Fallback for the store key when there is no user state or no user; both detail keys then
        // contain "unknown".
        Object userName = "unknown";
        ChatScope chatScope = this.scope;
        UnitValue result = UnitValue.INSTANCE;
        // Sentinel that rememberedValue yields for a slot that has never been written, so each
        // remember block below treats it as a signal to create the object now.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        StateProvider source = this.source;
        AppComponent appComponent = this.appComponent;
        switch (kind) {
            case 0:
                {
                    // source and entry are cast to the types this kind requires; a mismatch fails
                    // here with ClassCastException.
                    UserStateProvider userStateProvider = (UserStateProvider) source;
                    ScreenArgs screenArgs = (ScreenArgs) entry;
                    UiComposer composer = (UiComposer) composerObject;
                    // No bundle gives staffId -1, while a bundle without the key gives 0, since
                    // BaseBundle.getLong defaults to 0.
                    BaseBundle bundle = screenArgs.arguments.toBundle();
                    long staffId;
                    if (bundle != null) {
                        staffId = bundle.getLong("staffId");
                    } else {
                        staffId = -1L;
                    }
                    UserState userState = (UserState) userStateProvider.get();
                    if (userState != null) {
                        UserInfo user = userState.user;
                        if (user != null) {
                            userName = user.name;
                        }
                    }
                    // The key ties the view model to both user and staff member. For example, user
                    // name unknown and id 42 give "staff-detail-unknown-42", so a different user
                    // or id asks the owner for a separate instance.
                    String key = "staff-detail-" + userName + "-" + staffId;
                    // A new factory is built on every pass and handed to ViewModelLookup.get
                    // together with the key; it carries the staff repository and staffId.
                    StaffDetailFactory staffDetailFactory = new StaffDetailFactory(appComponent.staffRepository, staffId);
                    // The owner comes from the composition; without one the branch cannot look up
                    // a view model and takes the failure path below.
                    ViewModelOwner owner = OwnerLocals.current(composer);
                    if (owner != null) {
                        // Owners that expose default creation extras pass them on; any other owner
                        // gets the empty extras.
                        ViewModelExtras extras = owner instanceof DefaultExtrasOwner
                                ? ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras()
                                : EmptyViewModelExtras.INSTANCE;
                        StaffDetailViewModel viewModel = (StaffDetailViewModel) ViewModelLookup.get(
                                KotlinClasses.of(StaffDetailViewModel.class), owner, key, staffDetailFactory, extras, composer);
                        StaffDetailState state = (StaffDetailState) StateCollector.collectAsState(viewModel.state, composer).getValue();
                        // The same composer is used as a UiComposerImpl for the remember calls
                        // below.
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        // Remember block: changedInstance is checked before rememberedValue, and a
                        // new method reference is stored only when the view model instance differs
                        // from the last pass or the slot is still empty. Otherwise the stored
                        // reference is reused, so the renderer gets the same callback object
                        // across passes.
                        boolean retryChanged = composerImpl.changedInstance(viewModel);
                        Object retryRef = composerImpl.rememberedValue();
                        if (retryChanged || retryRef == empty) {
                            // Bound to this viewModel, so calling it invokes retry on the instance
                            // that was current when the reference was stored.
                            NoArgMethodRef ref = new NoArgMethodRef(0, viewModel, StaffDetailViewModel.class, "retry", "retry()V", 0, 0, 9);
                            composerImpl.updateRememberedValue(ref);
                            retryRef = ref;
                        }
                        // The slot holds a plain Object; the cast through FunctionRef to Callback0
                        // relies on the slot holding the reference this block wrote.
                        Callback0 onRetry = (Callback0) (FunctionRef) retryRef;
                        boolean scopeChanged = composerImpl.changedInstance(chatScope);
                        Object onNavigate = composerImpl.rememberedValue();
                        // Keyed only on chatScope, not on the view model, because the action is
                        // built from chatScope and a constant alone.
                        if (scopeChanged || onNavigate == empty) {
                            onNavigate = new ScopeNavigateAction(chatScope, 8);
                            composerImpl.updateRememberedValue(onNavigate);
                        }
                        // Renders the staff detail with the current state, the retry reference and
                        // the navigation action.
                        ChatScreen2.render(state, onRetry, (Callback0) onNavigate, composerImpl, 0);
                    } else {
                        // Reached only when no ViewModelOwner is available; if fail returns, the
                        // branch returns null instead of UnitValue.INSTANCE.
                        IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        result = null;
                    }
                    return result;
                }
            case 1:
                {
                    UserStateProvider userStateProvider = (UserStateProvider) source;
                    ScreenArgs screenArgs = (ScreenArgs) entry;
                    UiComposer composer = (UiComposer) composerObject;
                    // A missing bundle or key gives null, which is turned into an empty string so
                    // the key below never contains the text "null".
                    BaseBundle bundle = screenArgs.arguments.toBundle();
                    String customerId;
                    if (bundle != null) {
                        customerId = bundle.getString("customerId");
                    } else {
                        customerId = null;
                    }
                    if (customerId == null) {
                        customerId = "";
                    }
                    UserState userState = (UserState) userStateProvider.get();
                    if (userState != null) {
                        UserInfo user = userState.user;
                        if (user != null) {
                            userName = user.name;
                        }
                    }
                    // For example, user name unknown and id "c1" give
                    // "customer-detail-unknown-c1"; with no customerId the key ends in a bare
                    // dash.
                    String key = "customer-detail-" + userName + "-" + customerId;
                    // The factory carries the customer repository and customerId; as in the staff
                    // branch, it is rebuilt on every pass.
                    CustomerDetailFactory customerDetailFactory = new CustomerDetailFactory(appComponent.customerRepository, customerId);
                    ViewModelOwner owner = OwnerLocals.current(composer);
                    if (owner != null) {
                        ViewModelExtras extras = owner instanceof DefaultExtrasOwner
                                ? ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras()
                                : EmptyViewModelExtras.INSTANCE;
                        CustomerDetailViewModel viewModel = (CustomerDetailViewModel) ViewModelLookup.get(
                                KotlinClasses.of(CustomerDetailViewModel.class), owner, key, customerDetailFactory, extras, composer);
                        CustomerDetailState state = (CustomerDetailState) StateCollector.collectAsState(viewModel.state, composer).getValue();
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        // The blocks from here to the render call follow the same
                        // compare-then-remember pattern. rememberedValue takes no key, so a block
                        // finds its own stored object only through its position among these calls;
                        // keep their number and order fixed on every pass.
                        boolean retryChanged = composerImpl.changedInstance(viewModel);
                        Object retryRef = composerImpl.rememberedValue();
                        if (retryChanged || retryRef == empty) {
                            NoArgMethodRef ref = new NoArgMethodRef(0, viewModel, CustomerDetailViewModel.class, "retry", "retry()V", 0, 0, 10);
                            composerImpl.updateRememberedValue(ref);
                            retryRef = ref;
                        }
                        Callback0 onRetry = (Callback0) (FunctionRef) retryRef;
                        // Navigation actions depend only on chatScope, so they are rebuilt only
                        // when the scope instance changes, never when the view model does.
                        boolean navigateChanged = composerImpl.changedInstance(chatScope);
                        Object navigateRef = composerImpl.rememberedValue();
                        if (navigateChanged || navigateRef == empty) {
                            navigateRef = new ScopeNavigateAction(chatScope, 7);
                            composerImpl.updateRememberedValue(navigateRef);
                        }
                        Callback0 onNavigate = (Callback0) navigateRef;
                        // A separate slot with its own changedInstance check, even though it tests
                        // the same scope as the block above; each block needs its own pair of
                        // calls.
                        boolean navigateWithChanged = composerImpl.changedInstance(chatScope);
                        Object navigateWithRef = composerImpl.rememberedValue();
                        if (navigateWithChanged || navigateWithRef == empty) {
                            navigateWithRef = new ScopeNavigateWithAction(chatScope, 5);
                            composerImpl.updateRememberedValue(navigateWithRef);
                        }
                        Callback1 onNavigateWith = (Callback1) navigateWithRef;
                        // From here on, each method reference is keyed on viewModel, so a new view
                        // model instance replaces all of them on the same pass.
                        boolean startConversationChanged = composerImpl.changedInstance(viewModel);
                        Object startConversationRef = composerImpl.rememberedValue();
                        if (startConversationChanged || startConversationRef == empty) {
                            // One-argument references are stored as OneArgMethodRef and exposed as
                            // Callback1; the argument type follows the signature string, here a
                            // CustomerChatChannelUiModel.
                            OneArgMethodRef ref = new OneArgMethodRef(1, viewModel, CustomerDetailViewModel.class, "startConversation",
                                    "startConversation(Lru/caldezo/chat/features/customers/CustomerChatChannelUiModel;)V",
                                    0, 0, 26);
                            composerImpl.updateRememberedValue(ref);
                            startConversationRef = ref;
                        }
                        Callback1 onStartConversation = (Callback1) (FunctionRef) startConversationRef;
                        boolean clearChatStartChanged = composerImpl.changedInstance(viewModel);
                        Object clearChatStartRef = composerImpl.rememberedValue();
                        if (clearChatStartChanged || clearChatStartRef == empty) {
                            NoArgMethodRef ref = new NoArgMethodRef(0, viewModel, CustomerDetailViewModel.class, "clearChatStartFeedback",
                                    "clearChatStartFeedback()V", 0, 0, 14);
                            composerImpl.updateRememberedValue(ref);
                            clearChatStartRef = ref;
                        }
                        Callback0 onClearChatStartFeedback = (Callback0) (FunctionRef) clearChatStartRef;
                        boolean consumeOpenChanged = composerImpl.changedInstance(viewModel);
                        Object consumeOpenRef = composerImpl.rememberedValue();
                        if (consumeOpenChanged || consumeOpenRef == empty) {
                            NoArgMethodRef ref = new NoArgMethodRef(0, viewModel, CustomerDetailViewModel.class, "consumePendingOpenConversation",
                                    "consumePendingOpenConversation()V", 0, 0, 15);
                            composerImpl.updateRememberedValue(ref);
                            consumeOpenRef = ref;
                        }
                        Callback0 onConsumePendingOpenConversation = (Callback0) (FunctionRef) consumeOpenRef;
                        boolean saveEditChanged = composerImpl.changedInstance(viewModel);
                        Object saveEditRef = composerImpl.rememberedValue();
                        if (saveEditChanged || saveEditRef == empty) {
                            OneArgMethodRef ref = new OneArgMethodRef(1, viewModel, CustomerDetailViewModel.class, "saveCustomerEdit",
                                    "saveCustomerEdit(Lru/caldezo/chat/features/customers/CustomerEditInput;)V",
                                    0, 0, 27);
                            composerImpl.updateRememberedValue(ref);
                            saveEditRef = ref;
                        }
                        Callback1 onSaveCustomerEdit = (Callback1) (FunctionRef) saveEditRef;
                        boolean clearEditChanged = composerImpl.changedInstance(viewModel);
                        Object clearEditRef = composerImpl.rememberedValue();
                        if (clearEditChanged || clearEditRef == empty) {
                            NoArgMethodRef ref = new NoArgMethodRef(0, viewModel, CustomerDetailViewModel.class, "clearEditFeedback", "clearEditFeedback()V", 0, 0, 16);
                            composerImpl.updateRememberedValue(ref);
                            clearEditRef = ref;
                        }
                        Callback0 onClearEditFeedback = (Callback0) (FunctionRef) clearEditRef;
                        boolean saveAddressChanged = composerImpl.changedInstance(viewModel);
                        Object saveAddressRef = composerImpl.rememberedValue();
                        if (saveAddressChanged || saveAddressRef == empty) {
                            // Two-argument references feed the Callback2 parameters and take a
                            // String and a CustomerAddressInput, per the signature passed in.
                            TwoArgMethodRef ref = new TwoArgMethodRef(2, viewModel, CustomerDetailViewModel.class, "saveCustomerAddress",
                                    "saveCustomerAddress(Ljava/lang/String;Lru/caldezo/chat/features/customers/CustomerAddressInput;)V",
                                    0, 0, 7);
                            composerImpl.updateRememberedValue(ref);
                            saveAddressRef = ref;
                        }
                        Callback2 onSaveCustomerAddress = (Callback2) (FunctionRef) saveAddressRef;
                        boolean deleteAddressChanged = composerImpl.changedInstance(viewModel);
                        Object deleteAddressRef = composerImpl.rememberedValue();
                        if (deleteAddressChanged || deleteAddressRef == empty) {
                            OneArgMethodRef ref = new OneArgMethodRef(1, viewModel, CustomerDetailViewModel.class, "deleteCustomerAddress",
                                    "deleteCustomerAddress(Ljava/lang/String;)V", 0, 0, 20);
                            composerImpl.updateRememberedValue(ref);
                            deleteAddressRef = ref;
                        }
                        Callback1 onDeleteCustomerAddress = (Callback1) (FunctionRef) deleteAddressRef;
                        boolean primaryAddressChanged = composerImpl.changedInstance(viewModel);
                        Object primaryAddressRef = composerImpl.rememberedValue();
                        if (primaryAddressChanged || primaryAddressRef == empty) {
                            OneArgMethodRef ref = new OneArgMethodRef(1, viewModel, CustomerDetailViewModel.class, "setPrimaryCustomerAddress",
                                    "setPrimaryCustomerAddress(Ljava/lang/String;)V", 0, 0, 21);
                            composerImpl.updateRememberedValue(ref);
                            primaryAddressRef = ref;
                        }
                        Callback1 onSetPrimaryCustomerAddress = (Callback1) (FunctionRef) primaryAddressRef;
                        boolean clearAddressChanged = composerImpl.changedInstance(viewModel);
                        Object clearAddressRef = composerImpl.rememberedValue();
                        if (clearAddressChanged || clearAddressRef == empty) {
                            NoArgMethodRef ref = new NoArgMethodRef(0, viewModel, CustomerDetailViewModel.class, "clearAddressFeedback", "clearAddressFeedback()V", 0, 0,
                                    11);
                            composerImpl.updateRememberedValue(ref);
                            clearAddressRef = ref;
                        }
                        Callback0 onClearAddressFeedback = (Callback0) (FunctionRef) clearAddressRef;
                        boolean addTagChanged = composerImpl.changedInstance(viewModel);
                        Object addTagRef = composerImpl.rememberedValue();
                        if (addTagChanged || addTagRef == empty) {
                            OneArgMethodRef ref = new OneArgMethodRef(1, viewModel, CustomerDetailViewModel.class, "addCustomerTag", "addCustomerTag(Ljava/lang/String;)V",
                                    0, 0, 22);
                            composerImpl.updateRememberedValue(ref);
                            addTagRef = ref;
                        }
                        Callback1 onAddCustomerTag = (Callback1) (FunctionRef) addTagRef;
                        boolean removeTagChanged = composerImpl.changedInstance(viewModel);
                        Object removeTagRef = composerImpl.rememberedValue();
                        if (removeTagChanged || removeTagRef == empty) {
                            OneArgMethodRef ref = new OneArgMethodRef(1, viewModel, CustomerDetailViewModel.class, "removeCustomerTag",
                                    "removeCustomerTag(Ljava/lang/String;)V", 0, 0, 23);
                            composerImpl.updateRememberedValue(ref);
                            removeTagRef = ref;
                        }
                        Callback1 onRemoveCustomerTag = (Callback1) (FunctionRef) removeTagRef;
                        boolean clearTagChanged = composerImpl.changedInstance(viewModel);
                        Object clearTagRef = composerImpl.rememberedValue();
                        if (clearTagChanged || clearTagRef == empty) {
                            NoArgMethodRef ref = new NoArgMethodRef(0, viewModel, CustomerDetailViewModel.class, "clearTagFeedback", "clearTagFeedback()V", 0, 0, 12);
                            composerImpl.updateRememberedValue(ref);
                            clearTagRef = ref;
                        }
                        Callback0 onClearTagFeedback = (Callback0) (FunctionRef) clearTagRef;
                        boolean saveContactChanged = composerImpl.changedInstance(viewModel);
                        Object saveContactRef = composerImpl.rememberedValue();
                        if (saveContactChanged || saveContactRef == empty) {
                            TwoArgMethodRef ref = new TwoArgMethodRef(2, viewModel, CustomerDetailViewModel.class, "saveCustomerContact",
                                    "saveCustomerContact(Ljava/lang/String;Lru/caldezo/chat/features/customers/CustomerContactInput;)V",
                                    0, 0, 6);
                            composerImpl.updateRememberedValue(ref);
                            saveContactRef = ref;
                        }
                        Callback2 onSaveCustomerContact = (Callback2) (FunctionRef) saveContactRef;
                        boolean deleteContactChanged = composerImpl.changedInstance(viewModel);
                        Object deleteContactRef = composerImpl.rememberedValue();
                        if (deleteContactChanged || deleteContactRef == empty) {
                            OneArgMethodRef ref = new OneArgMethodRef(1, viewModel, CustomerDetailViewModel.class, "deleteCustomerContact",
                                    "deleteCustomerContact(Ljava/lang/String;)V", 0, 0, 24);
                            composerImpl.updateRememberedValue(ref);
                            deleteContactRef = ref;
                        }
                        Callback1 onDeleteCustomerContact = (Callback1) (FunctionRef) deleteContactRef;
                        boolean primaryContactChanged = composerImpl.changedInstance(viewModel);
                        Object primaryContactRef = composerImpl.rememberedValue();
                        if (primaryContactChanged || primaryContactRef == empty) {
                            OneArgMethodRef ref = new OneArgMethodRef(1, viewModel, CustomerDetailViewModel.class, "setPrimaryCustomerContact",
                                    "setPrimaryCustomerContact(Ljava/lang/String;)V", 0, 0, 25);
                            composerImpl.updateRememberedValue(ref);
                            primaryContactRef = ref;
                        }
                        Callback1 onSetPrimaryCustomerContact = (Callback1) (FunctionRef) primaryContactRef;
                        boolean clearContactChanged = composerImpl.changedInstance(viewModel);
                        Object clearContactRef = composerImpl.rememberedValue();
                        if (clearContactChanged || clearContactRef == empty) {
                            NoArgMethodRef ref = new NoArgMethodRef(0, viewModel, CustomerDetailViewModel.class, "clearContactFeedback", "clearContactFeedback()V", 0, 0,
                                    13);
                            composerImpl.updateRememberedValue(ref);
                            clearContactRef = ref;
                        }
                        Callback0 onClearContactFeedback = (Callback0) (FunctionRef) clearContactRef;
                        // Last navigation action, passed to the renderer as a Callback2.
                        boolean navigateToChanged = composerImpl.changedInstance(chatScope);
                        Object navigateToRef = composerImpl.rememberedValue();
                        if (navigateToChanged || navigateToRef == empty) {
                            navigateToRef = new ScopeNavigateToAction(chatScope, 1);
                            composerImpl.updateRememberedValue(navigateToRef);
                        }
                        // Arguments are positional, so the callbacks must stay in the renderer's
                        // parameter order. Swapping two callbacks of the same type, such as two
                        // Callback0 ones, would still compile but wire the wrong action.
                        CustomerScreens.render(state, onRetry, onNavigate, onNavigateWith, onStartConversation,
                                onClearChatStartFeedback, onConsumePendingOpenConversation, onSaveCustomerEdit,
                                onClearEditFeedback, onSaveCustomerAddress, onDeleteCustomerAddress,
                                onSetPrimaryCustomerAddress, onClearAddressFeedback, onAddCustomerTag, onRemoveCustomerTag,
                                onClearTagFeedback, onSaveCustomerContact, onDeleteCustomerContact,
                                onSetPrimaryCustomerContact, onClearContactFeedback, (Callback2) navigateToRef, composerImpl, 0);
                    } else {
                        IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        result = null;
                    }
                    return result;
                }
            default:
                {
                    // The login branch reads nothing from entry and uses source as the
                    // RenderTarget it passes to the status effect.
                    RenderTarget renderTarget = (RenderTarget) source;
                    UiComposer composer = (UiComposer) composerObject;
                    // Built from the auth repository alone; no user or id is involved.
                    LoginFactory loginFactory = new LoginFactory(appComponent.authRepository);
                    ViewModelOwner owner = OwnerLocals.current(composer);
                    if (owner != null) {
                        ViewModelExtras extras = owner instanceof DefaultExtrasOwner
                                ? ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras()
                                : EmptyViewModelExtras.INSTANCE;
                        // The key is null here, whereas the detail branches pass a string built
                        // from user and id.
                        LoginViewModel viewModel = (LoginViewModel) ViewModelLookup.get(
                                KotlinClasses.of(LoginViewModel.class), owner, null, loginFactory, extras, composer);
                        // Both holders are kept, not just their values: the status value drives
                        // the renderer, while the holders themselves are checked for change and
                        // captured by the effect.
                        CollectedState formState = StateCollector.collectAsState(viewModel.form, composer);
                        CollectedState statusState = StateCollector.collectAsState(viewModel.status, composer);
                        LoginStatus status = (LoginStatus) statusState.getValue();
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        // The non-short-circuit | makes every changed call run on each pass,
                        // whatever the earlier ones return, so the composer sees the same sequence
                        // of checks each time; with ||, a true result would skip the later calls.
                        boolean statusChanged = composerImpl.changed(statusState) | composerImpl.changed(renderTarget);
                        boolean effectChanged = composerImpl.changedInstance(chatScope) | statusChanged | composerImpl.changed(formState);
                        Object effectRef = composerImpl.rememberedValue();
                        if (effectChanged || effectRef == empty) {
                            // The effect captures renderTarget, chatScope and both state holders;
                            // it is replaced when any of them changes.
                            LoginStatusEffect effect = new LoginStatusEffect(renderTarget, chatScope, statusState, formState, null, 1);
                            composerImpl.updateRememberedValue(effect);
                            effectRef = effect;
                        }
                        // status is the value read before the effect block; the effect is handed
                        // over as a Callback2.
                        ScreenRenderer.render(status, composerImpl, (Callback2) effectRef);
                        // The form value is read only after the effect is set up and goes to the
                        // form renderer.
                        LoginFormState form = (LoginFormState) formState.getValue();
                        boolean emailChanged = composerImpl.changedInstance(viewModel);
                        Object emailRef = composerImpl.rememberedValue();
                        if (emailChanged || emailRef == empty) {
                            // Input handlers are keyed on viewModel like the detail-screen
                            // references; email and password each take the field text as a String.
                            LoginInputRef ref = new LoginInputRef(1, viewModel, LoginViewModel.class, "onEmailChanged",
                                    "onEmailChanged(Ljava/lang/String;)V", 0, 0, 2);
                            composerImpl.updateRememberedValue(ref);
                            emailRef = ref;
                        }
                        Callback1 onEmailChanged = (Callback1) (FunctionRef) emailRef;
                        boolean passwordChanged = composerImpl.changedInstance(viewModel);
                        Object passwordRef = composerImpl.rememberedValue();
                        if (passwordChanged || passwordRef == empty) {
                            LoginInputRef ref = new LoginInputRef(1, viewModel, LoginViewModel.class, "onPasswordChanged",
                                    "onPasswordChanged(Ljava/lang/String;)V", 0, 0, 3);
                            composerImpl.updateRememberedValue(ref);
                            passwordRef = ref;
                        }
                        Callback1 onPasswordChanged = (Callback1) (FunctionRef) passwordRef;
                        boolean submitChanged = composerImpl.changedInstance(viewModel);
                        Object submitRef = composerImpl.rememberedValue();
                        if (submitChanged || submitRef == empty) {
                            // submit takes no arguments and is passed as a Callback0.
                            LoginActionRef ref = new LoginActionRef(0, viewModel, LoginViewModel.class, "submit", "submit()V", 0, 0, 1);
                            composerImpl.updateRememberedValue(ref);
                            submitRef = ref;
                        }
                        // The email and password handlers take the new text; submit is cast
                        // through FunctionRef to Callback0 like the other references.
                        FormRenderer.render(form, onEmailChanged, onPasswordChanged, (Callback0) (FunctionRef) submitRef, composerImpl, 0);
                    } else {
                        // Same failure path as the detail branches when no ViewModelOwner exists.
                        IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        result = null;
                    }
                    return result;
                }
        }
    }
}
