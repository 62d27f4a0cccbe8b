/*
 * A single suspend-lambda class carries nine unrelated tasks, selected by label. Each constructor
 * stores up to four captured objects in data, firstArg, secondArg and thirdArg. create copies them
 * into a fresh instance for a new continuation, and invokeSuspend runs the body for the label
 * once, without suspending. The tasks show toasts for pin, archive and chat-action results,
 * navigate after a user selection, launch sync children, reset a checkout order, save an edited
 * item, run a callback alongside a background printer job, and count playback stops. invoke goes
 * through create and then invokeSuspend with Unit for every label.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.widget.Toast;

import java.net.Socket;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import ru.caldezo.clinic.R;

public final class ChatActionCoroutine extends SuspendLambdaBase implements ComposeFunction2 {
    /**
     * What each captured field means depends on label. create and invokeSuspend cast them by
     * label, so the types passed in must match the casts in create for that label, or a
     * ClassCastException follows.
     */
    public final Object firstArg;
    public final int label;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Not final, because labels 4 and 7 set it after construction to the scope object given to
     * create.
     */
    public Object data;

    /**
     * Builds label 7; data stays null until create stores the scope in it.
     */
    public ChatActionCoroutine(Callback callback, ReceiptPrinter receiptPrinter, Socket socket, ContinuationRef continuation) {
        super(2, continuation);
        this.label = 7;
        this.thirdArg = callback;
        this.firstArg = receiptPrinter;
        this.secondArg = socket;
    }

    /**
     * Builds label 4; as with label 7, data is filled in by create.
     */
    public ChatActionCoroutine(SyncSource syncSource, SyncTarget syncTarget, SyncObserver syncObserver, ContinuationRef continuation) {
        super(2, continuation);
        this.label = 4;
        this.firstArg = syncSource;
        this.secondArg = syncTarget;
        this.thirdArg = syncObserver;
    }

    /**
     * General constructor used by create for labels 0–3, 5, 6 and for the default body, which
     * create always builds with label 8.
     */
    public ChatActionCoroutine(Object data, Object firstArg, Object secondArg, Object thirdArg, ContinuationRef continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.data = data;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        SearchFilter scope = (SearchFilter) obj;
        ContinuationRef continuation = (ContinuationRef) obj2;
        // Every label follows the same path: a fresh instance bound to the scope and continuation
        // is created, its body runs with Unit, the value returned by invokeSuspend is discarded,
        // and Unit is returned.
        switch (i) {
            case 0:
                ((ChatActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ChatActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ChatActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ChatActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ChatActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ChatActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ChatActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ChatActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ChatActionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        int i = this.label;
        Object obj2 = this.thirdArg;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        Object obj5 = this.data;
        // Labels 4 and 7 keep the incoming obj as their scope because their bodies launch child
        // jobs in it; the other labels ignore obj. Any label outside 0–7 becomes 8 on the copy.
        switch (i) {
            case 0:
                return new ChatActionCoroutine((PinState) obj5, (Context) obj4, (StringResolver) obj3, (Callback) obj2, continuation, 0);
            case 1:
                return new ChatActionCoroutine((SelectionStore) obj5, (ChatScope) obj4, (MutableObservableValue) obj3, (ObservableValue) obj2, continuation, 1);
            case 2:
                return new ChatActionCoroutine((ChatActionResult) obj5, (Context) obj4, (StringResolver) obj3, (Callback) obj2, continuation, 2);
            case 3:
                return new ChatActionCoroutine((PinError) obj5, (Context) obj4, (StringResolver) obj3, (Callback) obj2, continuation, 3);
            case 4: {
                ChatActionCoroutine coroutine = new ChatActionCoroutine((SyncSource) obj4, (SyncTarget) obj3, (SyncObserver) obj2, continuation);
                coroutine.data = obj;
                return coroutine;
            }
            case 5:
                return new ChatActionCoroutine((CheckoutViewModel) obj5, (String) obj4, (String) obj3, (String) obj2, continuation, 5);
            case 6:
                return new ChatActionCoroutine((StateResolver) obj5, (SelectionStore) obj4, (ChatScope) obj3, (MutableObservableValue) obj2, continuation, 6);
            case 7: {
                ChatActionCoroutine coroutine = new ChatActionCoroutine((Callback) obj2, (ReceiptPrinter) obj4, (Socket) obj3, continuation);
                coroutine.data = obj;
                return coroutine;
            }
            default:
                return new ChatActionCoroutine((String) obj5, (MutableObservableValue) obj4, (MutableObservableValue) obj3, (IntCounterState) obj2, continuation, 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        // Default message, used by label 3 when the pin error ordinal is 4.
        int messageId = R.string.chat_unarchived_done;
        UserState userState = null;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                // throwOnFailure rethrows if the resume value carries a failure; each body calls
                // it before acting on its captured state.
                ResultUtils.throwOnFailure(obj);
                PinState pinState = (PinState) this.data;
                // Label 0: the toast appears only for Unarchived, but the callback runs for any
                // non-null result, so a null result does nothing.
                if (pinState.result == PinError.Unarchived) {
                    Toast.makeText((Context) this.firstArg, ((StringResolver) this.secondArg).get(R.string.chat_unarchived_done), 0).show();
                }
                if (pinState.result != null) {
                    ((Callback) this.thirdArg).invoke();
                }
                return unit;
            }
            case 1: {
                ChatScope chatScope = (ChatScope) this.firstArg;
                ResultUtils.throwOnFailure(obj);
                // Label 1: a selection whose state is null is treated the same as no selection.
                // With no usable selection, navigation goes to "projects" only once the dialog
                // fields report loaded; otherwise nothing happens.
                UserSelection selection = (UserSelection) ((MutableObservableValue) this.secondArg).getValue();
                if (selection != null) {
                    userState = selection.state;
                    result = userState;
                }
                if (result != null) {
                    ((SelectionStore) this.data).select(result);
                    // userState is non-null here because result was set from it.
                    UserInfo userInfo = userState.info;
                    if (userInfo != null && ChatScreenUtils.hasChats(userInfo)) {
                        chatScope.navigate("chats", new NavigationOptions(7));
                    } else {
                        chatScope.navigate("projects", new NavigationOptions(8));
                    }
                } else if (((DialogFields) ((ObservableValue) this.thirdArg).getValue()).loaded) {
                    chatScope.navigate("projects", new NavigationOptions(9));
                }
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(obj);
                ChatActionResult actionResult = (ChatActionResult) this.data;
                if (actionResult != null) {
                    Context context = (Context) this.firstArg;
                    // Wraps StringResolver.get as a function from resource id to text, so that
                    // ChatScreenUtils.errorMessage and the branches below share one lookup.
                    ChatActionHandler3 stringGetter = new ChatActionHandler3(1, (StringResolver) this.secondArg, StringResolver.class, "get", "get(I)Ljava/lang/String;", 0, 0, 14);
                    String string;
                    // Label 2: on failure the mapped error text is used, falling back to the
                    // generic failure text when the error is null or unmapped. On success the
                    // action ordinal 0–4 picks one of five confirmation texts, and any other
                    // ordinal calls Unreachable.fail and returns null instead of Unit.
                    if (!actionResult.success) {
                        ChatError chatError = actionResult.error;
                        if (chatError != null) {
                            string = ChatScreenUtils.errorMessage(chatError, stringGetter);
                            if (string == null) {
                                string = (String) stringGetter.invoke(R.string.chat_action_failed);
                            }
                        } else {
                            string = (String) stringGetter.invoke(R.string.chat_action_failed);
                        }
                    } else {
                        int iOrdinal = actionResult.action.ordinal();
                        if (iOrdinal == 0) {
                            string = (String) stringGetter.invoke(R.string.chat_action_claim_done);
                        } else if (iOrdinal == 1) {
                            string = (String) stringGetter.invoke(R.string.chat_action_take_escalation_done);
                        } else if (iOrdinal == 2) {
                            string = (String) stringGetter.invoke(R.string.chat_action_mark_read_done);
                        } else if (iOrdinal == 3) {
                            string = (String) stringGetter.invoke(R.string.chat_action_mark_unread_done);
                        } else if (iOrdinal == 4) {
                            string = (String) stringGetter.invoke(R.string.chat_action_resolve_done);
                        } else {
                            Unreachable.fail();
                            return result;
                        }
                    }
                    // The toast and the callback run only for a non-null result; a null result
                    // leaves the screen as it is.
                    Toast.makeText(context, string, 0).show();
                    ((Callback) this.thirdArg).invoke();
                }
                return unit;
            }
            case 3: {
                ResultUtils.throwOnFailure(obj);
                PinError pinError = (PinError) this.data;
                // Label 3: ordinals 0–3 pick the limit, pinned, unpinned and archived messages; a
                // null error shows nothing and skips the callback.
                if (pinError != null) {
                    int iOrdinal = pinError.ordinal();
                    if (iOrdinal == 0) {
                        messageId = R.string.chat_pin_limit_reached;
                    } else if (iOrdinal == 1) {
                        messageId = R.string.chat_pinned_done;
                    } else if (iOrdinal == 2) {
                        messageId = R.string.chat_unpinned_done;
                    } else if (iOrdinal == 3) {
                        messageId = R.string.chat_archived_done;
                    } else if (iOrdinal != 4) {
                        Unreachable.fail();
                        return result;
                    }
                    // ordinal 4 keeps the unarchived message
                    Toast.makeText((Context) this.firstArg, ((StringResolver) this.secondArg).get(messageId), 0).show();
                    ((Callback) this.thirdArg).invoke();
                }
                return unit;
            }
            case 4: {
                ResultUtils.throwOnFailure(obj);
                SearchFilter scope = (SearchFilter) this.data;
                SyncSource syncSource = (SyncSource) this.firstArg;
                // Label 4: two children are launched in the captured scope with the same mode. The
                // first collects from syncSource into the target, and the second pairs syncSource
                // with the observer. Neither is awaited.
                FlowCollectTask collectTask = new FlowCollectTask(syncSource, (SyncTarget) this.secondArg, null, 0);
                LaunchMode mode = LaunchMode.UNDISPATCHED;
                CoroutineLauncher.launch(scope, null, mode, collectTask, 1);
                CoroutineLauncher.launch(scope, null, mode, new ScopedTask(syncSource, (SyncObserver) this.thirdArg, null, 10), 1);
                return unit;
            }
            case 5: {
                ResultUtils.throwOnFailure(obj);
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.data;
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                // Label 5: a blank second string is replaced by the first, so ("Ann", " ", x)
                // builds a payload with "Ann" in both places.
                if (StringUtils.isBlank(str2)) {
                    str2 = str;
                }
                CookingCustomerPayload cookingCustomerPayload = new CookingCustomerPayload(2012, str, str2, (String) this.thirdArg, null);
                checkoutViewModel.getClass();
                // The order is reset before the customer is selected, so the selection applies
                // after the reset.
                checkoutViewModel.resetOrder();
                checkoutViewModel.selectCustomer(cookingCustomerPayload);
                return unit;
            }
            case 6: {
                ResultUtils.throwOnFailure(obj);
                // Label 6: with no edited item nothing happens, and there is not even a back
                // navigation.
                UserItem editedItem = ((EditorState) ((MutableObservableValue) this.thirdArg).getValue()).editedItem;
                if (editedItem != null) {
                    UserState userState3 = (UserState) ((StateResolver) this.data).get();
                    if (userState3 != null) {
                        Iterable items = userState3.items;
                        ArrayList arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(items, 10));
                        for (UserItem item : (Iterable<UserItem>) items) {
                            // Items are matched by id; every item sharing the edited item's id is
                            // replaced, and the rest keep their order.
                            if (item.id == editedItem.id) {
                                item = editedItem;
                            }
                            arrayList.add(item);
                        }
                        SelectionStore selectionStore = (SelectionStore) this.firstArg;
                        UserProfile profile = userState3.profile;
                        String str3 = editedItem.status;
                        // A null item status falls back to the profile's current status.
                        if (str3 == null) {
                            str3 = profile.status;
                        }
                        selectionStore.select(UserState.copy(userState3, new UserProfile(profile.id, profile.title, profile.subtitle, str3), null, null, arrayList, 22));
                    }
                    ((ChatScope) this.secondArg).goBack();
                }
                return unit;
            }
            case 7: {
                SearchFilter scope = (SearchFilter) this.data;
                ResultUtils.throwOnFailure(obj);
                // Label 7: the printer task is launched in the captured scope and the callback
                // runs while it is active. The finally block cancels the job whether the callback
                // returns or throws.
                LaunchedJob job = CoroutineLauncher.launch(scope, null, null, new BackgroundTask((ReceiptPrinter) this.firstArg, (Socket) this.secondArg, null, 16), 3);
                try {
                    ((Callback) this.thirdArg).invoke();
                } finally {
                    job.cancel(null);
                }
                return unit;
            }
            default: {
                // Default (label 8) tracks playback for the id in data. A StoppingState with that
                // id sets the flag and returns. A later IdleState while the flag is true clears it
                // and adds one to the counter, so stopping followed by idle moves the counter from
                // 0 to 1.
                IntCounterState counter = (IntCounterState) this.thirdArg;
                MutableObservableValue flag = (MutableObservableValue) this.secondArg;
                ResultUtils.throwOnFailure(obj);
                ObservableValue playerState = (MutableObservableValue) this.firstArg;
                DateTimeFormatter dateTimeFormatter = ChatMessageComposablesKt.timestampFormatter;
                if ((PlayerState) playerState.getValue() instanceof StoppingState) {
                    PlayerState value = (PlayerState) playerState.getValue();
                    if (NullSafeEquality.areEqual(((StoppingState) value).id, (String) this.data)) {
                        flag.setValue(Boolean.TRUE);
                        return unit;
                    }
                }
                if ((PlayerState) playerState.getValue() instanceof IdleState && (Boolean) flag.getValue()) {
                    flag.setValue(Boolean.FALSE);
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return unit;
            }
        }
    }
}
