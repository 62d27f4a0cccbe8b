/*
 * Runs one of many UI actions, chosen by actionId, against the receiver inherited from
 * FunctionReference, which each branch casts to the view model or helper it needs. Many branches
 * update a MutableStateFlow with a read, copy and compareAndSet loop, so a write that races with
 * another one is retried on fresh state and no update is lost. Other branches only start coroutine
 * jobs in the receiver's viewModelScope or hand the argument to a receiver method. Each branch
 * returns Unit except the string-resolving ones, which return what StringResolver.resolve gives.
 */
package ru.caldezo.chat.internal;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ChatActionHandler3 extends FunctionReference implements Callback0 {
    /**
     * Fixed at construction, this selects the branch of invoke that every call runs; values
     * without a case of their own reach the default error branch.
     */
    public final int actionId;

    public ChatActionHandler3(int arity, Object owner, Class clazz,
                              String name, String signature, int flags, int receiver, int actionId) {
        // The first seven arguments go to the superclass unchanged; only actionId is kept by this
        // class.
        super(arity, owner, clazz, name, signature, flags, receiver);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object ptr) {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;

        switch (actionId) {
            case 0: {
                // The argument is a message id; the branch records a reference to that message
                // (id, sender name, text, first attachment name) in the conversation state.
                long messageId = ((Number) ptr).longValue();
                MutableStateFlow stateFlow = ((ConversationViewModel) this.receiver).state;
                Object current;
                ChatDetailUiState detailState;
                // The message lookup sits inside the retry loop, so every attempt searches the
                // list held by the state it is about to replace, not an older one.
                do {
                    current = stateFlow.getValue();
                    detailState = (ChatDetailUiState) current;
                    Iterator iterator = detailState.messages.iterator();
                    MessageItem messageItem = null;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((MessageItem) item).id == messageId) {
                            messageItem = (MessageItem) item;
                            break;
                        }
                    }
                    // When no message has the id, detailState is still the object just read, so
                    // compareAndSet swaps in the same value and the state is left as it was.
                    if (messageItem != null) {
                        long id = messageItem.id;
                        Sender sender = messageItem.sender;
                        // Sender is nullable, so a message without a sender gives a MessageKey
                        // with a null display name.
                        String displayName = sender != null ? sender.name : null;
                        String string = messageItem.text;
                        // Null or whitespace-only text becomes null, e.g. "   " is stored as null
                        // while " hi " is kept as it is.
                        String text = string != null && !StringUtils.isBlank(string) ? string : null;
                        // Only the first attachment is used; an empty attachment list gives a null
                        // attachment name.
                        Attachment media = (Attachment) CollectionUtils.firstOrNull(messageItem.attachments);
                        String attachmentName = media != null ? media.name : null;
                        detailState = ChatDetailUiState.copy(detailState, null, null, null, null, false, false, false, false,
                                null, null, null, null, null, null, null,
                                new MessageKey(id, displayName, text, attachmentName), null, false, false, false,
                                false, null, null, null, false, false, null, null, null, false, null, null, null, false,
                                null, null, null, false, null, null, null, false, null, null, null, -65537, 16383);
                    }
                } while (!stateFlow.compareAndSet(current, detailState));
                return unit;
            }
            case 1: {
                // The requested count is clamped to 1..4 before it is stored in the generation
                // state, e.g. 0 becomes 1, 7 becomes 4 and 3 stays 3.
                int count = ((Number) ptr).intValue();
                MutableStateFlow stateFlow = ((ChatViewModel) this.receiver).state;
                Object current;
                StatusUiState statusUiState;
                do {
                    current = stateFlow.getValue();
                    statusUiState = (StatusUiState) current;
                } while (!stateFlow.compareAndSet(current,
                        StatusUiState.copy(statusUiState, false, null, null, null, null, null, null, null, null, null,
                        StatusGenUiState.copy(statusUiState.generation, null, MathUtils.coerceIn(count, 1, 4), false, null,
                        false, false, null, null, null, null, null, 4091), 1023)));
                return unit;
            }
            case 2: {
                // Unboxing throws NullPointerException if ptr is null.
                boolean enabled = (Boolean) ptr;
                MutableStateFlow stateFlow = ((ChatViewModel) this.receiver).state;
                Object current;
                StatusUiState statusUiState;
                do {
                    current = stateFlow.getValue();
                    statusUiState = (StatusUiState) current;
                } while (!stateFlow.compareAndSet(current,
                        StatusUiState.copy(statusUiState, false, null, null, null, null, null, null, null, null, null,
                        StatusGenUiState.copy(statusUiState.generation, null, 0, enabled, null, false, false, null, null,
                        null, null, null, 4087), 1023)));
                return unit;
            }
            case 3: {
                Uri uri = (Uri) ptr;
                MutableStateFlow stateFlow = ((ChatViewModel) this.receiver).state;
                Object current;
                StatusUiState statusUiState;
                do {
                    current = stateFlow.getValue();
                    statusUiState = (StatusUiState) current;
                } while (!stateFlow.compareAndSet(current,
                        StatusUiState.copy(statusUiState, false, null, null, null, null, null, null, null, null, null,
                        StatusGenUiState.copy(statusUiState.generation, null, 0, false, uri, false, false, null, null,
                        null, null, null, 4079), 1023)));
                return unit;
            }
            case 4: {
                // Media without a file path is ignored; otherwise it is queued as a pending image
                // upload.
                OutgoingMedia media = (OutgoingMedia) ptr;
                // Calling getClass on a null reference throws NullPointerException, so this line
                // rejects a null argument before any work starts.
                media.getClass();
                ChatViewModel viewModel = (ChatViewModel) this.receiver;
                viewModel.getClass();
                String filePath = media.filePath;
                if (filePath != null) {
                    // The upload is stored in messagesById under the new pending id before its
                    // status appears, so the retry branch (7) can find it and the delete branch
                    // (6) can drop it by the same id.
                    String pendingId = viewModel.nextPendingId();
                    ImageUpload upload = new ImageUpload(filePath, media.uri);
                    viewModel.messagesById.put(pendingId, upload);
                    // The status is created as Sending with an expiry one day after creation:
                    // 86,400,000 ms is 24 × 60 × 60 × 1000. The two clock reads are separate, so
                    // the gap between them can exceed a day by a few milliseconds.
                    viewModel.setStatus(new StatusUiItem(pendingId, "image", null, null, null, media.uri,
                            System.currentTimeMillis(), System.currentTimeMillis() + 86400000L, MessageStatus.Sending));
                    viewModel.reset();
                    viewModel.launchAction(pendingId, upload);
                }
                return unit;
            }
            case 5: {
                String mediaId = (String) ptr;
                mediaId.getClass();
                ChatViewModel viewModel = (ChatViewModel) this.receiver;
                viewModel.getClass();
                // RemoveMediaJob is started before the local lists are changed, and the lists are
                // filtered at once without waiting for that job to finish.
                CoroutineLauncher.launch(FloatMath.viewModelScope(viewModel), null, null,
                        new RemoveMediaJob(viewModel, mediaId, null, 26), 3);
                MutableStateFlow stateFlow = viewModel.state;
                Object current;
                StatusUiState statusUiState;
                StatusGenUiState statusGenUiState;
                ArrayList candidates;
                ArrayList archive;
                // Both candidate and archive lists are rebuilt from the state read in each
                // attempt; every item whose id equals mediaId is dropped, duplicates included, and
                // an id that is absent leaves both lists unchanged.
                do {
                    current = stateFlow.getValue();
                    statusUiState = (StatusUiState) current;
                    statusGenUiState = statusUiState.generation;
                    Iterable candidateItems = statusGenUiState.candidates;
                    candidates = new ArrayList<>();
                    for (Object item : candidateItems) {
                        if (!NullSafeEquality.areEqual(((OutgoingMedia) item).id, mediaId)) {
                            candidates.add(item);
                        }
                    }
                    Iterable archiveItems = statusUiState.generation.archive;
                    archive = new ArrayList<>();
                    for (Object item : archiveItems) {
                        if (!NullSafeEquality.areEqual(((OutgoingMedia) item).id, mediaId)) {
                            archive.add(item);
                        }
                    }
                } while (!stateFlow.compareAndSet(current,
                        StatusUiState.copy(statusUiState, false, null, null, null, null, null, null, null, null, null,
                        StatusGenUiState.copy(statusGenUiState, null, 0, false, null, false, false, null, null, null,
                        candidates, archive, 1023), 1023)));
                return unit;
            }
            case 6: {
                String statusId = (String) ptr;
                statusId.getClass();
                ChatViewModel viewModel = (ChatViewModel) this.receiver;
                viewModel.getClass();
                MutableStateFlow stateFlow = viewModel.state;
                // The lookup reads the current state once outside any loop; only the later removal
                // uses the compareAndSet retry pattern.
                Iterator iterator = ((StatusUiState) stateFlow.getValue()).statuses.iterator();
                StatusUiItem found = null;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (NullSafeEquality.areEqual(((StatusUiItem) item).id, statusId)) {
                        found = (StatusUiItem) item;
                        break;
                    }
                }
                // An id with the "pending_" prefix is only a local upload: its stored task is
                // dropped and its status removed from the list, and no server call is made. The
                // prefix test runs only when the status was found in the list.
                if (found != null && StringMatcher.startsWith(found.id, "pending_", false)) {
                    viewModel.messagesById.remove(statusId);
                    Object current;
                    StatusUiState statusUiState;
                    ArrayList statuses;
                    do {
                        current = stateFlow.getValue();
                        statusUiState = (StatusUiState) current;
                        Iterable items = statusUiState.statuses;
                        statuses = new ArrayList<>();
                        for (Object item : items) {
                            if (!NullSafeEquality.areEqual(((StatusUiItem) item).id, statusId)) {
                                statuses.add(item);
                            }
                        }
                    } while (!stateFlow.compareAndSet(current,
                            StatusUiState.copy(statusUiState, false, null, null, null, null, null, null, statuses, null,
                            null, null, 1919)));
                } else {
                    // Found server statuses and ids missing from the list both end here. Nothing
                    // is sent when no channel is set, and an id already in deletingIds gets no
                    // second DeleteMessageJob2.
                    Long channelId = ((StatusUiState) stateFlow.getValue()).channelId;
                    if (channelId != null) {
                        long channel = channelId;
                        if (!((StatusUiState) stateFlow.getValue()).deletingIds.contains(statusId)) {
                            CoroutineLauncher.launch(FloatMath.viewModelScope(viewModel), null, null,
                                    new DeleteMessageJob2(viewModel, statusId, channel, null, 4), 3);
                        }
                    }
                }
                return unit;
            }
            case 7: {
                String statusId = (String) ptr;
                statusId.getClass();
                ChatViewModel viewModel = (ChatViewModel) this.receiver;
                viewModel.getClass();
                // A retry works only for statuses whose upload task is still in messagesById; any
                // other id is ignored.
                UploadTask task = (UploadTask) viewModel.messagesById.get(statusId);
                if (task != null) {
                    MutableStateFlow stateFlow = viewModel.state;
                    Object current;
                    StatusUiState statusUiState;
                    ArrayList statuses;
                    do {
                        current = stateFlow.getValue();
                        statusUiState = (StatusUiState) current;
                        Iterable items = statusUiState.statuses;
                        // The new list is pre-sized from the old one (or to 10 when no size is
                        // known); every item is kept in order and only the matching one is
                        // replaced with a Sending copy.
                        statuses = new ArrayList<>(CollectionUtils2.sizeOrDefault(items, 10));
                        for (StatusUiItem item : (Iterable<StatusUiItem>) items) {
                            if (NullSafeEquality.areEqual(item.id, statusId)) {
                                item = StatusUiItem.copy$default(item, null, MessageStatus.Sending, 255);
                            }
                            statuses.add(item);
                        }
                    } while (!stateFlow.compareAndSet(current,
                            StatusUiState.copy(statusUiState, false, null, null, null, null, null, null, statuses, null,
                            null, null, 1663)));
                    // The state already shows Sending before the task is launched again under the
                    // same id.
                    viewModel.launchAction(statusId, task);
                }
                return unit;
            }
            case 8: {
                String prompt = (String) ptr;
                prompt.getClass();
                ChatViewModel viewModel = (ChatViewModel) this.receiver;
                viewModel.getClass();
                MutableStateFlow stateFlow = viewModel.state;
                Object current;
                StatusUiState statusUiState;
                do {
                    current = stateFlow.getValue();
                    statusUiState = (StatusUiState) current;
                } while (!stateFlow.compareAndSet(current,
                        StatusUiState.copy(statusUiState, false, null, null, null, null, null, null, null, null, null,
                        StatusGenUiState.copy(statusUiState.generation, prompt, 0, false, null, false, false, null, null,
                        null, EmptyList.INSTANCE, null, 2924), 1023)));
                // The channel is read after the update, from the new state; with no channel the
                // state still changes but ToggleAction is not launched.
                Long channelId = ((StatusUiState) stateFlow.getValue()).channelId;
                if (channelId != null) {
                    long channel = channelId;
                    CoroutineLauncher.launch(FloatMath.viewModelScope(viewModel), null, null,
                            new ToggleAction(viewModel, channel, null, 3), 3);
                }
                return unit;
            }
            case 9: {
                String prompt = (String) ptr;
                prompt.getClass();
                ChatViewModel viewModel = (ChatViewModel) this.receiver;
                viewModel.getClass();
                MutableStateFlow stateFlow = viewModel.state;
                Object current;
                StatusUiState statusUiState;
                do {
                    current = stateFlow.getValue();
                    statusUiState = (StatusUiState) current;
                } while (!stateFlow.compareAndSet(current,
                        StatusUiState.copy(statusUiState, false, null, null, null, null, null, null, null, null, null,
                        StatusGenUiState.copy(statusUiState.generation, prompt, 0, false, null, false, false, null, null,
                        null, null, null, 3965), 1023)));
                return unit;
            }
            case 10: {
                String text = (String) ptr;
                text.getClass();
                ChatArchivedViewModel viewModel = (ChatArchivedViewModel) this.receiver;
                viewModel.getClass();
                ChatServiceHelper service = viewModel.service;
                // With no service the unpin request is dropped silently.
                if (service != null) {
                    CoroutineLauncher.launch(FloatMath.viewModelScope(viewModel), null, null,
                            new UnpinAction(service, text, viewModel, null, 1), 3);
                }
                return unit;
            }
            case 11: {
                String option = (String) ptr;
                option.getClass();
                ((AppointmentViewModel) this.receiver).selectOption(option);
                return unit;
            }
            case 12: {
                String comment = (String) ptr;
                comment.getClass();
                AppointmentViewModel viewModel = (AppointmentViewModel) this.receiver;
                viewModel.getClass();
                // The load is started through requestLoad under the key "comment", with a
                // CommentJob carrying the text.
                viewModel.requestLoad("comment", new CommentJob(viewModel, comment, null, 4));
                return unit;
            }
            case 13: {
                int index = ((Number) ptr).intValue();
                // These string branches return the resolved value itself instead of Unit.
                return ((StringResolver) this.receiver).resolve(index);
            }
            case 14: {
                int index = ((Number) ptr).intValue();
                return ((StringResolver) this.receiver).resolve(index);
            }
            case 15: {
                int index = ((Number) ptr).intValue();
                return ((StringResolver) this.receiver).resolve(index);
            }
            case 16: {
                int index = ((Number) ptr).intValue();
                return ((StringResolver) this.receiver).resolve(index);
            }
            case 17: {
                String query = (String) ptr;
                query.getClass();
                ((ClientSearchViewModel) this.receiver).onQueryChanged(query);
                return unit;
            }
            case 18: {
                List clients = (List) ptr;
                clients.getClass();
                ClientSearchViewModel viewModel = (ClientSearchViewModel) this.receiver;
                viewModel.getClass();
                // An empty client list, or a search already marked as loading, starts no
                // ClientSearchJob, so two searches never overlap from this path.
                if (!clients.isEmpty() && !((ClientSearchState) viewModel.state.getValue()).loading) {
                    CoroutineLauncher.launch(FloatMath.viewModelScope(viewModel), null, null,
                            new ClientSearchJob(viewModel, clients, null), 3);
                }
                return unit;
            }
            case 19: {
                String phone = (String) ptr;
                phone.getClass();
                ClientSearchViewModel viewModel = (ClientSearchViewModel) this.receiver;
                viewModel.getClass();
                // Surrounding whitespace is removed first, so "  " counts as blank and " 123 " is
                // sent as "123".
                String trimmed = StringUtils.trim(phone).toString();
                if (StringUtils.isBlank(trimmed)) {
                    MutableStateFlow stateFlow = viewModel.state;
                    while (true) {
                        Object current = stateFlow.getValue();
                        // A blank phone number only puts a validation message in the state (in
                        // Russian: "Specify the client's phone.") and makes no request.
                        ClientSearchState updated = ClientSearchState.copy((ClientSearchState) current, null, null, null,
                                false, false, false, null, false, null, false, false, null, null,
                                "Укажите телефон клиента.", null, false, false, 0, 0, null, 2080767);
                        if (stateFlow.compareAndSet(current, updated)) {
                            break;
                        }
                    }
                } else {
                    // A non-blank number goes through accessHelper.run with two ClientErrorMapper
                    // instances (2 and 3) and a RetryPolicy that carries the trimmed number.
                    viewModel.accessHelper.run(new ClientErrorMapper(viewModel, 2), new ClientErrorMapper(viewModel, 3),
                            new RetryPolicy(viewModel, trimmed, null, 5));
                }
                return unit;
            }
            case 20: {
                String code = (String) ptr;
                code.getClass();
                MessageSender2 sender = (MessageSender2) this.receiver;
                sender.getClass();
                // Branches 20 and 21 submit the code the same way and differ only in the final
                // integer given to SendMessageJob (0 here, 2 in the next branch).
                sender.submit(code, new SendMessageJob(sender, null, 0));
                return unit;
            }
            case 21: {
                String code = (String) ptr;
                code.getClass();
                MessageSender2 sender = (MessageSender2) this.receiver;
                sender.getClass();
                sender.submit(code, new SendMessageJob(sender, null, 2));
                return unit;
            }
            case 22: {
                String input = (String) ptr;
                input.getClass();
                MessageSender2 sender = (MessageSender2) this.receiver;
                sender.getClass();
                // Branches 22 to 25 trim the input and ignore it when blank. Branches 22 and 23
                // send through launchSend, 24 and 25 through launchEdit; each passes a different
                // final integer to MessageActionJob.
                String trimmed = StringUtils.trim(input).toString();
                if (!StringUtils.isBlank(trimmed)) {
                    sender.launchSend(new MessageActionJob(sender, trimmed, null, 0));
                }
                return unit;
            }
            case 23: {
                String input = (String) ptr;
                input.getClass();
                MessageSender2 sender = (MessageSender2) this.receiver;
                sender.getClass();
                String trimmed = StringUtils.trim(input).toString();
                if (!StringUtils.isBlank(trimmed)) {
                    sender.launchSend(new MessageActionJob(sender, trimmed, null, 2));
                }
                return unit;
            }
            case 24: {
                String input = (String) ptr;
                input.getClass();
                MessageSender2 sender = (MessageSender2) this.receiver;
                sender.getClass();
                String trimmed = StringUtils.trim(input).toString();
                if (!StringUtils.isBlank(trimmed)) {
                    sender.launchEdit(new MessageActionJob(sender, trimmed, null, 1));
                }
                return unit;
            }
            case 25: {
                String input = (String) ptr;
                input.getClass();
                MessageSender2 sender = (MessageSender2) this.receiver;
                sender.getClass();
                String trimmed = StringUtils.trim(input).toString();
                if (!StringUtils.isBlank(trimmed)) {
                    sender.launchEdit(new MessageActionJob(sender, trimmed, null, 3));
                }
                return unit;
            }
            case 26: {
                CallRequest request = (CallRequest) ptr;
                request.getClass();
                MessageSender2 sender = (MessageSender2) this.receiver;
                sender.getClass();
                MutableStateFlow stateFlow = sender.callState;
                Object value = stateFlow.getValue();
                // A state value that is not a CallState (or is null) becomes null, and a locked
                // state also blocks the request, so in both cases nothing changes.
                CallState callState = value instanceof CallState ? (CallState) value : null;
                if (callState != null && !callState.locked) {
                    Number targetId = request.targetId;
                    if (targetId != null) {
                        // A request with a target id only stores that id in the call state and
                        // does not start a call job.
                        stateFlow.updateState(null,
                                CallState.copy(callState, null, null, null, false, null, null, false, null, null, false,
                                false, null, null, false, null, null, false, null, null, targetId.longValue(), 2097151));
                    } else if (!request.valid) {
                        // A request with no target that is marked invalid records a Validation
                        // error in the state instead of starting a call.
                        stateFlow.updateState(null,
                                CallState.copy(callState, null, null, null, false, null, null, false, null, null, false,
                                false, null, null, false, null, null, false, CallErrorKind.Validation, null, null,
                                10485759));
                    } else {
                        // Any previous call job is cancelled before the new one is launched, so
                        // callJob always holds the newest job and an older one cannot keep running
                        // after being replaced.
                        JobCancellable previous = sender.callJob;
                        if (previous != null) {
                            previous.cancel(null);
                        }
                        sender.callJob = CoroutineLauncher.launch(FloatMath.viewModelScope(sender), null, null,
                                new CallJob(sender, callState, request, null, 9), 3);
                    }
                }
                return unit;
            }
            case 27: {
                CallToggleRequest request = (CallToggleRequest) ptr;
                request.getClass();
                MessageSender2 sender = (MessageSender2) this.receiver;
                sender.getClass();
                Object value = sender.callState.getValue();
                CallState callState = value instanceof CallState ? (CallState) value : null;
                // A toggle runs only when the options are enabled and no call operation is busy;
                // the same cancel-then-replace rule applies to toggleJob.
                if (callState != null && callState.settings.options.enabled && !callState.busy) {
                    JobCancellable previous = sender.toggleJob;
                    if (previous != null) {
                        previous.cancel(null);
                    }
                    sender.toggleJob = CoroutineLauncher.launch(FloatMath.viewModelScope(sender), null, null,
                            new CallJob(sender, callState, request, null, 8), 3);
                }
                return unit;
            }
            case 28: {
                ((Set) ptr).getClass();
                SessionRegistry registry = (SessionRegistry) this.receiver;
                // The session values are copied into a list while the lock is held, and iteration
                // happens on that copy. The finally block releases the lock even if copying
                // throws.
                ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable sessions;
                try {
                    sessions = CollectionUtils.toList((Iterable) registry.sessions.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = sessions.iterator();
                if (iterator.hasNext()) {
                    ((SessionEntry) iterator.next()).getClass();
                    throw null;
                }
                return unit;
            }
            default: {
                // Any actionId without a case of its own, negative values included, treats the
                // argument as a Throwable and passes it to ErrorHandler.
                Throwable error = (Throwable) ptr;
                ((ErrorHandler) this.receiver).handle(error);
                return unit;
            }
        }
    }
}
