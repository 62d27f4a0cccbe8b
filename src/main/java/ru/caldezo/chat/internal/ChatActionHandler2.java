/*
 * Dispatches one-argument callbacks by a numeric opcode. invoke casts the receiver held by the
 * base class, and the argument, to the types that opcode expects. It then either updates shared
 * state or launches a background task through CoroutineLauncher. State updates use compare-and-set
 * retry loops that rebuild the new value from the latest snapshot, so a concurrent writer causes a
 * retry rather than a lost update. Most launching cases first check an in-progress flag or a
 * missing dependency in one snapshot. Every case except opcodes 1 and 4 to 10 returns
 * UnitValue.INSTANCE.
 */
package ru.caldezo.chat.internal;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Each instance binds one receiver and one opcode; the receiver must have the type the chosen
 * opcode casts to, or invoke throws ClassCastException.
 */
public final class ChatActionHandler2 extends FunctionReferenceBase implements Callback0 {
    /**
     * Selects the branch of invoke; values from 29 upward, and negative values, fall through to
     * the failed-message retry branch.
     */
    public final int opcode;

    /**
     * Passes the reference metadata unchanged to the base class and stores only the opcode itself.
     */
    public ChatActionHandler2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int opcode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.opcode = opcode;
    }

    /**
     * The runtime type of the single argument depends on the opcode: Boolean, String, Number,
     * List, Uri, PickedMedia or SendRequest.
     */
    @Override
    public final Object invoke(Object arg) {
        int opcode = this.opcode;
        // Fallback for opcode 24: when the argument is null this stays empty, which counts as
        // blank, so no task is launched.
        String insertText = "";
        // Shared by opcodes 20 and 22 for an optional last line; it starts null, so that line is
        // left out unless the branch sets it.
        String extraLine = null;
        UnitValue instance = UnitValue.INSTANCE;
        Object receiver = this.receiver;
        switch (opcode) {
            case 0:
                {
                    boolean booleanValue = (Boolean) arg;
                    ChatSession2 session = (ChatSession2) receiver;
                    PendingMessageSet pending = session.pendingMessages;
                    // true detaches the session without touching queued messages; false flushes
                    // the queue and reattaches.
                    if (booleanValue) {
                        session.detach();
                    } else {
                        // Without a transport no flush tasks are launched, but the pending set and
                        // last message are still cleared below, so those messages are dropped.
                        if (session.transport != null) {
                            Object[] keys = pending.keys;
                            long[] hashes = pending.hashes;
                            // lastIndex is the last metadata word scanned; an array shorter than 2
                            // makes it negative and skips the scan.
                            int lastIndex = hashes.length - 2;
                            if (lastIndex >= 0) {
                                int index = 0;
                                // Walks the occupied slots of the hash set, eight slots per metadata word.
                                while (true) {
                                    long slots = hashes[index];
                                    // A word for which this bit test yields the constant is
                                    // skipped without examining any of its slots.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every word before lastIndex and 7 for the
                                        // word at lastIndex: with lastIndex 2, index 0 gives ~(-2)
                                        // = 1, which shifts to 0; index 2 gives ~0 = -1, which
                                        // shifts to 1.
                                        int groupSize = 8 - (~(index - lastIndex) >>> 31);
                                        for (int slot = 0; slot < groupSize; slot++) {
                                            // The low byte describes the current slot; a value
                                            // below 128 has its high bit clear and marks a slot
                                            // whose key is read.
                                            if ((slots & 0xffL) < 128L) {
                                                // Key position is word index times eight plus slot,
                                                // so word 2, slot 5 reads keys[21].
                                                Message2 message = (Message2) keys[(index << 3) + slot];
                                                // Each pending message gets its own flush task in
                                                // mode 0, and the task receives the message
                                                // reference, so clearing the set afterwards does not
                                                // lose it.
                                                CoroutineLauncher.launch(session.getScope(), null, null, new FlushPendingTask(session, message, null, 0), 3);
                                            }
                                            // Moves the next slot's byte into the low position.
                                            slots >>= 8;
                                        }
                                        // A short group only occurs on the last word, so the scan
                                        // ends here.
                                        if (groupSize != 8) {
                                            break;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            Message2 lastMessage = session.lastMessage;
                            if (lastMessage != null) {
                                // The last message is flushed in mode 1, launched after every
                                // pending one.
                                CoroutineLauncher.launch(session.getScope(), null, null, new FlushPendingTask(session, lastMessage, null, 1), 3);
                            }
                        }
                        // Clearing and nulling come after the launches, so each task already holds
                        // its message; attach runs last, on an emptied queue.
                        pending.clear();
                        session.lastMessage = null;
                        session.attach();
                    }
                    return instance;
                }
            case 1:
                {
                    SendRequest request = (SendRequest) arg;
                    // Unlike most branches, this one returns whatever the sender produces instead
                    // of the unit value.
                    return ((MessageSender) receiver).send(request);
                }
            case 2:
                {
                    String username = (String) arg;
                    DialogState dialog = (DialogState) receiver;
                    StateHolder state = dialog.state;
                    Object value;
                    // Retries until no other writer changed the state between the read and the
                    // write; each attempt copies from the freshest value with the new username.
                    while (!state.compareAndSet(value = state.getValue(), DialogFields.copy((DialogFields) value, username, null, false, false, null, null, 30))) {}
                    return instance;
                }
            case 3:
                {
                    String body = (String) arg;
                    DialogState dialog = (DialogState) receiver;
                    StateHolder state = dialog.state;
                    Object value;
                    // Same retry pattern as opcode 2, but the copy carries the new body instead of
                    // a username.
                    while (!state.compareAndSet(value = state.getValue(), DialogFields.copy((DialogFields) value, null, body, false, false, null, null, 29))) {}
                    return instance;
                }
            // Opcodes 4 through 10 behave the same: the argument may be any Number and is
            // truncated by intValue, so 3L gives 3 and 2.9 gives 2, and the resolver's result is
            // returned.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return ((StringResolver) receiver).resolve(((Number) arg).intValue());
            case 11:
                {
                    // Only forwards the selection to the item; no state is written here.
                    String threadId = (String) arg;
                    ((ChatArchiveItem) receiver).selectThread(threadId);
                    return instance;
                }
            case 12:
                {
                    String threadId = (String) arg;
                    ChatArchiveItem item = (ChatArchiveItem) receiver;
                    // Mode 0 is paired with the MarkRead action; opcode 13 pairs mode 1 with
                    // MarkUnread.
                    MarkReadTask task = new MarkReadTask(item, threadId, null, 0);
                    item.performAction(threadId, ThreadAction.MarkRead, task);
                    return instance;
                }
            case 13:
                {
                    String threadId = (String) arg;
                    ChatArchiveItem item = (ChatArchiveItem) receiver;
                    MarkReadTask task = new MarkReadTask(item, threadId, null, 1);
                    item.performAction(threadId, ThreadAction.MarkUnread, task);
                    return instance;
                }
            case 14:
                {
                    String threadId = (String) arg;
                    ChatArchiveItem item = (ChatArchiveItem) receiver;
                    StateHolder uiState = item.uiState;
                    ChatApi api = item.api;
                    // With no API client the toggle is ignored.
                    if (api != null) {
                        ChatListUiState current = (ChatListUiState) uiState.getValue();
                        boolean pinned = current.pinnedThreadIds.contains(threadId);
                        // The limit is checked on one snapshot. Unpinning always proceeds, but
                        // pinning beyond four is refused: with four pinned and this thread not
                        // among them the error is stored, while with it among them the task is
                        // launched.
                        if (!pinned && current.pinnedThreadIds.size() >= 4) {
                            Object value;
                            // Stores PinLimitReached through the usual retry loop instead of
                            // calling the API.
                            while (!uiState.compareAndSet(value = uiState.getValue(),
                                    ChatListUiState.copy((ChatListUiState) value, null, null, null, false, null, false, false, false, false, null,
                                    null, null, null, null, false, null, null, null, PinError.PinLimitReached, 262143))) {}
                        } else {
                            // Passes whether the thread is currently pinned along with the API
                            // client and thread id.
                            CoroutineLauncher.launch(ScopeProvider.scopeOf(item), null, null, new TogglePinTask(api, threadId, pinned, item, null), 3);
                        }
                    }
                    return instance;
                }
            case 15:
                {
                    String threadId = (String) arg;
                    ChatArchiveItem item = (ChatArchiveItem) receiver;
                    ChatApi api = item.api;
                    if (api != null) {
                        // Launches a mode 0 thread task, only when an API client exists.
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(item), null, null, new ThreadTask(api, threadId, item, null, 0), 3);
                    }
                    return instance;
                }
            case 16:
                {
                    long longValue = ((Number) arg).longValue();
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    // Skips the launch while a transcription for this message id is already being
                    // requested.
                    if (!((ChatDetailUiState) viewModel.state.getValue()).requestingTranscriptionMessageIds.contains(longValue)) {
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new TranscriptionTask(viewModel, longValue, null, 0), 3);
                    }
                    return instance;
                }
            case 17:
                {
                    long longValue = ((Number) arg).longValue();
                    StateHolder state = (StateHolder) ((ConversationViewModel) receiver).syncRepo.state;
                    // Linear search for the first template whose id equals the argument; found
                    // ends up null if none matches.
                    Iterator iterator = ((ChatDetailUiState) state.getValue()).messageTemplates.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((MessageTemplate) found).id != longValue);
                    MessageTemplate template = (MessageTemplate) found;
                    // An unknown template id leaves the draft untouched.
                    if (template != null) {
                        Object current;
                        ChatDetailUiState uiState;
                        String text;
                        // The whole merge is recomputed from the latest draft on each retry.
                        do {
                            current = state.getValue();
                            uiState = (ChatDetailUiState) current;
                            String draft = uiState.draft;
                            text = template.text;
                            // Range of the last word of the draft, if it is short enough to be a typed shortcut.
                            IndexRange range;
                            if (!StringHelpers.isBlank(draft)) {
                                int length = draft.length();
                                // Searches backward from the last character for a space, newline
                                // or tab; the word starts just after it, or at 0 when there is
                                // none.
                                int start = StringHelpers.lastIndexOfAny(draft, new char[]{' ', '\n', '\t'}, draft.length() - 1);
                                if (start == -1) {
                                    start = 0;
                                } else {
                                    start++;
                                }
                                // A draft ending in whitespace puts start at length, so no word
                                // range is taken and the template is later appended directly.
                                if (start < length) {
                                    String lastWord = draft.substring(start, length);
                                    // Words longer than 33 characters are never treated as
                                    // shortcuts.
                                    if (!StringHelpers.isBlank(lastWord) && lastWord.length() <= 33) {
                                        range = RangeUtils.until(start, length);
                                    } else {
                                        range = null;
                                    }
                                } else {
                                    range = null;
                                }
                            } else {
                                range = null;
                            }
                            String typed;
                            if (range != null) {
                                // range.end + 1 serves as the exclusive end, and a leading slash
                                // is stripped, so the word /gr yields gr.
                                typed = StringHelpers.removePrefix(draft.substring(range.start, range.end + 1), "/");
                            } else {
                                typed = null;
                            }
                            if (typed == null) {
                                typed = "";
                            }
                            // A match needs at least two typed characters that begin the
                            // template's shortcut; a single letter such as g never matches and
                            // falls through to appending.
                            boolean matches = !StringHelpers.isBlank(typed) && typed.length() >= 2 && StringMatching.startsWith(template.shortcut, typed, true);
                            if (range != null && matches) {
                                // Example: draft Hello /gr, shortcut greeting, text Hi there. The
                                // word at positions 6 to 8 is replaced, giving Hello Hi there.
                                text = StringHelpers.replaceRange(draft, range.start, range.end + 1, text).toString();
                            } else if (!StringHelpers.isBlank(draft)) {
                                // Without a match the template is appended: directly after
                                // trailing whitespace, otherwise on a new line, so draft Hi
                                // becomes Hi, newline, Hi there. A blank draft yields the template
                                // text alone.
                                if (CharHelpers.isWhitespace(StringHelpers.lastChar(draft))) {
                                    text = StringConcat.concat(draft, text);
                                } else {
                                    text = StringConcat3.concat(draft, "\n", text);
                                }
                            }
                        } while (!state.compareAndSet(current,
                                ChatDetailUiState.copy(uiState, null, null, null, text, false, false, false, false, null, null, null, null, null,
                                null, null, null, null, false, false, false, false, null, null, null, false, false,
                                null, null, null, false, null, null, null, false, null, null, null, false, null, null,
                                null, false, null, null, null, -57361, 16383)));
                    }
                    return instance;
                }
            case 18:
                {
                    long longValue = ((Number) arg).longValue();
                    SyncRepository syncRepo = ((ConversationViewModel) receiver).syncRepo;
                    StatusRepository statusRepository = (StatusRepository) syncRepo.statusRepository;
                    // A typing notice is sent only when a status repository exists and typing is
                    // not suppressed in the sync repository's state.
                    if (statusRepository != null && !((ChatDetailUiState) ((StateHolder) syncRepo.state).getValue()).typingSuppressed) {
                        // Launched in the sync repository's own scope, not the view model's, with
                        // the id passed through.
                        CoroutineLauncher.launch((TaskScope) syncRepo.scope, null, null, new NotifyTypingTask(syncRepo, statusRepository, longValue, null, 1), 3);
                    }
                    return instance;
                }
            case 19:
                {
                    String itemId = (String) arg;
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    // An unknown item id ends the action with no effect.
                    CatalogItem item = viewModel.findCatalogItem(itemId);
                    if (item != null) {
                        PurchaseService purchaseService = viewModel.purchaseService;
                        // Guards against a missing purchase service and against starting a second
                        // purchase while one is in progress.
                        if (purchaseService != null && !((ChatDetailUiState) viewModel.state.getValue()).purchaseInProgress) {
                            // The product id is trimmed before use, and a blank id launches
                            // nothing.
                            String productId = StringHelpers.trim(item.productId).toString();
                            if (!StringHelpers.isBlank(productId)) {
                                CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new CatalogTask(viewModel, item, purchaseService, productId, null, 2), 3);
                            }
                        }
                    }
                    return instance;
                }
            case 20:
                {
                    String itemId = (String) arg;
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    CatalogItem item = viewModel.findCatalogItem(itemId);
                    if (item != null) {
                        String shareText = item.shareText;
                        String text;
                        compose: {
                            // A non-blank trimmed shareText wins and skips the composed text
                            // below.
                            if (shareText != null) {
                                text = StringHelpers.trim(shareText).toString();
                                if (text != null) {
                                    if (StringHelpers.isBlank(text)) {
                                        text = null;
                                    }
                                    if (text != null) {
                                        break compose;
                                    }
                                }
                            }
                            // Otherwise the text is built line by line from title, price,
                            // availability and description, each optional part skipped when null
                            // or blank.
                            ArrayList lines = new ArrayList<>();
                            lines.add(item.title);
                            PriceInfo price = item.price;
                            if (price != null) {
                                String formatted = price.formatted;
                                if (formatted != null) {
                                    if (StringHelpers.isBlank(formatted)) {
                                        formatted = null;
                                    }
                                    if (formatted != null) {
                                        lines.add(formatted);
                                    }
                                }
                            }
                            Availability availability = item.availability;
                            if (availability != null) {
                                String label = availability.label;
                                if (label != null) {
                                    if (StringHelpers.isBlank(label)) {
                                        label = null;
                                    }
                                    if (label != null) {
                                        lines.add(label);
                                    }
                                }
                            }
                            String description = item.description;
                            if (description != null) {
                                if (!StringHelpers.isBlank(description)) {
                                    extraLine = description;
                                }
                                if (extraLine != null) {
                                    lines.add(extraLine);
                                }
                            }
                            Iterable attributes = item.attributes;
                            // Only attributes with both a non-blank name and a non-blank value are
                            // kept; just the first three of those are used, each formatted as
                            // name: value.
                            ArrayList filled = new ArrayList<>();
                            for (Object element : attributes) {
                                ItemAttribute attribute = (ItemAttribute) element;
                                if (!StringHelpers.isBlank(attribute.name) && !StringHelpers.isBlank(attribute.value)) {
                                    filled.add(element);
                                }
                            }
                            for (ItemAttribute attribute : (List<ItemAttribute>) CollectionHelpers.take(filled, 3)) {
                                lines.add(attribute.name + ": " + attribute.value);
                            }
                            // Lines are joined with newlines; for example title Lamp, price 10 and
                            // five filled attributes give Lamp, 10 and three attribute lines.
                            text = CollectionHelpers.joinToString(lines, "\n", null, null, null, 62);
                        }
                        String clipboardText = StringHelpers.trim(text).toString();
                        // A blank result leaves the draft unchanged; otherwise the text is
                        // appended to the current draft inside a retry loop.
                        if (!StringHelpers.isBlank(clipboardText)) {
                            StateHolder state = viewModel.state;
                            Object current;
                            ChatDetailUiState uiState;
                            do {
                                current = state.getValue();
                                uiState = (ChatDetailUiState) current;
                            } while (!state.compareAndSet(current,
                                    ChatDetailUiState.copy(uiState, null, null, null, CoroutineLauncher.appendText(uiState.draft, clipboardText), false, false, false, false, null, null,
                                    null, null, null, null, null, null, null, false, false, false, false, null, null,
                                    null, false, false, null, null, null, false, null, null, null, false, null, null,
                                    null, false, null, null, null, false, null, null, null, -57361, 16383)));
                        }
                    }
                    return instance;
                }
            case 21:
                {
                    String text = (String) arg;
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    ChatApi chatApi = viewModel.chatApi;
                    // Guards against a missing API client and against a lead request that is
                    // already in progress.
                    if (chatApi != null && !((ChatDetailUiState) viewModel.state.getValue()).leadRequestInProgress) {
                        // The argument text is passed as is, without trimming.
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new ApiCallTask(viewModel, chatApi, text, null, 4), 3);
                    }
                    return instance;
                }
            case 22:
                {
                    String storeId = (String) arg;
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    StateHolder state = viewModel.state;
                    // Looks up the store by id in the current store list; no match ends the
                    // action.
                    Iterator iterator = ((ChatDetailUiState) state.getValue()).businessStores.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Equality.areEqual(((BusinessStore) found).id, storeId));
                    BusinessStore store = (BusinessStore) found;
                    if (store != null) {
                        String shareText = store.shareText;
                        String text;
                        compose: {
                            if (shareText != null) {
                                text = StringHelpers.trim(shareText).toString();
                                if (text != null) {
                                    if (StringHelpers.isBlank(text)) {
                                        text = null;
                                    }
                                    if (text != null) {
                                        break compose;
                                    }
                                }
                            }
                            String brand = store.brand;
                            // The header joins a non-blank brand and name with a colon and space:
                            // brand Acme and name Central give Acme: Central, a lone name gives
                            // just the name, and neither leaves no header.
                            String brandPart = brand == null || StringHelpers.isBlank(brand) ? null : brand;
                            String name = store.name;
                            String header = CollectionHelpers.joinToString(ArrayHelpers.filterNotNull(new String[]{brandPart, StringHelpers.isBlank(name) ? null : name}), ": ", null, null, null,
                                    62);
                            if (StringHelpers.isBlank(header)) {
                                header = null;
                            }
                            // Each detail line below is a fixed label prefix plus the value, and
                            // is left out when the value is null or blank.
                            StoreLocation location = store.location;
                            String addressLine;
                            if (location != null) {
                                String address = location.address;
                                if (address != null) {
                                    if (StringHelpers.isBlank(address)) {
                                        address = null;
                                    }
                                    if (address != null) {
                                        addressLine = "\u0410\u0434\u0440\u0435\u0441: ".concat(address);
                                    } else {
                                        addressLine = null;
                                    }
                                } else {
                                    addressLine = null;
                                }
                            } else {
                                addressLine = null;
                            }
                            String phone = store.phone;
                            String phoneLine;
                            if (phone != null) {
                                if (StringHelpers.isBlank(phone)) {
                                    phone = null;
                                }
                                if (phone != null) {
                                    phoneLine = "\u0422\u0435\u043b\u0435\u0444\u043e\u043d: ".concat(phone);
                                } else {
                                    phoneLine = null;
                                }
                            } else {
                                phoneLine = null;
                            }
                            String currentStatus = store.currentStatus;
                            String statusLine;
                            if (currentStatus != null) {
                                if (StringHelpers.isBlank(currentStatus)) {
                                    currentStatus = null;
                                }
                                if (currentStatus != null) {
                                    statusLine = "\u0421\u0435\u0439\u0447\u0430\u0441: ".concat(currentStatus);
                                } else {
                                    statusLine = null;
                                }
                            } else {
                                statusLine = null;
                            }
                            String directions = store.directions;
                            if (directions != null) {
                                if (StringHelpers.isBlank(directions)) {
                                    directions = null;
                                }
                                if (directions != null) {
                                    // Directions use the shared extraLine, which otherwise stays
                                    // null and is filtered out.
                                    extraLine = "\u041a\u0430\u043a \u043f\u0440\u043e\u0435\u0445\u0430\u0442\u044c: "
                                            .concat(directions);
                                }
                            }
                            // Missing parts are filtered out before joining, so present lines
                            // follow each other without empty lines between them.
                            text = CollectionHelpers.joinToString(ArrayHelpers.filterNotNull(new String[]{header, addressLine, phoneLine, statusLine, extraLine}), "\n", null, null, null, 62);
                        }
                        String clipboardText = StringHelpers.trim(text).toString();
                        // Same append-to-draft retry loop as the catalog share in opcode 20.
                        if (!StringHelpers.isBlank(clipboardText)) {
                            Object current;
                            ChatDetailUiState uiState;
                            do {
                                current = state.getValue();
                                uiState = (ChatDetailUiState) current;
                            } while (!state.compareAndSet(current,
                                    ChatDetailUiState.copy(uiState, null, null, null, CoroutineLauncher.appendText(uiState.draft, clipboardText), false, false, false, false, null, null,
                                    null, null, null, null, null, null, null, false, false, false, false, null, null,
                                    null, false, false, null, null, null, false, null, null, null, false, null, null,
                                    null, false, null, null, null, false, null, null, null, -57361, 16383)));
                        }
                    }
                    return instance;
                }
            case 23:
                {
                    String itemId = (String) arg;
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    CatalogItem item = viewModel.findCatalogItem(itemId);
                    if (item != null) {
                        String productId = StringHelpers.trim(item.productId).toString();
                        // Needs a non-blank trimmed product id and no link insertion already
                        // running; mode 0 inserts by product id.
                        if (!StringHelpers.isBlank(productId) && !((ChatDetailUiState) viewModel.state.getValue()).linkInsertInProgress) {
                            CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new InsertLinkTask(viewModel, productId, null, 0), 3);
                        }
                    }
                    return instance;
                }
            case 24:
                {
                    String text = (String) arg;
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    String trimmed;
                    if (text != null) {
                        trimmed = StringHelpers.trim(text).toString();
                    } else {
                        trimmed = null;
                    }
                    // A null argument leaves insertText empty.
                    if (trimmed != null) {
                        insertText = trimmed;
                    }
                    if (!StringHelpers.isBlank(insertText) && !((ChatDetailUiState) viewModel.state.getValue()).linkInsertInProgress) {
                        // Mode 1 inserts from the trimmed free text.
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new InsertLinkTask(viewModel, insertText, null, 1), 3);
                    }
                    return instance;
                }
            case 25:
                {
                    List picked = (List) arg;
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    // An empty pick writes nothing.
                    if (!picked.isEmpty()) {
                        StateHolder state = viewModel.state;
                        Object current;
                        ChatDetailUiState uiState;
                        List attachments;
                        ArrayList added;
                        do {
                            current = state.getValue();
                            uiState = (ChatDetailUiState) current;
                            Iterable existing = uiState.attachments;
                            // The set of attached URIs is rebuilt from each fresh snapshot, so
                            // attachments added concurrently count on retry.
                            ArrayList uris = new ArrayList<>(CollectionSizes.sizeOrDefault(existing, 10));
                            for (AttachmentDraft draft : (Iterable<AttachmentDraft>) existing) {
                                uris.add(draft.media.uri);
                            }
                            Set existingUris = CollectionHelpers.toSet(uris);
                            attachments = uiState.attachments;
                            ArrayList fresh = new ArrayList<>();
                            Iterator iterator = picked.iterator();
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                // Picks whose URI is already attached are dropped. Picks are not
                                // compared with each other, so two picks with the same new URI are
                                // both added.
                                if (!existingUris.contains(((PickedMedia) element).uri)) {
                                    fresh.add(element);
                                }
                            }
                            added = new ArrayList<>(CollectionSizes.sizeOrDefault(fresh, 10));
                            for (PickedMedia media : (ArrayList<PickedMedia>) fresh) {
                                // Each new pick is wrapped as an attachment draft and appended
                                // after the existing ones.
                                added.add(new AttachmentDraft(media, null, 14));
                            }
                        } while (!state.compareAndSet(current,
                                ChatDetailUiState.copy(uiState, null, null, null, null, false, false, false, false, null, null, null, null,
                                null, null, null, null, CollectionHelpers.plus(attachments, added), false, false, false, false, null, null, null,
                                false, false, null, null, null, false, null, null, null, false, null, null, null, false,
                                null, null, null, false, null, null, null, -155649, 16383)));
                    }
                    return instance;
                }
            case 26:
                {
                    PickedMedia media = (PickedMedia) arg;
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    ChatDetailUiState uiState = (ChatDetailUiState) viewModel.state.getValue();
                    boolean sending = uiState.sending;
                    ReplyTarget replyTo = uiState.replyTo;
                    // While a send is in progress the media pick is ignored.
                    if (!sending) {
                        // A new random request id is created for every send.
                        String requestId = UUID.randomUUID().toString();
                        Long replyId = replyTo != null ? Long.valueOf(replyTo.messageId) : null;
                        // With a reply target, its message id is passed on its own and also inside
                        // ReplyInfo with author, preview and attachment type; without one, both
                        // are null.
                        ReplyInfo replyInfo = replyTo != null ? new ReplyInfo(Long.valueOf(replyTo.messageId), replyTo.authorName, replyTo.previewText, replyTo.attachmentType) : null;
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new SendMessageTask(viewModel, requestId, replyId, replyInfo, media, null, 0), 3);
                    }
                    return instance;
                }
            case 27:
                {
                    Uri uri = (Uri) arg;
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    StateHolder state = viewModel.state;
                    Object current;
                    ChatDetailUiState uiState;
                    ArrayList remaining;
                    do {
                        current = state.getValue();
                        uiState = (ChatDetailUiState) current;
                        Iterable attachments = uiState.attachments;
                        remaining = new ArrayList<>();
                        // Removes every attachment with the given URI; with no match, the same
                        // contents are written back.
                        for (Object element : attachments) {
                            if (!Equality.areEqual(((AttachmentDraft) element).media.uri, uri)) {
                                remaining.add(element);
                            }
                        }
                    } while (!state.compareAndSet(current,
                            ChatDetailUiState.copy(uiState, null, null, null, null, false, false, false, false, null, null, null, null, null,
                            null, null, null, remaining, false, false, false, false, null, null, null, false, false, null,
                            null, null, false, null, null, null, false, null, null, null, false, null, null, null,
                            false, null, null, null, -131073, 16383)));
                    return instance;
                }
            case 28:
                {
                    String text = (String) arg;
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    StateHolder state = viewModel.state;
                    Object current;
                    ChatDetailUiState uiState;
                    String keptDraftMessageId;
                    List messages;
                    do {
                        current = state.getValue();
                        uiState = (ChatDetailUiState) current;
                        String draftMessageId = uiState.draftMessageId;
                        messages = uiState.messages;
                        // When the text equals the current draft, the draft message id survives;
                        // any change clears it.
                        boolean unchanged = text.equals(uiState.draft);
                        keptDraftMessageId = !unchanged ? null : draftMessageId;
                        // Once the draft text changes, the message it was loaded from is dropped from the list.
                        if (!unchanged && draftMessageId != null) {
                            ArrayList remaining = new ArrayList<>();
                            Iterator iterator = messages.iterator();
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                // Example: draft message id m7, old draft hi, new text hi!. The
                                // message m7 is removed and the draft message id becomes null.
                                if (!Equality.areEqual(((ChatMessage) element).id, draftMessageId)) {
                                    remaining.add(element);
                                }
                            }
                            messages = remaining;
                        }
                    } while (!state.compareAndSet(current,
                            ChatDetailUiState.copy(uiState, null, null, messages, text, false, false, false, false, null, null, null, null, null, null,
                            keptDraftMessageId, null, null, false, false, false, false, null, null, null, false, false, null, null,
                            null, false, null, null, null, false, null, null, null, false, null, null, null, false,
                            null, null, null, -57369, 16383)));
                    return instance;
                }
            default:
                {
                    // Default branch, reached by opcode 29 and any other unmatched value; it
                    // retries a failed message.
                    String messageId = (String) arg;
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    ChatDetailUiState uiState = (ChatDetailUiState) viewModel.state.getValue();
                    // No retry while a send is in progress.
                    if (!uiState.sending) {
                        Iterator iterator = uiState.messages.iterator();
                        Object found;
                        ChatMessage message;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            message = (ChatMessage) found;
                        } while (!Equality.areEqual(message.id, messageId) || message.status != MessageStatus.Failed);
                        // An unknown id, or one with no Failed message, does nothing.
                        if (found == null) {
                            return instance;
                        }
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new RetrySendTask(viewModel, messageId, null, 28), 3);
                        return instance;
                    }
                    return instance;
                }
        }
    }
}
