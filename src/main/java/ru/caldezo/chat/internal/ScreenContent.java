/*
 * Builds one of five screens during a UI call, chosen by kind. Branches 0 and 1 first read the
 * route arguments they need; every branch then gets a view model from the current store owner.
 * That view model is stored under a key made of a per-screen prefix and the id from the current
 * UserState, or "unknown" when there is none. The branch collects the view model's state and wraps
 * its actions, plus the shared ChatScope callbacks, as handlers kept in the composer; a handler is
 * rebuilt only when the object it depends on changes. The state and the handlers then go to a
 * screen-specific render call. The StateResolver, AppComponent and ChatScope from the constructor
 * are shared by every branch, and each branch ends with UnitResult.INSTANCE, or with null after
 * IllegalStateUtils.fail when no store owner is found.
 */
package ru.caldezo.chat.internal;

import android.os.BaseBundle;

/**
 * Route content for the chat screens; {@code kind} selects which screen is rendered.
 */
public final class ScreenContent implements Callback4 {
  /**
   * Selects the branch in invoke: 0 is channel connect, 1 channel detail, 2 brand wallpapers and 3
   * channels, while every other value, negative ones included, takes the default medical services
   * branch. These labels are the state-key prefixes each branch builds.
   */
  public final int kind;
  /**
   * Read once per call in every branch to find the user id for the state key. A null result, or a
   * UserState whose info is null, leaves the key with the literal "unknown".
   */
  public final StateResolver source;
  /**
   * Supplies the object each view model's argument type is built from: chatApi for branches 0, 1
   * and 3, brandSettings for branch 2 and medicalSettings for the default branch. Branch 2 also
   * passes its appRouter straight to render.
   */
  public final AppComponent deps;
  /**
   * Wrapped by CallbackFactory and ReferenceCallbackFactory in the branches. Those wrappers are
   * keyed on this object, not on the view model, so a new view model instance leaves them in
   * place; they are rebuilt only when the composer reports this reference as changed.
   */
  public final ChatScope callbacks;

  /**
   * Stores the values as given, with kind last in the parameter list though first among the
   * fields. No value is checked, so any kind outside 0 to 3 reaches the default branch rather than
   * failing.
   */
  public ScreenContent(StateResolver source, AppComponent deps, ChatScope callbacks, int kind) {
    this.kind = kind;
    this.source = source;
    this.deps = deps;
    this.callbacks = callbacks;
  }

