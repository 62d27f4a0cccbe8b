/*
 * Turns a two-argument call into one of many view-model actions, picked by caseIndex. invoke casts
 * the receiver from SuspendLambdaBase to the type its case expects and casts both arguments. It
 * then updates a state holder, launches or submits background work, or does both. Several cases
 * update state in a retry loop: it rereads the current value, builds a copy and repeats until the
 * holder's h returns true. Follow-up work in those cases starts only after that succeeds. Most
 * cases return c57.a, but case 10 returns a Boolean and cases 21 and 22 return the result of
 * ServiceCall.execute.
 */
package ru.caldezo.chat.internal;

import android.content.Context;

import androidx.compose.ui.node.NodeCoordinator;

import java.io.File;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Two-argument callback bound to a receiver; {@code caseIndex} selects which action is dispatched.
 */
public class StateActionDispatcher extends SuspendLambdaBase implements ComposeFunction2 {
    /**
     * Fixed at construction. Values 0 to 27 select a case in invoke, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int caseIndex;

    /**
     * The first seven arguments go unchanged to SuspendLambdaBase, which supplies the receiver
     * each case casts to its own type. The last argument becomes caseIndex.
     */
    public StateActionDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.caseIndex = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c57 unit;
        // Shared holder for the linear searches in cases 11, 15 and 24. Each search leaves it null
        // when nothing matches.
        Object obj3;
        boolean z;
        switch (this.caseIndex) {
            case 0:
                // Case 0 takes a FilterType and an only-unread flag. Nothing is written when both
                // already equal the current state, so repeating the same values causes no
                // persistence, state change or reload.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                FilterType filterType = (FilterType) obj;
                filterType.getClass();
                ChatArchivedViewModel chatArchivedViewModel = (ChatArchivedViewModel) this.receiver;
                chatArchivedViewModel.getClass();
                ld6 mutableStateFlow = chatArchivedViewModel.uiState;
                PinState pinState = (PinState) mutableStateFlow.getValue();
                if (pinState.filter != filterType || pinState.onlyUnread != booleanValue) {
                    az2 filterPreferences = chatArchivedViewModel.filterPreferences;
                    if (filterPreferences != null) {
                        Context context = (Context) filterPreferences.context;
                        Long l = (Long) ((UserIdSupplier) filterPreferences.userIdSupplier).get();
                        // The preferences file name ends with the user id, or with "unknown" when
                        // the supplier gives null, so user 42 writes to
                        // chat_list_filter_preferences_p42. SharedPreferences apply() writes to
                        // disk asynchronously.
                        context.getSharedPreferences("chat_list_filter_preferences_p" + String.valueOf(l != null ? l : "unknown"), 0).edit().putString("filter", filterType.name()).putBoolean("only_unread", booleanValue).apply();
                    }
                    Object value;
                    PinState pinState2;
                    // Retry loop: each pass rereads the value and copies it with the new filter
                    // and flag, and the loop ends only when h returns true for the value just
                    // read. All other fields come from that fresh read.
                    do {
                        value = mutableStateFlow.getValue();
                        pinState2 = (PinState) value;
                    } while (!mutableStateFlow.h(value, PinState.copy$default(pinState2, null, filterType, null, booleanValue, null, false, false, false, false, null, null, null, null, null, false, null, null, null, null, 520181)));
                    // Reload and reapply run only after the new filter and flag are in state, and
                    // only when they changed.
                    ChatArchivedViewModel.reloadList$default(chatArchivedViewModel);
                    chatArchivedViewModel.reapply(true, false);
                }
                unit = c57.a;
                break;
            case 1:
                // Case 1 passes both strings unchanged to a ChatCoroutine submitted to
                // templateLoader. No state is checked first.
                ConversationViewModel conversationViewModel = (ConversationViewModel) this.receiver;
                ((String) obj).getClass();
                ((String) obj2).getClass();
                conversationViewModel.getClass();
                ChatSessionWorker chatSessionWorker = conversationViewModel.templateLoader;
                chatSessionWorker.getClass();
                chatSessionWorker.submit(new ChatCoroutine(chatSessionWorker, (String) obj, (String) obj2, null, 5));
                unit = c57.a;
                break;
            case 2:
                ConversationViewModel conversationViewModel2 = (ConversationViewModel) this.receiver;
                String str1 = (String) obj;
                String str2 = (String) obj2;
                CatalogRepository catalogRepository = conversationViewModel2.account;
                // The launch is skipped when no account repository is set or the state already
                // shows isLoadingCatalog, so a second call while loading starts no second
                // ProfileAction.
                if (catalogRepository != null && !((ChatDetailUiState) conversationViewModel2.state.getValue()).isLoadingCatalog) {
                    CoroutineLauncher.launch$default(sl3.F(conversationViewModel2), null, null, new ProfileAction(conversationViewModel2, catalogRepository, str1, str2, null, 3), 3);
                }
                unit = c57.a;
                break;
            case 3:
                Participant participant = (Participant) obj;
                Participant participant2 = (Participant) obj2;
                participant.getClass();
                participant2.getClass();
                ConversationViewModel conversationViewModel3 = (ConversationViewModel) this.receiver;
                conversationViewModel3.getClass();
                ld6 mutableStateFlow2 = conversationViewModel3.state;
                // Case 3 adds a ParticipantEntry pairing the second participant with the first,
                // unless the second's id already appears among the drafts' participant ids. For
                // example, with drafts for ids 1 and 2 and a second participant of id 2, the same
                // list is written back. With id 3, the list from fx0.T0 is written instead.
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    ChatDetailUiState chatDetailUiState = (ChatDetailUiState) value2;
                    Iterable iterable = chatDetailUiState.attachmentDrafts;
                    // The id list is presized through CollectionUtils2.sizeOrDefault with 10 as
                    // fallback. It is rebuilt on every pass because each pass rereads the drafts.
                    ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ParticipantEntry) it.next()).participant.id);
                    }
                    boolean contains = fx0.j1(arrayList).contains(participant2.id);
                    List drafts = chatDetailUiState.attachmentDrafts;
                    if (!contains) {
                        drafts = fx0.T0(drafts, new ParticipantEntry(participant2, participant, 6));
                    }
                    if (mutableStateFlow2.h(value2, ChatDetailUiState.copy$default(chatDetailUiState, null, null, null, null, false, false, false, false, null, null, null, null, null, null, null, null, drafts, false, false, false, false, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, -155649, 16383))) {
                        unit = c57.a;
                        break;
                    }
                }
                break;
            case 4:
                File file = (File) obj;
                long longValue = ((Number) obj2).longValue();
                file.getClass();
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                chatViewModel.getClass();
                ld6 mutableStateFlow3 = chatViewModel.state;
                // Case 4 first changes the generation part of the state through
                // StatusGenUiState.copy$default. The coroutine with the file and the number is
                // launched only once h accepts that copy, so it starts once per call.
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    StatusUiState statusUiState = (StatusUiState) value3;
                    if (mutableStateFlow3.h(value3, StatusUiState.copy$default(statusUiState, false, null, null, null, null, null, null, null, null, null, StatusGenUiState.copy$default(statusUiState.generation, null, 0, false, null, false, true, null, null, null, null, null, 3903), 1023))) {
                        CoroutineLauncher.launch$default(sl3.F(chatViewModel), null, null, new SuspendLambdaImpl(chatViewModel, file, longValue, null, 5), 3);
                        unit = c57.a;
                        break;
                    }
                }
                break;
            case 5:
                // Requests a load under the key "payment" with a PaymentLoader built from the
                // string and a nullable Long. Case 23 does the same.
                AppointmentViewModel appointmentViewModel = (AppointmentViewModel) this.receiver;
                appointmentViewModel.getClass();
                appointmentViewModel.requestLoad("payment", new PaymentLoader(appointmentViewModel, (String) obj, (Long) obj2, null, 0));
                unit = c57.a;
                break;
            case 6:
                MessageSender2 messageSender2 = (MessageSender2) this.receiver;
                String str3 = (String) obj;
                DraftParams draftParams = (DraftParams) obj2;
                draftParams.getClass();
                messageSender2.getClass();
                // The draft's id, title and enabled flag are copied into a OneManager2 before the
                // text is looked at.
                OneManager2 oneManager2 = new OneManager2(draftParams.id, draftParams.title, Boolean.valueOf(draftParams.enabled));
                String trimmed;
                String note;
                // Blank text is sent as no text at all.
                if (str3 != null && (trimmed = lg6.y0(str3).toString()) != null) {
                    note = lg6.d0(trimmed) ? null : trimmed;
                } else {
                    note = null;
                }
                // The enqueued ChatCoroutine gets the note after normalization, the sender and the
                // OneManager2.
                messageSender2.enqueue(new ChatCoroutine(note, messageSender2, oneManager2, null, 2));
                unit = c57.a;
                break;
            case 7:
                MessageSender2 messageSender22 = (MessageSender2) this.receiver;
                String str4 = (String) obj;
                AddressDraft addressDraft = (AddressDraft) obj2;
                addressDraft.getClass();
                messageSender22.getClass();
                // Case 7 acts only when the sender's state is a CustomerSelection whose customer
                // settings are enabled and which is not busy. Any other state, including a
                // different state type, returns without building the address.
                Object value4 = messageSender22.state.getValue();
                CustomerSelection customerSelection = value4 instanceof CustomerSelection ? (CustomerSelection) value4 : null;
                if (customerSelection == null || !customerSelection.customer.settings.enabled || customerSelection.busy) {
                    unit = c57.a;
                    break;
                } else {
                    // Every address field is copied one to one from the draft, with isDefault
                    // boxed to Boolean.
                    Address address = new Address(addressDraft.street, addressDraft.building, addressDraft.apartment, addressDraft.city, addressDraft.region, addressDraft.postalCode, addressDraft.country, addressDraft.latitude, addressDraft.longitude, addressDraft.label, addressDraft.note, addressDraft.entrance, addressDraft.floor, addressDraft.intercom, Boolean.valueOf(addressDraft.isDefault));
                    String trimmed2;
                    String note2;
                    if (str4 != null && (trimmed2 = lg6.y0(str4).toString()) != null) {
                        note2 = lg6.d0(trimmed2) ? null : trimmed2;
                    } else {
                        note2 = null;
                    }
                    // Any earlier job is cancelled before the new one is stored in job, so a quick
                    // second submit cancels the first instead of running next to it.
                    if (messageSender22.job != null) {
                        messageSender22.job.cancel(null);
                    }
                    messageSender22.job = CoroutineLauncher.launch$default(sl3.F(messageSender22), null, null, new ProfileAction(messageSender22, customerSelection, note2, address, null, 8), 3);
                    unit = c57.a;
                    break;
                }
            case 8:
                // Case 8 receives the old and the new toggle value. It acts only when the target
                // is attached and the value changed, so equal values or a detached target leave
                // pinning as it is.
                ToggleValue toggleValue = (ToggleValue) obj;
                ToggleValue toggleValue2 = (ToggleValue) obj2;
                PinTarget pinTarget = (PinTarget) this.receiver;
                if (pinTarget.attached && toggleValue2.get() != toggleValue.get()) {
                    if (toggleValue2.get()) {
                        // Coerce.runIn runs the ValueSetter against the target, and the holder is
                        // read afterwards. If it holds a PinnableItem, that item is pinned and
                        // kept in pinned so a later change to false can release it. Otherwise
                        // pinned is set to null.
                        ValueHolder2 valueHolder2 = new ValueHolder2();
                        Coerce.runIn(pinTarget, new ValueSetter(valueHolder2, 4, pinTarget));
                        PinnableItem pinnableItem = (PinnableItem) valueHolder2.value;
                        if (pinnableItem != null) {
                            pinnableItem.pin();
                        } else {
                            pinnableItem = null;
                        }
                        pinTarget.pinned = pinnableItem;
                    } else {
                        // On a change to false the stored item is released and the field cleared,
                        // so a repeated false change finds nothing to release.
                        PinnableItem pinnableItem2 = pinTarget.pinned;
                        if (pinnableItem2 != null) {
                            pinnableItem2.release();
                        }
                        pinTarget.pinned = null;
                    }
                }
                unit = c57.a;
                break;
            case 9:
                ToggleValue toggleValue3 = (ToggleValue) obj;
                ToggleValue toggleValue4 = (ToggleValue) obj2;
                ScreenBinder screenBinder = (ScreenBinder) this.receiver;
                // Case 9 uses the same attached-and-changed guard as case 8. When it passes, the
                // listener hears the new value before any pinning, refresh or subscription work.
                if (screenBinder.attached && toggleValue4.get() != toggleValue3.get()) {
                    boolean z2 = toggleValue4.get();
                    Callback0 callback0 = screenBinder.listener;
                    if (callback0 != null) {
                        callback0.onChanged(z2);
                    }
                    ViewFlag viewFlag = ViewFlags.flag;
                    if (z2) {
                        // On true this launches ChatSuspendLambda2 in the binder's scope and pins
                        // an item found through ValueSetter2, as in case 8. It refreshes with
                        // ViewFlags.flag only if the coordinator exists, its b1().w holds and the
                        // binder is still attached.
                        CoroutineLauncher.launch$default(screenBinder.getScope(), null, null, new ChatSuspendLambda2(screenBinder, null, 7), 3);
                        ValueHolder2 valueHolder22 = new ValueHolder2();
                        Coerce.runIn(screenBinder, new ValueSetter2(valueHolder22, 11, screenBinder));
                        PinnableItem pinnableItem3 = (PinnableItem) valueHolder22.value;
                        if (pinnableItem3 != null) {
                            pinnableItem3.pin();
                        } else {
                            pinnableItem3 = null;
                        }
                        screenBinder.pinned = pinnableItem3;
                        NodeCoordinator nodeCoordinator = screenBinder.coordinator;
                        if (nodeCoordinator != null && nodeCoordinator.b1().w && screenBinder.attached) {
                            ViewRefresher.refresh(screenBinder, viewFlag);
                        }
                    } else {
                        // On false the pinned item is released and cleared. Refresh runs whenever
                        // the binder is still attached, without the coordinator check.
                        PinnableItem pinnableItem4 = screenBinder.pinned;
                        if (pinnableItem4 != null) {
                            pinnableItem4.release();
                        }
                        screenBinder.pinned = null;
                        if (screenBinder.attached) {
                            ViewRefresher.refresh(screenBinder, viewFlag);
                        }
                    }
                    // JobFactory.register runs after both branches and before the subscription
                    // swap.
                    JobFactory.register(screenBinder);
                    ScreenState screenState = screenBinder.screen;
                    if (screenState != null) {
                        ScreenSubscriber screenSubscriber = screenBinder.subscriber;
                        // On true any existing subscriber is first swapped out through a
                        // ScreenUnsubscriber, then a fresh ScreenSubscriber is swapped in and
                        // stored, so subscriber holds at most one. On false the existing one is
                        // only swapped out. Without a screen nothing is swapped and subscriber
                        // keeps its value.
                        if (z2) {
                            if (screenSubscriber != null) {
                                screenBinder.swap(screenState, new ScreenUnsubscriber(screenSubscriber));
                                screenBinder.subscriber = null;
                            }
                            ScreenSubscriber screenSubscriber2 = new ScreenSubscriber();
                            screenBinder.swap(screenState, screenSubscriber2);
                            screenBinder.subscriber = screenSubscriber2;
                        } else if (screenSubscriber != null) {
                            screenBinder.swap(screenState, new ScreenUnsubscriber(screenSubscriber));
                            screenBinder.subscriber = null;
                        }
                    }
                }
                unit = c57.a;
                break;
            case 10:
                // Case 10 returns a Boolean instead of c57.a. The result is true only when the
                // index is in range and the item there is enabled, and the same value is stored in
                // the flag's enabled field.
                ItemList itemList = (ItemList) obj;
                int intValue = ((Number) obj2).intValue();
                itemList.getClass();
                ItemFlag itemFlag = (ItemFlag) this.receiver;
                itemFlag.getClass();
                // The range check comes first, so get is reached only when isOutOfRange is false.
                if (itemList.isOutOfRange(intValue) || !itemList.get(intValue).isEnabled()) {
                    z = false;
                } else {
                    z = true;
                }
                itemFlag.enabled = z;
                return Boolean.valueOf(z);
            case 11:
                // Case 11 moves the image with the given id by the given offset within the item
                // being edited. It does nothing when no item is being edited, the id is absent, or
                // the computed position equals the current one.
                String str5 = (String) obj;
                int intValue2 = ((Number) obj2).intValue();
                str5.getClass();
                ChatViewModel2 chatViewModel2 = (ChatViewModel2) this.receiver;
                chatViewModel2.getClass();
                ld6 mutableStateFlow4 = chatViewModel2.state;
                CatalogItem editingItem = ((MenuUiState) mutableStateFlow4.getValue()).editingItem;
                List images;
                if (editingItem == null || (images = editingItem.images) == null) {
                    return c57.a;
                }
                Iterator it2 = images.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj3 = it2.next();
                        if (NullSafeEquality.areEqual(((ImageEntry) obj3).id, str5)) {
                            break;
                        }
                    } else {
                        obj3 = null;
                        break;
                    }
                }
                ImageEntry imageEntry = (ImageEntry) obj3;
                if (imageEntry != null) {
                    // The editing item is read from state a second time. The position is searched
                    // in that second read's image list, using the found entry's id.
                    CatalogItem catalogItem = ((MenuUiState) mutableStateFlow4.getValue()).editingItem;
                    if (catalogItem == null) {
                        return c57.a;
                    }
                    List list2 = catalogItem.images;
                    Iterator it3 = list2.iterator();
                    int i = 0;
                    while (true) {
                        if (it3.hasNext()) {
                            if (NullSafeEquality.areEqual(((ImageEntry) it3.next()).id, imageEntry.id)) {
                                break;
                            }
                            i++;
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    if (i == -1) {
                        return c57.a;
                    }
                    // The target index comes from Coerce.coerceIn with bounds 0 and size - 1. For
                    // images [A, B, C, D] with C at 2 and target 1, remove(2) followed by add(1,
                    // C) gives [A, C, B, D].
                    int clamp = Coerce.coerceIn(i + intValue2, 0, list2.size() - 1);
                    if (i == clamp) {
                        return c57.a;
                    }
                    // The move works on a new ArrayList, so the list held in state is not changed
                    // here. The new order travels in the ChatCoroutine.
                    ArrayList arrayList3 = new ArrayList(list2);
                    arrayList3.add(clamp, arrayList3.remove(i));
                    ChatViewModel2 chatViewModel22 = chatViewModel2;
                    // dispatch gets a mutator bound to setImageUploadingBusy, an ImageBusyAction
                    // and the coroutine carrying the item and the reordered list.
                    ChatStateMutator chatStateMutator = new ChatStateMutator(1, chatViewModel22, ChatViewModel2.class, "setImageUploadingBusy", "setImageUploadingBusy(Z)V", 0, 0, 24);
                    ImageBusyAction imageBusyAction = new ImageBusyAction(chatViewModel22, 6);
                    chatViewModel2.dispatcher.dispatch(chatStateMutator, imageBusyAction, new ChatCoroutine(chatViewModel22, catalogItem, arrayList3, null, 3));
                    return c57.a;
                }
                return c57.a;
            case 12:
                // Case 12 routes a category (first string) to a printer (second string), using the
                // lg6.y0 form of each. It returns with no update when lg6.d0 holds for either
                // form, when there are no assignments, or when no assignment has that printer id.
                String str6 = (String) obj;
                String str7 = (String) obj2;
                str6.getClass();
                str7.getClass();
                PrinterViewModel printerViewModel = (PrinterViewModel) this.receiver;
                printerViewModel.getClass();
                String trim = lg6.y0(str6).toString();
                String trim2 = lg6.y0(str7).toString();
                if (lg6.d0(trim) || lg6.d0(trim2)) {
                    return c57.a;
                }
                ReceiptPrinterUiState receiptPrinterUiState = (ReceiptPrinterUiState) printerViewModel.state.getValue();
                List list3 = receiptPrinterUiState.assignments;
                if (list3.isEmpty()) {
                    return c57.a;
                }
                // Only route to a printer that is actually known.
                Iterator it6 = list3.iterator();
                do {
                    if (!it6.hasNext()) {
                        return c57.a;
                    }
                } while (!NullSafeEquality.areEqual(((PrinterAssignment) it6.next()).printerId, trim2));
                // Routes for other categories are kept and routes for this category are dropped.
                // For example, routes (c1, p1) and (c2, p2) with category c1 keep only (c2, p2).
                // The new TagRef is then combined with them through fx0.T0, and the result is
                // passed with ComparatorBase(8) to fx0.a1.
                Iterable iterable2 = receiptPrinterUiState.categoryRoutes;
                ArrayList arrayList4 = new ArrayList();
                for (Object obj6 : iterable2) {
                    if (!NullSafeEquality.areEqual(((TagRef) obj6).categoryId, trim)) {
                        arrayList4.add(obj6);
                    }
                }
                printerViewModel.updateState(ReceiptPrinterUiState.copy$default(receiptPrinterUiState, null, null, null, null, false, null, null, null, fx0.a1(fx0.T0(arrayList4, new TagRef(trim, trim2)), new ComparatorBase(8)), null, false, false, null, null, null, 32511));
                unit = c57.a;
                break;
            case 13:
                // Case 13 looks up the item by key and adds it with the given count. An unknown
                // key does nothing.
                String str8 = (String) obj;
                int intValue3 = ((Number) obj2).intValue();
                str8.getClass();
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.receiver;
                checkoutViewModel.getClass();
                CatalogItem findItemByKey = checkoutViewModel.findItemByKey(str8);
                if (findItemByKey != null) {
                    checkoutViewModel.addItem(findItemByKey, intValue3);
                }
                unit = c57.a;
                break;
            case 14:
                CheckoutViewModel checkoutViewModel2 = (CheckoutViewModel) this.receiver;
                String str9 = (String) obj2;
                ((String) obj).getClass();
                str9.getClass();
                checkoutViewModel2.getClass();
                // Without a selected order the two strings are dropped. Otherwise RemoteOrderSync
                // gets the order and both strings, run under the NotesSaved feedback state.
                OrderSnapshot orderSnapshot = ((OrdersUiState) checkoutViewModel2.state.getValue()).selectedOrder;
                if (orderSnapshot != null) {
                    checkoutViewModel2.trackAndRun(FeedbackState.NotesSaved, new RemoteOrderSync(checkoutViewModel2, orderSnapshot, (String) obj, str9, null, 1));
                    unit = c57.a;
                    break;
                } else {
                    unit = c57.a;
                    break;
                }
            case 15:
                CheckoutViewModel checkoutViewModel3 = (CheckoutViewModel) this.receiver;
                String str10 = (String) obj;
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                str10.getClass();
                checkoutViewModel3.getClass();
                ld6 mutableStateFlow5 = checkoutViewModel3.state;
                // Case 15 needs a selected order. The id is searched in the tables and areas
                // joined by fx0.S0, and the first entry with that id supplies the label.
                OrderSnapshot orderSnapshot2 = ((OrdersUiState) mutableStateFlow5.getValue()).selectedOrder;
                if (orderSnapshot2 != null) {
                    TablePickerState tablePickerState = ((OrdersUiState) mutableStateFlow5.getValue()).tablePicker.options;
                    Iterator it4 = fx0.S0(tablePickerState.tables, tablePickerState.areas).iterator();
                    while (true) {
                        if (it4.hasNext()) {
                            obj3 = it4.next();
                            if (NullSafeEquality.areEqual(((TableEntry) obj3).id, str10)) {
                                break;
                            }
                        } else {
                            obj3 = null;
                            break;
                        }
                    }
                    TableEntry tableEntry = (TableEntry) obj3;
                    String label;
                    // Falls back to the table id when no label is known.
                    if (tableEntry == null || (label = tableEntry.label) == null) {
                        label = str10;
                    }
                    // For example, id t5 with no matching entry, or with a null label, goes to
                    // TableAssigner as both id and label, along with the boolean.
                    checkoutViewModel3.trackAndRun(FeedbackState.TableAssigned, new TableAssigner(checkoutViewModel3, orderSnapshot2, str10, label, booleanValue4, null));
                    unit = c57.a;
                    break;
                } else {
                    unit = c57.a;
                    break;
                }
            case 16:
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                String str11 = (String) obj;
                str11.getClass();
                CheckoutViewModel checkoutViewModel4 = (CheckoutViewModel) this.receiver;
                ld6 mutableStateFlow6 = checkoutViewModel4.state;
                // Case 16 turns the string into an id through Utils.parseId. A null result leaves
                // state and preferences untouched.
                String currentUserId = Utils.parseId(str11);
                if (currentUserId != null) {
                    // The flag chooses between SqlPlaceholders.add and SqlPlaceholders.remove on
                    // the current statusOptions. The resulting set is both written into state and
                    // saved.
                    LinkedHashSet add = booleanValue2 ? SqlPlaceholders.add(((OrdersUiState) mutableStateFlow6.getValue()).statusOptions, currentUserId) : SqlPlaceholders.remove(((OrdersUiState) mutableStateFlow6.getValue()).statusOptions, currentUserId);
                    // This case writes once with j, rereading the value for the copy, instead of
                    // using the retry loop seen in other cases.
                    mutableStateFlow6.j(null, OrdersUiState.copy$default((OrdersUiState) mutableStateFlow6.getValue(), null, null, null, null, null, null, add, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null, false, null, null, null, null, null, null, null, -65, 16777215));
                    OrderPreferences orderPreferences = checkoutViewModel4.preferences;
                    // The selection is saved under the view model's orderId only when preferences
                    // are set. State is updated either way.
                    if (orderPreferences != null) {
                        orderPreferences.saveSelection(checkoutViewModel4.orderId, add);
                    }
                    unit = c57.a;
                    break;
                } else {
                    unit = c57.a;
                    break;
                }
            case 17:
                String str12 = (String) obj;
                String str13 = (String) obj2;
                str12.getClass();
                str13.getClass();
                ChatSession chatSession = (ChatSession) this.receiver;
                chatSession.getClass();
                ld6 mutableStateFlow7 = chatSession.state;
                // Case 17 puts the key and value into the entries map, replacing any value already
                // under that key. The map is copied rather than changed in place.
                while (true) {
                    Object value5 = mutableStateFlow7.getValue();
                    ScreenStateHolder screenStateHolder = (ScreenStateHolder) value5;
                    Map map = screenStateHolder.entries;
                    map.getClass();
                    if (map.isEmpty()) {
                        // Collections.singletonMap cannot be changed, so the next call goes
                        // through the LinkedHashMap copy branch, since the map is then not empty.
                        map = Collections.singletonMap(str12, str13);
                        map.getClass();
                    } else {
                        // LinkedHashMap keeps insertion order, so an existing key keeps its place
                        // and a new key goes last.
                        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                        linkedHashMap.put(str12, str13);
                        map = linkedHashMap;
                    }
                    if (mutableStateFlow7.h(value5, ScreenStateHolder.copy$default(screenStateHolder, false, null, null, false, null, map, null, false, null, null, null, null, null, null, null, 260991))) {
                        unit = c57.a;
                        break;
                    }
                }
                break;
            case 18:
                String str14 = (String) obj;
                String str15 = (String) obj2;
                str14.getClass();
                SearchFormHolder searchFormHolder = (SearchFormHolder) this.receiver;
                searchFormHolder.getClass();
                // Case 18 works only when lg6.d0 does not hold for the lg6.y0 form of the first
                // string. h must accept the state copy first, then one SearchJob is launched with
                // that form and the second string as given.
                String trim3 = lg6.y0(str14).toString();
                if (!lg6.d0(trim3)) {
                    ld6 mutableStateFlow8 = searchFormHolder.state;
                    while (true) {
                        Object value6 = mutableStateFlow8.getValue();
                        if (mutableStateFlow8.h(value6, SearchFormState.copy$default((SearchFormState) value6, false, null, false, null, true, null, 15))) {
                            CoroutineLauncher.launch$default(sl3.F(searchFormHolder), null, null, new SearchJob(searchFormHolder, trim3, str15, null, 26), 3);
                            break;
                        }
                    }
                }
                unit = c57.a;
                break;
            case 19:
                long longValue2 = ((Number) obj).longValue();
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                // Case 19 sets the enabled flag on each slot with the given id, then launches
                // SlotToggleJob with the same id and flag. When no slot matches, the list is
                // copied unchanged and the job still launches.
                SlotStore slotStore = (SlotStore) this.receiver;
                ld6 mutableStateFlow9 = slotStore.state;
                while (true) {
                    Object value7 = mutableStateFlow9.getValue();
                    SlotListState slotListState = (SlotListState) value7;
                    Iterable iterable3 = slotListState.slots;
                    ArrayList arrayList5 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable3, 10));
                    for (Object obj7 : iterable3) {
                        SlotItem slotItem = (SlotItem) obj7;
                        if (slotItem.id == longValue2) {
                            slotItem = SlotItem.withEnabled(slotItem, booleanValue3);
                        }
                        arrayList5.add(slotItem);
                    }
                    // The launch sits in the branch where h succeeds, so a failed pass rebuilds
                    // the list from the fresh value without launching a second job.
                    if (mutableStateFlow9.h(value7, SlotListState.copy$default(slotListState, arrayList5, null, false, null, null, 30))) {
                        CoroutineLauncher.launch$default(sl3.F(slotStore), null, null, new SlotToggleJob(slotStore, longValue2, booleanValue3, null), 3);
                        unit = c57.a;
                        break;
                    }
                }
                break;
            case 20:
                String str16 = (String) obj;
                String str17 = (String) obj2;
                str16.getClass();
                str17.getClass();
                // Case 20 edits a copy of the values map: the key is removed when lg6.d0 holds for
                // the value and set otherwise. The copy is written with a single j call.
                ChatScreenViewModel chatScreenViewModel = (ChatScreenViewModel) this.receiver;
                chatScreenViewModel.getClass();
                ld6 mutableStateFlow10 = chatScreenViewModel.state;
                Map values = ((ScreenUiState) mutableStateFlow10.getValue()).values;
                values.getClass();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(values);
                if (lg6.d0(str17)) {
                    linkedHashMap2.remove(str16);
                } else {
                    linkedHashMap2.put(str16, str17);
                }
                mutableStateFlow10.j(null, ScreenUiState.copy$default((ScreenUiState) mutableStateFlow10.getValue(), false, null, null, null, null, null, null, null, linkedHashMap2, false, false, null, null, 7935));
                unit = c57.a;
                break;
            case 21:
                // Cases 21 and 22 pass the second argument first, the first argument second and
                // the receiver as config, and return whatever ServiceCall.execute returns.
                return ServiceCall.execute((o91) obj2, (Callback0) obj, (ServiceConfig) this.receiver);
            case 22:
                return ServiceCall.execute((o91) obj2, (Callback0) obj, (ServiceConfig) this.receiver);
            case 23:
                // Same payment load as case 5.
                AppointmentViewModel appointmentViewModel2 = (AppointmentViewModel) this.receiver;
                appointmentViewModel2.getClass();
                appointmentViewModel2.requestLoad("payment", new PaymentLoader(appointmentViewModel2, (String) obj, (Long) obj2, null, 0));
                unit = c57.a;
                break;
            case 24:
                LocalTime localTime = (LocalTime) obj;
                Long l2 = (Long) obj2;
                localTime.getClass();
                AppointmentViewModel appointmentViewModel3 = (AppointmentViewModel) this.receiver;
                appointmentViewModel3.getClass();
                // Case 24 opens a schedule entry at the given time. Missing schedule data or a
                // null staff list falls back to f82.j.
                ScheduleState scheduleState = (ScheduleState) appointmentViewModel3.state.getValue();
                ScheduleData data = scheduleState.data;
                List list4;
                if (data != null) {
                    list4 = data.staffMembers;
                } else {
                    list4 = null;
                }
                f82 emptyList = f82.j;
                if (list4 == null) {
                    list4 = emptyList;
                }
                // Staff pick: explicit argument, then the default, then the only or first member.
                if (l2 == null) {
                    l2 = (Long) scheduleState.defaultStaffId;
                    if (l2 == null) {
                        // For example, with no argument, no default and a staff list holding only
                        // id 7, the pick is 7. With two members it falls to fx0.H0 of the list.
                        StaffMember staffMember = (StaffMember) (list4.size() == 1 ? list4.get(0) : null);
                        l2 = staffMember != null ? (Long) staffMember.id : null;
                        if (l2 == null) {
                            StaffMember staffMember2 = (StaffMember) fx0.H0(list4);
                            l2 = staffMember2 != null ? (Long) staffMember2.id : null;
                        }
                    }
                }
                // The chosen id is looked up again to fetch the name. With no id or no match the
                // name is null.
                Iterator it5 = list4.iterator();
                while (true) {
                    if (it5.hasNext()) {
                        obj3 = it5.next();
                        long longValue3 = ((StaffMember) obj3).id;
                        if (l2 != null && longValue3 == l2.longValue()) {
                            break;
                        }
                    } else {
                        obj3 = null;
                        break;
                    }
                }
                StaffMember staffMember3 = (StaffMember) obj3;
                String str18 = staffMember3 != null ? (String) staffMember3.name : null;
                // The new ChatState gets the schedule id, the time, the staff id and name, and
                // whether the list has at most one member. It also gets the zone id, f82.j and an
                // empty string, and updateState replaces the whole state with the copy.
                appointmentViewModel3.updateState(ScheduleState.copy$default(scheduleState, null, null, null, null, null, false, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, new ChatState(scheduleState.scheduleId, localTime, l2, str18, list4.size() <= 1, appointmentViewModel3.zoneId, null, null, emptyList, null, "", null, null, false, null), null, null, 125829119));
                unit = c57.a;
                break;
            case 25:
                int intValue4 = ((Number) obj).intValue();
                String str19 = (String) obj2;
                str19.getClass();
                VoiceMessageProcessor voiceMessageProcessor = (VoiceMessageProcessor) this.receiver;
                voiceMessageProcessor.getClass();
                // Case 25 wraps the number and the string into one ProcessRequest.
                voiceMessageProcessor.process(new ProcessRequest(intValue4, str19, 3));
                unit = c57.a;
                break;
            case 26:
                VoiceNote voiceNote = (VoiceNote) obj;
                ((String) obj2).getClass();
                voiceNote.getClass();
                VoiceMessageProcessor voiceMessageProcessor2 = (VoiceMessageProcessor) this.receiver;
                voiceMessageProcessor2.getClass();
                // Case 26 dispatches the note with the action string "reschedule" and the second
                // argument.
                VoiceMessageProcessor.dispatch$default(voiceMessageProcessor2, voiceNote, "reschedule", null, (String) obj2, 44);
                unit = c57.a;
                break;
            case 27:
                VoiceNote voiceMessage = (VoiceNote) obj;
                ((String) obj2).getClass();
                voiceMessage.getClass();
                VoiceMessageProcessor voiceMessageProcessor3 = (VoiceMessageProcessor) this.receiver;
                voiceMessageProcessor3.getClass();
                // Case 27 launches VoiceJob only when lg6.d0 does not hold for the lg6.y0 form of
                // the text, and passes that form along.
                String trim4 = lg6.y0((String) obj2).toString();
                if (!lg6.d0(trim4)) {
                    CoroutineLauncher.launch$default(sl3.F(voiceMessageProcessor3), null, null, new VoiceJob(voiceMessageProcessor3, voiceMessage, trim4, null, 0), 3);
                }
                unit = c57.a;
                break;
            default:
                // Any caseIndex outside 0 to 27 lands here and launches ToggleAction with the note
                // and the number.
                long longValue4 = ((Number) obj2).longValue();
                ((VoiceNote) obj).getClass();
                VoiceMessageProcessor voiceMessageProcessor4 = (VoiceMessageProcessor) this.receiver;
                voiceMessageProcessor4.getClass();
                CoroutineLauncher.launch$default(sl3.F(voiceMessageProcessor4), null, null, new ToggleAction(voiceMessageProcessor4, (VoiceNote) obj, longValue4, null), 3);
                unit = c57.a;
                break;
        }
        // Every case that leaves the switch through break has set unit to c57.a before doing so.
        return unit;
    }
}
