/*
 * Collects values from several flows for one ConversationViewModel, with kind choosing how each
 * value is read: 0 merges a batch of loaded messages, 1 applies a notifications flag, 2 rebuilds
 * pending outgoing messages, 3 reacts to a connection state, and any other kind handles chat
 * events. Every branch that changes the screen state reads the view model's MutableStateFlow,
 * builds a new ChatDetailUiState with copy$default, and retries with compareAndSet until no other
 * update has intervened. Because of this, the body of each loop may run several times and must
 * stay free of side effects. Refreshes, sync, read marking and launched ChatEventTask coroutines
 * run after the swap that succeeded.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatStateUpdater implements FlowCollector {
    /**
     * Chosen at construction; 0 to 3 select a dedicated branch of emit, and every other value
     * falls to the chat-event branch.
     */
    public final int kind;
    /**
     * Owner of the state flow and of every follow-up call made from emit.
     */
    public final ConversationViewModel viewModel;

    public ChatStateUpdater(ConversationViewModel conversationViewModel, int i) {
        this.kind = i;
        this.viewModel = conversationViewModel;
    }

    /**
     * Never suspends: the continuation goes unused, and longer work is handed to coroutines
     * started through CoroutineLauncher.launch or to view model methods.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ConversationViewModel conversationViewModel = this.viewModel;
        switch (i) {
            case 0: {
                List<MessageItem> list = (List) obj;
                // An empty batch leaves the state untouched, so the ids and the transcription set
                // are never recomputed from an empty list.
                if (!list.isEmpty()) {
                    MutableStateFlow mutableStateFlow = conversationViewModel.state;
                    Object value;
                    ChatDetailUiState chatDetailUiState;
                    List sortedMessages;
                    Set setUnion;
                    Long oldestId;
                    Long newestId;
                    do {
                        value = mutableStateFlow.getValue();
                        chatDetailUiState = (ChatDetailUiState) value;
                        List<MessageItem> list2 = chatDetailUiState.messages;
                        if (list2.isEmpty()) {
                            // With no messages in the state yet, the batch is only sorted; no
                            // merging by id is done.
                            sortedMessages = CollectionUtils.sortedWith(list, new BaseComparator(11));
                        } else {
                            // merge incoming messages into the known ones by id, keeping the original order of keys
                            LinkedHashMap<Long, MessageItem> byId = new LinkedHashMap<>();
                            for (MessageItem messageItem : list2) {
                                byId.put(messageItem.id, messageItem);
                            }
                            // Incoming messages are applied in batch order, so a later duplicate
                            // id in the same batch is merged onto the earlier result.
                            for (MessageItem messageItem : list) {
                                MessageItem existing = byId.get(messageItem.id);
                                Long id = messageItem.id;
                                if (existing != null) {
                                    // A known id combines the stored and incoming message through
                                    // NullSafeEquality.merge; unknown ids are appended, and the
                                    // sort below sets the final order regardless of map order.
                                    messageItem = NullSafeEquality.merge(existing, messageItem);
                                }
                                byId.put(id, messageItem);
                            }
                            Collection<MessageItem> merged = byId.values();
                            sortedMessages = CollectionUtils.sortedWith((Iterable) merged, new BaseComparator(12));
                        }
                        // The transcription-request set is widened with NullSafeEquality.toSet of
                        // the sorted messages.
                        setUnion = SqlPlaceholders.union(chatDetailUiState.requestingTranscriptionMessageIds, NullSafeEquality.toSet(sortedMessages));
                        Long l = chatDetailUiState.oldestMessageId;
                        // A stored oldestMessageId is kept; only a null one is taken from the
                        // first sorted message.
                        if (l == null) {
                            MessageItem messageItem2 = (MessageItem) CollectionUtils.firstOrNull(sortedMessages);
                            oldestId = messageItem2 == null ? null : Long.valueOf(messageItem2.id);
                        } else {
                            oldestId = l;
                        }
                        Long newest = chatDetailUiState.newestMessageId;
                        long knownNewest;
                        if (newest == null) {
                            MessageItem lastKnown = (MessageItem) CollectionUtils.lastOrNull(sortedMessages);
                            knownNewest = lastKnown != null ? lastKnown.id : 0L;
                        } else {
                            knownNewest = newest;
                        }
                        MessageItem messageItem = (MessageItem) CollectionUtils.lastOrNull(sortedMessages);
                        // newestId is the larger of two values: the stored newest id (or the last
                        // sorted id when none is stored) and the last sorted id. For example,
                        // stored 40 with last message 42 gives 42, stored 50 keeps 50, and a
                        // result of 0 or less is written as null.
                        newestId = Long.valueOf(Math.max(knownNewest, messageItem != null ? messageItem.id : 0L));
                    } while (!mutableStateFlow.compareAndSet(value, ChatDetailUiState.copy$default(chatDetailUiState, null, sortedMessages, null, null, false, false, false, false, oldestId, newestId.longValue() > 0L ? newestId : null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, setUnion, -7717, 8191)));
                }
                return unit;
            }
            case 1: {
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                // z holds the previous flag, read before the field is overwritten.
                boolean z = conversationViewModel.notificationsEnabled;
                MutableStateFlow mutableStateFlow2 = conversationViewModel.state;
                // True only on a switch from off to on, that is previous false and new true;
                // staying on or turning off skips the catch-up work below.
                boolean z2 = !z && zBooleanValue;
                conversationViewModel.notificationsEnabled = zBooleanValue;
                // Loops until compareAndSet succeeds; only the successful pass does the follow-up
                // work and returns.
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    ChatDetailUiState chatDetailUiState2 = (ChatDetailUiState) value2;
                    if (mutableStateFlow2.compareAndSet(value2, ChatDetailUiState.copy$default(chatDetailUiState2, null, null, null, null, false, false, false, false, null, null, null, null, null, null, null, null, null, zBooleanValue, false, false, false, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, -262145, 16383))) {
                        if (z2) {
                            SyncWorkScheduler syncWorkScheduler = conversationViewModel.messageSender;
                            // With no messageSender, history scheduling is skipped, but sync and
                            // the load or refresh below still run.
                            if (syncWorkScheduler != null) {
                                syncWorkScheduler.scheduleChatHistory(conversationViewModel.lastMessageId);
                            }
                            ConversationViewModel.maybeStartSync(conversationViewModel);
                            // Reads the state again after the swap: with no messages and an error
                            // kind of CachedHistoryUnavailable or Network, loadInitialData starts
                            // over; otherwise scheduleRefresh runs with 0.
                            ChatDetailUiState chatDetailUiState3 = (ChatDetailUiState) mutableStateFlow2.getValue();
                            if (chatDetailUiState3.messages.isEmpty() && CollectionUtils.contains((Iterable) ListUtils.listOf(new ErrorKind[]{ErrorKind.CachedHistoryUnavailable, ErrorKind.Network}), chatDetailUiState3.errorKind)) {
                                conversationViewModel.loadInitialData();
                            } else {
                                conversationViewModel.scheduleRefresh(0L);
                            }
                        }
                        return unit;
                    }
                }
            }
            case 2: {
                Iterable<PendingMessage> list3 = (List) obj;
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list3, 10));
                for (PendingMessage pendingMessage : list3) {
                    // Each pending message becomes an OutgoingMessage marked Failed or Sending,
                    // depending on its failed flag.
                    arrayList.add(new OutgoingMessage(pendingMessage.id, pendingMessage.conversationId, pendingMessage.text, pendingMessage.createdAt, pendingMessage.failed ? MessageState.Failed : MessageState.Sending, pendingMessage.replyToId, null, pendingMessage.filePath, pendingMessage.fileName, pendingMessage.mimeType, 64));
                }
                // Collects the ids of the new outgoing messages so that stale locals can be
                // matched against them.
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((OutgoingMessage) it.next()).id);
                }
                Set set = CollectionUtils.toSet(arrayList2);
                // The union spans previous and current pending ids, and pendingIds is then
                // replaced by the current ones, so the next emission compares against this batch.
                Set setUnion2 = SqlPlaceholders.union(conversationViewModel.pendingIds, (Iterable) set);
                conversationViewModel.pendingIds = set;
                MutableStateFlow mutableStateFlow3 = conversationViewModel.state;
                Object value3;
                ChatDetailUiState chatDetailUiState5;
                ArrayList arrayList3;
                do {
                    value3 = mutableStateFlow3.getValue();
                    chatDetailUiState5 = (ChatDetailUiState) value3;
                    Iterable iterable = chatDetailUiState5.localMessages;
                    arrayList3 = new ArrayList();
                    // localMessages is read afresh on each retry, so locals added concurrently are
                    // kept unless their id is in one of the sets.
                    for (Object obj2 : iterable) {
                        OutgoingMessage attachment = (OutgoingMessage) obj2;
                        // Drops every local message whose id is in either set, then appends the
                        // fresh list; for example, previous pending {1, 2} and current {2, 3}
                        // remove locals 1, 2 and 3, and 2 and 3 return in their new form.
                        if (!setUnion2.contains(attachment.id) && !set.contains(attachment.id)) {
                            arrayList3.add(obj2);
                        }
                    }
                } while (!mutableStateFlow3.compareAndSet(value3, ChatDetailUiState.copy$default(chatDetailUiState5, null, null, CollectionUtils.plus(arrayList3, arrayList), null, false, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, -9, 16383)));
                // A refresh is scheduled when the union is non-empty, meaning some id was pending
                // before or is pending now; with none on either side nothing is scheduled.
                if (!((Collection) setUnion2).isEmpty()) {
                    conversationViewModel.scheduleRefresh(0L);
                }
                return unit;
            }
            case 3:
                // Only Connected triggers read marking, sync start and scheduleRefresh with 700;
                // any other connection state is ignored.
                if (((ConnectionState) obj) == ConnectionState.Connected) {
                    ConversationViewModel.markAsRead(conversationViewModel);
                    ConversationViewModel.maybeStartSync(conversationViewModel);
                    conversationViewModel.scheduleRefresh(700L);
                }
                return unit;
            default: {
                ChatEvent chatEvent = (ChatEvent) obj;
                MutableStateFlow mutableStateFlow4 = conversationViewModel.state;
                if (chatEvent instanceof MessageUpdateEvent) {
                    MessageUpdateEvent messageUpdateEvent = (MessageUpdateEvent) chatEvent;
                    String str = messageUpdateEvent.state;
                    Object value4;
                    ChatDetailUiState chatDetailUiState6;
                    boolean found;
                    do {
                        value4 = mutableStateFlow4.getValue();
                        chatDetailUiState6 = (ChatDetailUiState) value4;
                        List<MessageItem> list4 = chatDetailUiState6.messages;
                        found = false;
                        ArrayList arrayList4 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list4, 10));
                        for (MessageItem messageItem3 : list4) {
                            // All messages with the event's id are visited, not just the first,
                            // and each one counts as found.
                            if (messageItem3.id == messageUpdateEvent.id) {
                                // For example, stored rank 2 and incoming rank 3 update the
                                // message; incoming rank 1, or rank 0 against any stored rank,
                                // leaves it unchanged, though it is still found.
                                int iRank = NullSafeEquality.rank(messageItem3.state);
                                int iRank2 = NullSafeEquality.rank(str);
                                // only move the message forward in its state order
                                if (iRank2 != 0 && iRank2 >= iRank) {
                                    // A null text, thumb or caption in the event keeps the
                                    // message's current value.
                                    String str2 = messageUpdateEvent.text;
                                    if (str2 == null) {
                                        str2 = messageItem3.text;
                                    }
                                    String str3 = str2;
                                    String str4 = messageUpdateEvent.thumb;
                                    if (str4 == null) {
                                        str4 = messageItem3.thumb;
                                    }
                                    String str5 = str4;
                                    String str6 = messageUpdateEvent.caption;
                                    if (str6 == null) {
                                        str6 = messageItem3.caption;
                                    }
                                    messageItem3 = MessageItem.copy$default(messageItem3, str, str3, str5, str6, 12791);
                                }
                                found = true;
                            }
                            arrayList4.add(messageItem3);
                        }
                        if (!arrayList4.equals(list4)) {
                            list4 = arrayList4;
                        }
                        // The messages field is replaced only when the list differs, so an event
                        // that changes nothing hands compareAndSet the same state object it read.
                        if (!list4.equals(chatDetailUiState6.messages)) {
                            chatDetailUiState6 = ChatDetailUiState.copy$default(chatDetailUiState6, null, list4, null, null, false, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, -5, 16383);
                        }
                    } while (!mutableStateFlow4.compareAndSet(value4, chatDetailUiState6));
                    // When no message has the event's id, restartCollection runs; the
                    // ChatEventTask is launched in both cases.
                    if (!found) {
                        conversationViewModel.restartCollection();
                    }
                    CoroutineLauncher.launch(FloatMath.viewModelScope(conversationViewModel), null, null, new ChatEventTask(conversationViewModel, messageUpdateEvent, null, 20), 3);
                } else if (chatEvent instanceof MessageInsertEvent) {
                    MessageInsertEvent messageInsertEvent = (MessageInsertEvent) chatEvent;
                    Long l2 = messageInsertEvent.conversationId;
                    MessageItem messageItem4 = messageInsertEvent.message;
                    // The event's conversationId is used when present; otherwise the message's
                    // parentId decides whether the event belongs to this conversation, and events
                    // for other conversations are ignored.
                    if (conversationViewModel.isCurrentConversation(l2 != null ? l2.longValue() : messageItem4.parentId)) {
                        Object value5;
                        ChatDetailUiState chatDetailUiState7;
                        List sortedWith;
                        Set set2;
                        do {
                            value5 = mutableStateFlow4.getValue();
                            chatDetailUiState7 = (ChatDetailUiState) value5;
                            List<MessageItem> list5 = chatDetailUiState7.messages;
                            long j = messageInsertEvent.afterId;
                            boolean replaces = false;
                            for (MessageItem item : list5) {
                                // If any message has the afterId, each such message is replaced by
                                // the new one; otherwise the new message is appended, and the list
                                // is sorted either way.
                                if (item.id == j) {
                                    replaces = true;
                                    break;
                                }
                            }
                            List replaced;
                            if (replaces) {
                                ArrayList arrayList5 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list5, 10));
                                for (MessageItem next : list5) {
                                    if (next.id == j) {
                                        next = messageItem4;
                                    }
                                    arrayList5.add(next);
                                }
                                replaced = arrayList5;
                            } else {
                                replaced = CollectionUtils.plusElement(list5, messageItem4);
                            }
                            sortedWith = CollectionUtils.sortedWith(replaced, new BaseComparator(16));
                            // The transcription-request set is widened with NullSafeEquality.toSet
                            // of a one-element list holding just the inserted message.
                            set2 = NullSafeEquality.toSet(StringListFactory.singleton(messageItem4));
                        } while (!mutableStateFlow4.compareAndSet(value5, ChatDetailUiState.copy$default(chatDetailUiState7, null, sortedWith, null, null, false, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, SqlPlaceholders.union(chatDetailUiState7.requestingTranscriptionMessageIds, set2), -5, 8191)));
                        CoroutineLauncher.launch(FloatMath.viewModelScope(conversationViewModel), null, null, new ChatEventTask(conversationViewModel, messageInsertEvent, null, 21), 3);
                        // Only messages whose direction is "in" trigger refreshStatus.
                        if (NullSafeEquality.areEqual(messageItem4.direction, "in")) {
                            conversationViewModel.refreshStatus();
                        }
                    }
                } else if (chatEvent instanceof MessageMoveEvent) {
                    MessageMoveEvent messageMoveEvent = (MessageMoveEvent) chatEvent;
                    Long l3 = messageMoveEvent.conversationId;
                    MessageItem messageItem5 = messageMoveEvent.message;
                    long j2 = messageItem5.id;
                    if (conversationViewModel.isCurrentConversation(l3 != null ? l3.longValue() : messageItem5.parentId)) {
                        while (true) {
                            Object value6 = mutableStateFlow4.getValue();
                            ChatDetailUiState chatDetailUiState8 = (ChatDetailUiState) value6;
                            List<MessageItem> list6 = chatDetailUiState8.messages;
                            Long l4 = chatDetailUiState8.newestMessageId;
                            ListUpdate listUpdate = null;
                            // An id already listed marks the update unchanged, and the state is
                            // written back as read; otherwise the message is appended, the list
                            // sorted and newestMessageId raised. For example, stored 40 and id 45
                            // give 45, and no stored id gives 45 as well.
                            for (MessageItem item : list6) {
                                if (item.id == j2) {
                                    listUpdate = new ListUpdate(list6, l4, true);
                                    break;
                                }
                            }
                            // Math.max never lowers a stored newest id; for example, stored 50 and
                            // id 45 keep 50.
                            if (listUpdate == null) {
                                listUpdate = new ListUpdate(CollectionUtils.sortedWith(CollectionUtils.plusElement(list6, messageItem5), new BaseComparator(17)), Math.max(l4 != null ? l4.longValue() : j2, j2), false);
                            }
                            if (!listUpdate.unchanged) {
                                chatDetailUiState8 = ChatDetailUiState.copy$default(chatDetailUiState8, null, listUpdate.messages, null, null, false, false, false, false, null, listUpdate.newestMessageId, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, -1029, 16383);
                            }
                            if (mutableStateFlow4.compareAndSet(value6, chatDetailUiState8)) {
                                CoroutineLauncher.launch(FloatMath.viewModelScope(conversationViewModel), null, null, new ChatEventTask(conversationViewModel, messageMoveEvent, null, 22), 3);
                                // After a successful swap, including an unchanged one, an incoming
                                // message refreshes status while any other direction restarts
                                // collection; both paths leave the retry loop.
                                if (NullSafeEquality.areEqual(messageItem5.direction, "in")) {
                                    conversationViewModel.refreshStatus();
                                    break;
                                }
                                conversationViewModel.restartCollection();
                                break;
                            }
                        }
                    }
                } else if (chatEvent instanceof ReadEvent) {
                    ReadEvent readEvent = (ReadEvent) chatEvent;
                    // For the current conversation, a non-null conversation is replaced by its
                    // Conversation.copy$default copy and a null one stays null; scheduleRefresh
                    // with 0 follows the swap.
                    if (conversationViewModel.isCurrentConversation(readEvent.conversationId)) {
                        Object value7;
                        ChatDetailUiState chatDetailUiState9;
                        Conversation conversation;
                        do {
                            value7 = mutableStateFlow4.getValue();
                            chatDetailUiState9 = (ChatDetailUiState) value7;
                            conversation = chatDetailUiState9.conversation;
                        } while (!mutableStateFlow4.compareAndSet(value7, ChatDetailUiState.copy$default(chatDetailUiState9, conversation != null ? Conversation.copy$default(conversation, null, null, false, 0, 0, null, false, null, null, null, null, null, null, null, null, null, 4194271) : null, null, null, null, false, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, false, null, null, null, -3, 16383)));
                        conversationViewModel.scheduleRefresh(0L);
                    }
                } else if (chatEvent instanceof ReconnectEvent) {
                    // Marks read and schedules a refresh with 700, as kind 3 does on Connected,
                    // but without starting sync.
                    ConversationViewModel.markAsRead(conversationViewModel);
                    conversationViewModel.scheduleRefresh(700L);
                } else if (!(chatEvent instanceof TypingEvent) && !(chatEvent instanceof PresenceEvent) && !(chatEvent instanceof ErrorEvent) && !(chatEvent instanceof HeartbeatEvent) && !(chatEvent instanceof NoopEvent)) {
                    UnreachableReporter.report();
                    return null;
                }
                return unit;
            }
        }
    }
}