  /**
   * Renders the screen for kind. composerArg is cast and used by every branch, routeEntry only by
   * branches 0, 1 and 3, and neither scope nor changedFlags is read. The casts assume the caller
   * passes a RouteEntry and a composer that is also an ActiveComposer.
   */
  @Override
  public final Object invoke(Object scope, Object routeEntry, Object composerArg, Object changedFlags) {
    // Fallback label for branches 0 and 1 when the route has no bundle or the bundle has no
    // "label" entry. The other branches never read it.
    String label = "";
    // Placeholder id for every state key until a UserState with non-null info is found. It is
    // typed Object because info.id is stored as is and only turned into text when the key is
    // built.
    Object userLabel = "unknown";
    switch (this.kind) {
      // Channel connect screen. Provider and label come from the route before the view model
      // exists, because both feed the key or the view model's arguments.
      case 0: {
        RouteEntry entry = (RouteEntry) routeEntry;
        ComposerHolder composer = (ComposerHolder) composerArg;
        RouteArguments arguments = entry.arguments;
        BaseBundle bundle = arguments.getBundle();
        // BaseBundle.getString gives null for a missing key. That case and a missing bundle both
        // end as the empty string, so neither the key nor VisitHistoryArgs ever sees a null
        // provider.
        String provider;
        if (bundle != null) {
          provider = bundle.getString("provider");
        } else {
          provider = null;
        }
        if (provider == null) {
          provider = "";
        }
        // The bundle is fetched a second time instead of reusing the first result. The same null
        // rules apply, and a missing label keeps the empty default from above.
        BaseBundle labelBundle = arguments.getBundle();
        String bundleLabel;
        if (labelBundle != null) {
          bundleLabel = labelBundle.getString("label");
        } else {
          bundleLabel = null;
        }
        if (bundleLabel != null) {
          label = bundleLabel;
        }
        // The user id is resolved after the route values so the key can combine both. Two users
        // with the same provider therefore get different keys.
        UserState state = (UserState) this.source.get();
        if (state != null) {
          UserInfo info = state.info;
          if (info != null) {
            userLabel = info.id;
          }
        }
        // Example: user id 42 and provider "sms" give channel-connect-42-sms. With no user and no
        // provider the key is channel-connect-unknown-, which every such visit shares.
        String stateKey = "channel-connect-" + userLabel + "-" + provider;
        // The argument object for createViewModel, built from the chat API and the route values.
        // label may still be the empty default here.
        VisitHistoryArgs args = new VisitHistoryArgs(this.deps.chatApi, provider, label);
        // Looks up the store owner through the composer. Without one no view model can be made, so
        // the branch calls IllegalStateUtils.fail and returns null before any state is read.
        StoreOwner owner = ViewModelOwners.current(composer);
        if (owner == null) {
          IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return null;
        }
        // An owner that exposes default creation extras passes them on. Any other owner gets
        // CreationExtrasDefaults.EMPTY, so createViewModel is not handed a missing extras argument
        // from this branch.
        CreationExtras extras = owner instanceof ViewModelStoreOwnerExtras
            ? ((ViewModelStoreOwnerExtras) owner).getDefaultViewModelCreationExtras()
            : CreationExtrasDefaults.EMPTY;
        // Requests a ChatSession from the owner under stateKey, passing args and extras for its
        // creation. A different key, for example a different provider, asks for a separate
        // instance.
        ChatSession viewModel = (ChatSession) ResultUtils.createViewModel(KClassFactory.of(ChatSession.class), owner, stateKey, args, extras, composer);
        // Collects the view model's state through the composer and takes its current value. The
        // rest of the branch renders that snapshot.
        ScreenStateHolder screenState = (ScreenStateHolder) StateCollectors.collectState(viewModel.state, composer).getValue();
        ActiveComposer active = (ActiveComposer) composer;
        ChatScope scopeCallbacks = this.callbacks;
        // The pattern for every handler below: if changed reports a new key object, or the slot
        // still holds UNINITIALIZED, a new handler is built and stored with updateRememberedValue.
        // Otherwise the stored instance is reused, so render gets the same object while the key is
        // unchanged.
        boolean changed = active.changed(scopeCallbacks);
        Object rememberedValue = active.rememberedValue();
        if (changed || rememberedValue == ComposerMarkers.UNINITIALIZED) {
          rememberedValue = new CallbackFactory(scopeCallbacks, 19);
          active.updateRememberedValue(rememberedValue);
        }
        Callback callback = (Callback) rememberedValue;
        // The second ChatScope wrapper has its own stored slot and its own change check against
        // the same callbacks object; the first check's result is not reused.
        boolean changedScope = active.changed(scopeCallbacks);
        Object rememberedObj = active.rememberedValue();
        if (changedScope || rememberedObj == ComposerMarkers.UNINITIALIZED) {
          rememberedObj = new CallbackFactory(scopeCallbacks, 20);
          active.updateRememberedValue(rememberedObj);
        }
        Callback callback2 = (Callback) rememberedObj;
        // From here on the handlers are keyed on the view model. A different ChatSession instance
        // replaces all of them, while the two ChatScope wrappers above stay.
        boolean changedViewModel = active.changed(viewModel);
        Object obj = active.rememberedValue();
        if (changedViewModel || obj == ComposerMarkers.UNINITIALIZED) {
          // A two-argument handler bound to setValue(String, String) on this view model. The name
          // and descriptor strings identify the target method and its signature.
          StateActionDispatcher adapted = new StateActionDispatcher(2, viewModel, ChatSession.class, "setValue", "setValue(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 17);
          active.updateRememberedValue(adapted);
          obj = adapted;
        }
        // Each stored handler is cast through MemberReference to the shape render expects:
        // BiCallback for two arguments, ValueCallback for one and Callback for none. The leading
        // int given to each constructor equals the target method's parameter count.
        BiCallback setValue = (BiCallback) (MemberReference) obj;
        boolean changed1 = active.changed(viewModel);
        Object rememberedObj2 = active.rememberedValue();
        if (changed1 || rememberedObj2 == ComposerMarkers.UNINITIALIZED) {
          ActionSuspendLambda setter = new ActionSuspendLambda(1, viewModel, ChatSession.class, "setLabel", "setLabel(Ljava/lang/String;)V", 0, 0, 29);
          active.updateRememberedValue(setter);
          rememberedObj2 = setter;
        }
        ValueCallback setLabel = (ValueCallback) (MemberReference) rememberedObj2;
        boolean changed2 = active.changed(viewModel);
        Object rememberedObj3 = active.rememberedValue();
        if (changed2 || rememberedObj3 == ComposerMarkers.UNINITIALIZED) {
          // submitCredentials takes no arguments, so it is wrapped as an ActionRunnable and used
          // as a plain Callback.
          ActionRunnable submitCreds = new ActionRunnable(0, viewModel, ChatSession.class, "submitCredentials", "submitCredentials()V", 0, 0, 4);
          active.updateRememberedValue(submitCreds);
          rememberedObj3 = submitCreds;
        }
        Callback submitCredentials = (Callback) (MemberReference) rememberedObj3;
        boolean changed3 = active.changed(viewModel);
        Object rememberedObj4 = active.rememberedValue();
        if (changed3 || rememberedObj4 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj4 = new ChatActionHandler(1, viewModel, ChatSession.class, "setNumberType", "setNumberType(Ljava/lang/String;)V", 0, 0, 0);
          active.updateRememberedValue(rememberedObj4);
        }
        ValueCallback setNumberType = (ValueCallback) (MemberReference) rememberedObj4;
        boolean changed4 = active.changed(viewModel);
        Object rememberedObj5 = active.rememberedValue();
        if (changed4 || rememberedObj5 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj5 = new ChatActionHandler(1, viewModel, ChatSession.class, "setOwnPhone", "setOwnPhone(Ljava/lang/String;)V", 0, 0, 1);
          active.updateRememberedValue(rememberedObj5);
        }
        ValueCallback setOwnPhone = (ValueCallback) (MemberReference) rememberedObj5;
        boolean changed5 = active.changed(viewModel);
        Object rememberedObj6 = active.rememberedValue();
        if (changed5 || rememberedObj6 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj6 = new ActionRunnable(0, viewModel, ChatSession.class, "startWhatsapp", "startWhatsapp()V", 0, 0, 5);
          active.updateRememberedValue(rememberedObj6);
        }
        Callback startWhatsapp = (Callback) (MemberReference) rememberedObj6;
        boolean changed6 = active.changed(viewModel);
        Object rememberedObj7 = active.rememberedValue();
        if (changed6 || rememberedObj7 == ComposerMarkers.UNINITIALIZED) {
          // The retrySchema handler gets no local name; it is cast inline as the last callback for
          // render.
          rememberedObj7 = new ActionRunnable(0, viewModel, ChatSession.class, "retrySchema", "retrySchema()V", 0, 0, 6);
          active.updateRememberedValue(rememberedObj7);
        }
        // render takes the state, the two ChatScope wrappers and then the view model handlers in
        // the order built above. Several of them share a type, so swapping two would still compile
        // but wire the wrong action.
        ChannelScreens.render(screenState, callback, callback2, setValue, setLabel, submitCredentials, setNumberType, setOwnPhone, startWhatsapp,
            (Callback) (MemberReference) rememberedObj7, active, 8);
        return UnitResult.INSTANCE;
      }
      // Channel detail screen. A missing bundle gives channelId 0 here, and a bundle without
      // "channelId" also gives 0, because BaseBundle.getLong returns 0 for an absent key.
      case 1: {
        RouteEntry entry = (RouteEntry) routeEntry;
        ComposerHolder composer = (ComposerHolder) composerArg;
        RouteArguments arguments = entry.arguments;
        BaseBundle bundle = arguments.getBundle();
        long channelId;
        if (bundle != null) {
          channelId = bundle.getLong("channelId");
        } else {
          channelId = 0L;
        }
        BaseBundle labelBundle = arguments.getBundle();
        String bundleLabel;
        if (labelBundle != null) {
          bundleLabel = labelBundle.getString("label");
        } else {
          bundleLabel = null;
        }
        if (bundleLabel != null) {
          label = bundleLabel;
        }
        UserState state = (UserState) this.source.get();
        if (state != null) {
          UserInfo info = state.info;
          if (info != null) {
            userLabel = info.id;
          }
        }
        // Example: user id 42 and channelId 7 give channel-detail-42-7, so each channel gets its
        // own ChannelDetailViewModel. A route with no id maps every visit to channel-detail-42-0.
        String stateKey = "channel-detail-" + userLabel + "-" + channelId;
        // The route label goes only into the view model's arguments; render receives it only
        // through the collected state.
        ChannelDetailArgs args = new ChannelDetailArgs(this.deps.chatApi, channelId, label);
        StoreOwner owner = ViewModelOwners.current(composer);
        if (owner == null) {
          IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return null;
        }
        CreationExtras extras = owner instanceof ViewModelStoreOwnerExtras
            ? ((ViewModelStoreOwnerExtras) owner).getDefaultViewModelCreationExtras()
            : CreationExtrasDefaults.EMPTY;
        ChannelDetailViewModel viewModel = (ChannelDetailViewModel) ResultUtils.createViewModel(
            KClassFactory.of(ChannelDetailViewModel.class), owner, stateKey, args, extras, composer
        );
        // This branch has a single ChatScope wrapper; every handler after it is keyed on the view
        // model.
        ListStateHolder listState = (ListStateHolder) StateCollectors.collectState(viewModel.state, composer).getValue();
        ActiveComposer active = (ActiveComposer) composer;
        ChatScope scopeCallbacks = this.callbacks;
        boolean changed = active.changed(scopeCallbacks);
        Object rememberedValue = active.rememberedValue();
        if (changed || rememberedValue == ComposerMarkers.UNINITIALIZED) {
          rememberedValue = new CallbackFactory(scopeCallbacks, 14);
          active.updateRememberedValue(rememberedValue);
        }
        Callback callback = (Callback) rememberedValue;
        boolean changedViewModel = active.changed(viewModel);
        Object rememberedObj = active.rememberedValue();
        if (changedViewModel || rememberedObj == ComposerMarkers.UNINITIALIZED) {
          ActionRunnable retry = new ActionRunnable(0, viewModel, ChannelDetailViewModel.class, "retry", "retry()V", 0, 0, 7);
          active.updateRememberedValue(retry);
          rememberedObj = retry;
        }
        Callback callback2 = (Callback) (MemberReference) rememberedObj;
        boolean changed1 = active.changed(viewModel);
        Object rememberedObj2 = active.rememberedValue();
        if (changed1 || rememberedObj2 == ComposerMarkers.UNINITIALIZED) {
          ChatActionHandler setNumberType = new ChatActionHandler(1, viewModel, ChannelDetailViewModel.class, "setNumberType", "setNumberType(Ljava/lang/String;)V", 0, 0, 2);
          active.updateRememberedValue(setNumberType);
          rememberedObj2 = setNumberType;
        }
        ValueCallback numberTypeCallback = (ValueCallback) (MemberReference) rememberedObj2;
        boolean changed2 = active.changed(viewModel);
        Object rememberedObj3 = active.rememberedValue();
        if (changed2 || rememberedObj3 == ComposerMarkers.UNINITIALIZED) {
          // setAutoAdd takes a boolean, yet it is wrapped as a one-argument ValueCallback like the
          // String setters around it.
          ChatActionHandler setAutoAdd = new ChatActionHandler(1, viewModel, ChannelDetailViewModel.class, "setAutoAdd", "setAutoAdd(Z)V", 0, 0, 3);
          active.updateRememberedValue(setAutoAdd);
          rememberedObj3 = setAutoAdd;
        }
        ValueCallback autoAddCallback = (ValueCallback) (MemberReference) rememberedObj3;
        boolean changed3 = active.changed(viewModel);
        Object rememberedObj4 = active.rememberedValue();
        if (changed3 || rememberedObj4 == ComposerMarkers.UNINITIALIZED) {
          ChatActionHandler addManualPhone = new ChatActionHandler(1, viewModel, ChannelDetailViewModel.class, "addManualPhone", "addManualPhone(Ljava/lang/String;)V", 0, 0, 4);
          active.updateRememberedValue(addManualPhone);
          rememberedObj4 = addManualPhone;
        }
        ValueCallback addManualPhoneCallback = (ValueCallback) (MemberReference) rememberedObj4;
        boolean changed4 = active.changed(viewModel);
        Object rememberedObj5 = active.rememberedValue();
        if (changed4 || rememberedObj5 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj5 = new ChatActionHandler(1, viewModel, ChannelDetailViewModel.class, "removePhone", "removePhone(Ljava/lang/String;)V", 0, 0, 5);
          active.updateRememberedValue(rememberedObj5);
        }
        ValueCallback removePhoneCallback = (ValueCallback) (MemberReference) rememberedObj5;
        boolean changed5 = active.changed(viewModel);
        Object rememberedObj6 = active.rememberedValue();
        if (changed5 || rememberedObj6 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj6 = new ActionRunnable(0, viewModel, ChannelDetailViewModel.class, "openPicker", "openPicker()V", 0, 0, 8);
          active.updateRememberedValue(rememberedObj6);
        }
        Callback openPicker = (Callback) (MemberReference) rememberedObj6;
        boolean changed6 = active.changed(viewModel);
        Object rememberedObj7 = active.rememberedValue();
        if (changed6 || rememberedObj7 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj7 = new ActionRunnable(0, viewModel, ChannelDetailViewModel.class, "closePicker", "closePicker()V", 0, 0, 9);
          active.updateRememberedValue(rememberedObj7);
        }
        Callback closePicker = (Callback) (MemberReference) rememberedObj7;
        boolean changed7 = active.changed(viewModel);
        Object rememberedObj8 = active.rememberedValue();
        if (changed7 || rememberedObj8 == ComposerMarkers.UNINITIALIZED) {
          // addFromContacts takes a List and is passed inline as the last callback of
          // ListScreens.render.
          rememberedObj8 = new ChatActionHandler(1, viewModel, ChannelDetailViewModel.class, "addFromContacts", "addFromContacts(Ljava/util/List;)V", 0, 0, 6);
          active.updateRememberedValue(rememberedObj8);
        }
        // The order is state, ChatScope wrapper, retry, number type, auto add, manual add, remove,
        // open picker, close picker and add from contacts. Same-typed callbacks in the wrong slot
        // would still compile.
        ListScreens.render(listState, callback, callback2, numberTypeCallback, autoAddCallback, addManualPhoneCallback, removePhoneCallback, openPicker, closePicker,
            (ValueCallback) (MemberReference) rememberedObj8, active, 8);
        return UnitResult.INSTANCE;
      }
      // Brand wallpapers screen. It reads no route arguments and ignores routeEntry, so its key
      // depends only on the user.
      case 2: {
        ComposerHolder composer = (ComposerHolder) composerArg;
        UserState state = (UserState) this.source.get();
        if (state != null) {
          UserInfo info = state.info;
          if (info != null) {
            userLabel = info.id;
          }
        }
        // Interpolator.format builds the key from the prefix and the user label with no route
        // input. Every visit by the same user therefore asks for the same key.
        String stateKey = Interpolator.format("brand-wallpapers-", userLabel);
        // StatusesArgs is built here from brandSettings; branch 3 passes chatApi with a byte and
        // the default branch passes medicalSettings.
        StatusesArgs args = new StatusesArgs(this.deps.brandSettings);
        StoreOwner owner = ViewModelOwners.current(composer);
        if (owner == null) {
          IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return null;
        }
        CreationExtras extras = owner instanceof ViewModelStoreOwnerExtras
            ? ((ViewModelStoreOwnerExtras) owner).getDefaultViewModelCreationExtras()
            : CreationExtrasDefaults.EMPTY;
        BrandViewModel viewModel = (BrandViewModel) ResultUtils.createViewModel(KClassFactory.of(BrandViewModel.class), owner, stateKey, args, extras, composer);
        BrandState brandState = (BrandState) StateCollectors.collectState(viewModel.state, composer).getValue();
        // This is the only branch that hands an AppComponent member directly to its render call.
        AppRouter appRouter = this.deps.appRouter;
        ActiveComposer active = (ActiveComposer) composer;
        ChatScope scopeCallbacks = this.callbacks;
        boolean changed = active.changed(scopeCallbacks);
        Object rememberedValue = active.rememberedValue();
        if (changed || rememberedValue == ComposerMarkers.UNINITIALIZED) {
          rememberedValue = new CallbackFactory(scopeCallbacks, 11);
          active.updateRememberedValue(rememberedValue);
        }
        Callback callback = (Callback) rememberedValue;
        boolean changedViewModel = active.changed(viewModel);
        Object rememberedObj = active.rememberedValue();
        if (changedViewModel || rememberedObj == ComposerMarkers.UNINITIALIZED) {
          ActionRunnable refresh = new ActionRunnable(0, viewModel, BrandViewModel.class, "refresh", "refresh()V", 0, 0, 10);
          active.updateRememberedValue(refresh);
          rememberedObj = refresh;
        }
        Callback callback2 = (Callback) (MemberReference) rememberedObj;
        boolean changed1 = active.changed(viewModel);
        Object rememberedObj2 = active.rememberedValue();
        if (changed1 || rememberedObj2 == ComposerMarkers.UNINITIALIZED) {
          ChatActionHandler setWallpaper = new ChatActionHandler(1, viewModel, BrandViewModel.class, "setWallpaper", "setWallpaper(Lru/caldezo/chat/core/brand/BrandWallpaper;)V", 0, 0, 7);
          active.updateRememberedValue(setWallpaper);
          rememberedObj2 = setWallpaper;
        }
        ValueCallback setWallpaperCallback = (ValueCallback) (MemberReference) rememberedObj2;
        boolean changed2 = active.changed(viewModel);
        Object rememberedObj3 = active.rememberedValue();
        if (changed2 || rememberedObj3 == ComposerMarkers.UNINITIALIZED) {
          ActionRunnable clearFeedback = new ActionRunnable(0, viewModel, BrandViewModel.class, "clearFeedback", "clearFeedback()V", 0, 0, 11);
          active.updateRememberedValue(clearFeedback);
          rememberedObj3 = clearFeedback;
        }
        // render receives the state, the router, the ChatScope wrapper, then the refresh,
        // setWallpaper and clearFeedback handlers in that order.
        BrandScreens.render(brandState, appRouter, callback, callback2, setWallpaperCallback, (Callback) (MemberReference) rememberedObj3, active, 8);
        return UnitResult.INSTANCE;
      }
      // Channels screen. Besides the view model state, it watches a "channels_refresh" value in
      // the route entry's saved state and runs an effect tied to it.
      case 3: {
        RouteEntry entry = (RouteEntry) routeEntry;
        ComposerHolder composer = (ComposerHolder) composerArg;
        UserState state = (UserState) this.source.get();
        if (state != null) {
          UserInfo info = state.info;
          if (info != null) {
            userLabel = info.id;
          }
        }
        String stateKey = Interpolator.format("channels-", userLabel);
        // Unlike branch 2 and the default branch, this StatusesArgs is built from chatApi together
        // with a byte argument of 0.
        StatusesArgs args = new StatusesArgs(this.deps.chatApi, (byte) 0);
        StoreOwner owner = ViewModelOwners.current(composer);
        if (owner == null) {
          IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return null;
        }
        CreationExtras extras = owner instanceof ViewModelStoreOwnerExtras
            ? ((ViewModelStoreOwnerExtras) owner).getDefaultViewModelCreationExtras()
            : CreationExtrasDefaults.EMPTY;
        ChannelsViewModel viewModel = (ChannelsViewModel) ResultUtils.createViewModel(KClassFactory.of(ChannelsViewModel.class), owner, stateKey, args, extras, composer);
        // The state is collected here, but its value is read only after the refresh effect has
        // been passed on.
        CollectedState collectState = StateCollectors.collectState(viewModel.state, composer);
        CollectedState refreshState = StateCollectors.collectState(entry.savedState().get("channels_refresh"), composer);
        // needsRefresh is a Boolean object, so a null collected value is passed on unchanged
        // rather than being unboxed.
        Boolean needsRefresh = (Boolean) refreshState.getValue();
        ActiveComposer active = (ActiveComposer) composer;
        // The non-short-circuit | runs all three change checks on every call. The effect is
        // rebuilt when the refresh state, the view model or the route entry changes.
        boolean changes1 = active.changedState(refreshState) | active.changed(viewModel) | active.changed(entry);
        Object refreshEffect = active.rememberedValue();
        if (changes1 || refreshEffect == ComposerMarkers.UNINITIALIZED) {
          // RefreshEffect captures the view model, the entry and the refresh state, so a stale
          // capture of any of them is replaced by the check above.
          RefreshEffect effect = new RefreshEffect(viewModel, entry, refreshState, null, 11);
          active.updateRememberedValue(effect);
          refreshEffect = effect;
        }
        // needsRefresh and the stored effect go to ChannelScreens.renderEffect before the channels
        // state value is taken.
        ChannelScreens.renderEffect(needsRefresh, active, (BiCallback) refreshEffect);
        ChannelsState channelsState = (ChannelsState) collectState.getValue();
        ChatScope scopeCallbacks = this.callbacks;
        boolean changed = active.changed(scopeCallbacks);
        Object rememberedValue = active.rememberedValue();
        if (changed || rememberedValue == ComposerMarkers.UNINITIALIZED) {
          rememberedValue = new CallbackFactory(scopeCallbacks, 18);
          active.updateRememberedValue(rememberedValue);
        }
        Callback callback = (Callback) rememberedValue;
        boolean changed1 = active.changed(viewModel);
        Object rememberedObj = active.rememberedValue();
        if (changed1 || rememberedObj == ComposerMarkers.UNINITIALIZED) {
          ActionRunnable retry = new ActionRunnable(0, viewModel, ChannelsViewModel.class, "retry", "retry()V", 0, 0, 15);
          active.updateRememberedValue(retry);
          rememberedObj = retry;
        }
        Callback callback2 = (Callback) (MemberReference) rememberedObj;
        // The two ReferenceCallbackFactory wrappers are one-argument callbacks over ChatScope.
        // They are rebuilt only when the callbacks object changes, not when the view model does.
        boolean changed2 = active.changed(scopeCallbacks);
        Object rememberedObj2 = active.rememberedValue();
        if (changed2 || rememberedObj2 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj2 = new ReferenceCallbackFactory(scopeCallbacks, 8);
          active.updateRememberedValue(rememberedObj2);
        }
        ValueCallback referenceCallback = (ValueCallback) rememberedObj2;
        boolean changed3 = active.changed(scopeCallbacks);
        Object rememberedObj3 = active.rememberedValue();
        if (changed3 || rememberedObj3 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj3 = new ReferenceCallbackFactory(scopeCallbacks, 9);
          active.updateRememberedValue(rememberedObj3);
        }
        ValueCallback referenceCallback2 = (ValueCallback) rememberedObj3;
        boolean changed4 = active.changed(viewModel);
        Object rememberedObj4 = active.rememberedValue();
        if (changed4 || rememberedObj4 == ComposerMarkers.UNINITIALIZED) {
          // setAiEnabled takes a long and a boolean, so it is wrapped as a two-argument
          // BiCallback.
          StateActionDispatcher setAiEnabled = new StateActionDispatcher(2, viewModel, ChannelsViewModel.class, "setAiEnabled", "setAiEnabled(JZ)V", 0, 0, 19);
          active.updateRememberedValue(setAiEnabled);
          rememberedObj4 = setAiEnabled;
        }
        BiCallback setAiEnabledCallback = (BiCallback) (MemberReference) rememberedObj4;
        boolean changed5 = active.changed(viewModel);
        Object rememberedObj5 = active.rememberedValue();
        if (changed5 || rememberedObj5 == ComposerMarkers.UNINITIALIZED) {
          ChatActionHandler setBillingPeriod = new ChatActionHandler(1, viewModel, ChannelsViewModel.class, "setBillingPeriod", "setBillingPeriod(Lru/caldezo/chat/features/channels/BillingPeriod;)V", 0, 0, 9);
          active.updateRememberedValue(setBillingPeriod);
          rememberedObj5 = setBillingPeriod;
        }
        // BillingScreens.render gets the state, the ChatScope wrapper, retry, the two reference
        // wrappers, setAiEnabled and then setBillingPeriod inline.
        BillingScreens.render(channelsState, callback, callback2, referenceCallback, referenceCallback2, setAiEnabledCallback,
            (ValueCallback) (MemberReference) rememberedObj5, active, 8);
        return UnitResult.INSTANCE;
      }
      // Medical services screen, and the fallback for every kind other than 0 to 3, such as 4 or
      // -1. Like branch 2, it ignores routeEntry.
      default: {
        ComposerHolder composer = (ComposerHolder) composerArg;
        UserState state = (UserState) this.source.get();
        if (state != null) {
          UserInfo info = state.info;
          if (info != null) {
            userLabel = info.id;
          }
        }
        // The key depends only on the user, so each user keeps one ErrorAwareViewModel across
        // visits.
        String stateKey = Interpolator.format("medical-services-", userLabel);
        StatusesArgs args = new StatusesArgs(this.deps.medicalSettings);
        StoreOwner owner = ViewModelOwners.current(composer);
        if (owner == null) {
          IllegalStateUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return null;
        }
        CreationExtras extras = owner instanceof ViewModelStoreOwnerExtras
            ? ((ViewModelStoreOwnerExtras) owner).getDefaultViewModelCreationExtras()
            : CreationExtrasDefaults.EMPTY;
        ErrorAwareViewModel viewModel = (ErrorAwareViewModel) ResultUtils.createViewModel(KClassFactory.of(ErrorAwareViewModel.class), owner, stateKey, args, extras, composer);
        // This view model exposes uiState rather than state. Its current value is the only state
        // render receives.
        MedicalServicesState medicalState = (MedicalServicesState) StateCollectors.collectState(viewModel.uiState, composer).getValue();
        ActiveComposer active = (ActiveComposer) composer;
        ChatScope scopeCallbacks = this.callbacks;
        boolean changed = active.changed(scopeCallbacks);
        Object rememberedValue = active.rememberedValue();
        if (changed || rememberedValue == ComposerMarkers.UNINITIALIZED) {
          rememberedValue = new CallbackFactory(scopeCallbacks, 21);
          active.updateRememberedValue(rememberedValue);
        }
        Callback callback = (Callback) rememberedValue;
        // Seventeen view model handlers follow, all keyed on the same view model. They cover
        // refresh, list actions, the add choice, the editor fields and the reference picker.
        boolean changed1 = active.changed(viewModel);
        Object rememberedObj = active.rememberedValue();
        if (changed1 || rememberedObj == ComposerMarkers.UNINITIALIZED) {
          ActionRunnable refresh = new ActionRunnable(0, viewModel, ErrorAwareViewModel.class, "refresh", "refresh()V", 0, 0, 19);
          active.updateRememberedValue(refresh);
          rememberedObj = refresh;
        }
        Callback callback2 = (Callback) (MemberReference) rememberedObj;
        boolean changed2 = active.changed(viewModel);
        Object rememberedObj2 = active.rememberedValue();
        if (changed2 || rememberedObj2 == ComposerMarkers.UNINITIALIZED) {
          ChatActionHandler openEditor = new ChatActionHandler(1, viewModel, ErrorAwareViewModel.class, "openEditor", "openEditor(Ljava/lang/String;)V", 0, 0, 16);
          active.updateRememberedValue(openEditor);
          rememberedObj2 = openEditor;
        }
        ValueCallback openEditorCallback = (ValueCallback) (MemberReference) rememberedObj2;
        boolean changed3 = active.changed(viewModel);
        Object rememberedObj3 = active.rememberedValue();
        if (changed3 || rememberedObj3 == ComposerMarkers.UNINITIALIZED) {
          ChatActionHandler deleteService = new ChatActionHandler(1, viewModel, ErrorAwareViewModel.class, "deleteService", "deleteService(Ljava/lang/String;)V", 0, 0, 17);
          active.updateRememberedValue(deleteService);
          rememberedObj3 = deleteService;
        }
        ValueCallback deleteServiceCallback = (ValueCallback) (MemberReference) rememberedObj3;
        boolean changed4 = active.changed(viewModel);
        Object rememberedObj4 = active.rememberedValue();
        if (changed4 || rememberedObj4 == ComposerMarkers.UNINITIALIZED) {
          ActionRunnable openAddChoice = new ActionRunnable(0, viewModel, ErrorAwareViewModel.class, "openAddChoice", "openAddChoice()V", 0, 0, 20);
          active.updateRememberedValue(openAddChoice);
          rememberedObj4 = openAddChoice;
        }
        Callback openAddChoiceCallback = (Callback) (MemberReference) rememberedObj4;
        boolean changed5 = active.changed(viewModel);
        Object rememberedObj5 = active.rememberedValue();
        if (changed5 || rememberedObj5 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj5 = new ActionRunnable(0, viewModel, ErrorAwareViewModel.class, "closeAddChoice", "closeAddChoice()V", 0, 0, 21);
          active.updateRememberedValue(rememberedObj5);
        }
        Callback closeAddChoiceCallback = (Callback) (MemberReference) rememberedObj5;
        boolean changed6 = active.changed(viewModel);
        Object rememberedObj6 = active.rememberedValue();
        if (changed6 || rememberedObj6 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj6 = new ActionRunnable(0, viewModel, ErrorAwareViewModel.class, "startBlankService", "startBlankService()V", 0, 0, 22);
          active.updateRememberedValue(rememberedObj6);
        }
        Callback startBlankServiceCallback = (Callback) (MemberReference) rememberedObj6;
        boolean changed7 = active.changed(viewModel);
        Object rememberedObj7 = active.rememberedValue();
        if (changed7 || rememberedObj7 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj7 = new ActionRunnable(0, viewModel, ErrorAwareViewModel.class, "openReferencePicker", "openReferencePicker()V", 0, 0, 23);
          active.updateRememberedValue(rememberedObj7);
        }
        Callback openReferencePickerCallback = (Callback) (MemberReference) rememberedObj7;
        boolean changed8 = active.changed(viewModel);
        Object rememberedObj8 = active.rememberedValue();
        if (changed8 || rememberedObj8 == ComposerMarkers.UNINITIALIZED) {
          // The editor field setters each take the raw String. Price and duration are passed on as
          // text and not parsed here.
          rememberedObj8 = new ChatActionHandler(1, viewModel, ErrorAwareViewModel.class, "setName", "setName(Ljava/lang/String;)V", 0, 0, 18);
          active.updateRememberedValue(rememberedObj8);
        }
        ValueCallback setNameCallback = (ValueCallback) (MemberReference) rememberedObj8;
        boolean changed9 = active.changed(viewModel);
        Object rememberedObj9 = active.rememberedValue();
        if (changed9 || rememberedObj9 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj9 = new ChatActionHandler(1, viewModel, ErrorAwareViewModel.class, "setPrice", "setPrice(Ljava/lang/String;)V", 0, 0, 10);
          active.updateRememberedValue(rememberedObj9);
        }
        ValueCallback setPriceCallback = (ValueCallback) (MemberReference) rememberedObj9;
        boolean changed10 = active.changed(viewModel);
        Object rememberedObj10 = active.rememberedValue();
        if (changed10 || rememberedObj10 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj10 = new ChatActionHandler(1, viewModel, ErrorAwareViewModel.class, "setDuration", "setDuration(Ljava/lang/String;)V", 0, 0, 11);
          active.updateRememberedValue(rememberedObj10);
        }
        ValueCallback setDurationCallback = (ValueCallback) (MemberReference) rememberedObj10;
        boolean changed11 = active.changed(viewModel);
        Object rememberedObj11 = active.rememberedValue();
        if (changed11 || rememberedObj11 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj11 = new ChatActionHandler(1, viewModel, ErrorAwareViewModel.class, "setDescription", "setDescription(Ljava/lang/String;)V", 0, 0, 12);
          active.updateRememberedValue(rememberedObj11);
        }
        ValueCallback setDescriptionCallback = (ValueCallback) (MemberReference) rememberedObj11;
        boolean changed12 = active.changed(viewModel);
        Object rememberedObj12 = active.rememberedValue();
        if (changed12 || rememberedObj12 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj12 = new ActionRunnable(0, viewModel, ErrorAwareViewModel.class, "saveEditor", "saveEditor()V", 0, 0, 16);
          active.updateRememberedValue(rememberedObj12);
        }
        Callback saveEditorCallback = (Callback) (MemberReference) rememberedObj12;
        boolean changed13 = active.changed(viewModel);
        Object rememberedObj13 = active.rememberedValue();
        if (changed13 || rememberedObj13 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj13 = new ActionRunnable(0, viewModel, ErrorAwareViewModel.class, "closeEditor", "closeEditor()V", 0, 0, 17);
          active.updateRememberedValue(rememberedObj13);
        }
        Callback closeEditorCallback = (Callback) (MemberReference) rememberedObj13;
        boolean changed14 = active.changed(viewModel);
        Object rememberedObj14 = active.rememberedValue();
        if (changed14 || rememberedObj14 == ComposerMarkers.UNINITIALIZED) {
          // Query, group and pick make up the reference picker's inputs; it is opened and closed
          // by the two no-argument handlers around them.
          rememberedObj14 = new ChatActionHandler(1, viewModel, ErrorAwareViewModel.class, "setReferenceQuery", "setReferenceQuery(Ljava/lang/String;)V", 0, 0, 13);
          active.updateRememberedValue(rememberedObj14);
        }
        ValueCallback setReferenceQueryCallback = (ValueCallback) (MemberReference) rememberedObj14;
        boolean changed15 = active.changed(viewModel);
        Object rememberedObj15 = active.rememberedValue();
        if (changed15 || rememberedObj15 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj15 = new ChatActionHandler(1, viewModel, ErrorAwareViewModel.class, "setReferenceGroup", "setReferenceGroup(Ljava/lang/String;)V", 0, 0, 14);
          active.updateRememberedValue(rememberedObj15);
        }
        ValueCallback setReferenceGroupCallback = (ValueCallback) (MemberReference) rememberedObj15;
        boolean changed16 = active.changed(viewModel);
        Object rememberedObj16 = active.rememberedValue();
        if (changed16 || rememberedObj16 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj16 = new ChatActionHandler(1, viewModel, ErrorAwareViewModel.class, "pickReference", "pickReference(Ljava/lang/String;)V", 0, 0, 15);
          active.updateRememberedValue(rememberedObj16);
        }
        ValueCallback pickReferenceCallback = (ValueCallback) (MemberReference) rememberedObj16;
        boolean changed17 = active.changed(viewModel);
        Object rememberedObj17 = active.rememberedValue();
        if (changed17 || rememberedObj17 == ComposerMarkers.UNINITIALIZED) {
          rememberedObj17 = new ActionRunnable(0, viewModel, ErrorAwareViewModel.class, "closeReferencePicker", "closeReferencePicker()V", 0, 0, 18);
          active.updateRememberedValue(rememberedObj17);
        }
        // DeviceListContent takes the state and then 18 callbacks, starting with the ChatScope
        // wrapper and ending with closeReferencePicker inline. Their order must match the order
        // built above; many share a type, so a misplaced argument still compiles.
        ValueWriter.DeviceListContent(medicalState, callback, callback2, openEditorCallback, deleteServiceCallback, openAddChoiceCallback, closeAddChoiceCallback,
            startBlankServiceCallback, openReferencePickerCallback, setNameCallback, setPriceCallback, setDurationCallback, setDescriptionCallback,
            saveEditorCallback, closeEditorCallback, setReferenceQueryCallback, setReferenceGroupCallback, pickReferenceCallback,
            (Callback) (MemberReference) rememberedObj17, active, 8);
        return UnitResult.INSTANCE;
      }
    }
  }
}
