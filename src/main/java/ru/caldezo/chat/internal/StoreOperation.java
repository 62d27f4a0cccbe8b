/*
 * Applies one operation to the input that invoke receives, with opcode choosing the operation at
 * construction and argument as its single string parameter. Database branches bind argument to the
 * only placeholder of one prepared statement. They then either map rows into entities by column
 * name or delete by key, and close the statement in finally. Draft branches write argument through
 * DraftFields. State branches build new ChatState, OrderPayload or OrderSnapshot values through
 * their copy methods, placing argument in a slot or using it to find or drop entries by id. Cases
 * 23 to 28 hand a ChatState to private helpers, and the default branch builds a string from
 * argument and the input.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class StoreOperation implements Callback0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have a case, and any other value falls
     * through to the string-building default.
     */
    public final int opcode;
    /**
     * The one string every branch works with: a bound SQL key, a value written into a draft or a
     * copied state, an id to match, or the prefix that the default branch extends.
     */
    public final String argument;

    /**
     * Takes argument before opcode, which is the reverse of the field order, so callers must pass
     * the string first.
     */
    public StoreOperation(String argument, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    /**
     * Returns a new state from ChatState.copy with argument as the only value besides the state
     * itself. All other slots get null or false, and the trailing number is passed to copy as
     * given.
     */
    private final Object withQuery(Object input) {
        ChatState chatState = (ChatState) input;
        // Dereferences the state, so a null input fails here with NullPointerException instead of
        // reaching copy.
        chatState.getClass();
        return ChatState.copy(chatState, null, null, null, null, null, null, null, null, null, argument, null, null, false, null, 31743);
    }

    private final Object selectItem(Object input) {
        ChatState chatState = (ChatState) input;
        chatState.getClass();
        ListFilter clientFilter = chatState.clientFilter;
        Object match = null;
        List items;
        // A null clientFilter leaves both lists empty, so the search below finds nothing and the
        // state comes back unchanged.
        if (clientFilter != null) {
            items = clientFilter.items;
        } else {
            items = null;
        }
        // EmptyList.EMPTY replaces any null list, so the concatenation below never receives null.
        List empty = EmptyList.EMPTY;
        if (items == null) {
            items = empty;
        }
        List extras;
        if (clientFilter != null) {
            extras = clientFilter.extras;
        } else {
            extras = null;
        }
        // Scans items first and then extras, and stops at the first ClientInfo whose id equals
        // argument under NullSafeEquality.areEqual. If the same id appears in both lists, the
        // entry in items wins.
        for (Object item : CollectionUtils.plus(items, extras != null ? extras : empty)) {
            Object element;
            Object candidate = element = item;
            if (NullSafeEquality.areEqual(((ClientInfo) element).id, argument)) {
                match = candidate;
                break;
            }
        }
        ClientInfo clientInfo = (ClientInfo) match;
        // With no match, the very same state object is returned rather than a copy, so a reference
        // comparison by the caller sees no change.
        if (clientInfo == null) {
            return chatState;
        }
        // The matched ClientInfo is handed to copy in the fifth slot, and all other slots get null
        // or false.
        return ChatState.copy(chatState, null, null, null, null, clientInfo, null, null, null, null, null, null, null, false, null, 14303);
    }

    /**
     * Acts only when clientFilter exists. The new filter from ListFilter.copy receives argument
     * and a flag that is true exactly when StringUtils.isBlank(argument) is false; for example, a
     * non-blank "ann" gives true.
     */
    private final Object applyNameFilter(Object input) {
        ChatState chatState = (ChatState) input;
        chatState.getClass();
        ListFilter clientFilter = chatState.clientFilter;
        if (clientFilter != null) {
            String argument = this.argument;
            return ChatState.copy(chatState, null, null, null, null, null, null, null, null, null, null,
                    ListFilter.copy(clientFilter, argument, null, null, !StringUtils.isBlank(argument), 22), null, false, null, 30719);
        }
        // Without a client filter there is nothing to update, so the input state is returned as it
        // is.
        return chatState;
    }

    /**
     * Finds the MessageRef whose id equals argument in the message filter's items, then its
     * extras, and appends it to chatState.messages. Any entry whose id repeats an earlier one is
     * then dropped.
     */
    private final Object removeItem(Object input) {
        ChatState chatState = (ChatState) input;
        chatState.getClass();
        // Uses the same lookup as selectItem, but on messageFilter and MessageRef. A null filter
        // or no match returns the input state unchanged.
        ListFilter messageFilter = chatState.messageFilter;
        Object match = null;
        List items;
        if (messageFilter != null) {
            items = messageFilter.items;
        } else {
            items = null;
        }
        List empty = EmptyList.EMPTY;
        if (items == null) {
            items = empty;
        }
        List extras;
        if (messageFilter != null) {
            extras = messageFilter.extras;
        } else {
            extras = null;
        }
        for (Object item : CollectionUtils.plus(items, extras != null ? extras : empty)) {
            Object element;
            Object candidate = element = item;
            if (NullSafeEquality.areEqual(((MessageRef) element).id, argument)) {
                match = candidate;
                break;
            }
        }
        MessageRef messageRef = (MessageRef) match;
        if (messageRef == null) {
            return chatState;
        }
        // The found message is placed after the existing messages in the merged list, so an
        // existing entry with the same id comes before it.
        ArrayList merged = CollectionUtils.plusElement(chatState.messages, messageRef);
        // HashSet.add returns false for an id already seen, so the first occurrence of each id is
        // kept and the order is preserved. For example, messages [m1, m2] plus a found message
        // carrying m2's id give [m1, m2], and the appended one is dropped.
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object item : merged) {
            Object element;
            Object candidate = element = item;
            if (seen.add(((MessageRef) element).id)) {
                unique.add(candidate);
            }
        }
        // The deduplicated list goes into the eighth slot of copy.
        return ChatState.copy(chatState, null, null, null, null, null, null, null, unique, null, null, null, null, false, null, 12031);
    }

    /**
     * Builds a NewPatientForm with argument as its first value, empty strings, one shared
     * EmptyList.EMPTY for both list slots, false flags and nulls, and hands that form to
     * ChatState.copy.
     */
    private final Object selectChat(Object input) {
        ChatState chatState = (ChatState) input;
        chatState.getClass();
        EmptyList empty;
        return ChatState.copy(chatState, null, null, null, null, null,
                new NewPatientForm(argument, "", "", "", "", null, null, empty = EmptyList.EMPTY, empty, "", "", "", "", "", false, false, false, null),
                null, null, null, null, null, null, false, null, 30655);
    }

    /**
     * Rebuilds the message filter's match list from argument. Extras whose text begins with the
     * trimmed argument are kept, and a blank trimmed argument yields an empty list.
     */
    private final Object filterByText(Object input) {
        ChatState chatState = (ChatState) input;
        chatState.getClass();
        ListFilter messageFilter = chatState.messageFilter;
        if (messageFilter != null) {
            String argument = this.argument;
            // Matching uses the trimmed text, while ListFilter.copy below still receives the
            // untrimmed argument.
            String trimmed = StringUtils.trim(argument).toString();
            List matches;
            if (StringUtils.isBlank(trimmed)) {
                matches = EmptyList.EMPTY;
            } else {
                // Only extras are scanned here; items are not consulted, unlike in removeItem.
                Iterable extras = messageFilter.extras;
                ArrayList list = new ArrayList<>();
                for (Object item : extras) {
                    Object element;
                    Object candidate = element = item;
                    // StringUtils.startsWith is called with true as its third argument, and the
                    // match is anchored at the start. For example, trimmed "re" keeps a message
                    // with text "report" and drops one with "pre".
                    if (StringUtils.startsWith(((MessageRef) element).text, trimmed, true)) {
                        list.add(candidate);
                    }
                }
                matches = list;
            }
            return ChatState.copy(chatState, null, null, null, null, null, null, null, null, null, null, null,
                    ListFilter.copy(messageFilter, argument, matches, null, false, 20), false, null, 28671);
        }
        // A null messageFilter returns the input state untouched.
        return chatState;
    }

    /**
     * The expected input type depends on the branch: DraftRecord, SqlDatabase, OrderPayload,
     * OrderSnapshot, ChatState or String. An input of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object input) {
        // Any throwable, including checked ones raised by the database calls, is rethrown
        // unchanged through rethrow.
        try {
            int opcode = this.opcode;
            // nullableText and result start as null and are used by the branches that read one
            // optional row. A branch that finds no row returns result while it is still null.
            String nullableText = null;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            // This is a local copy of the field. Only the default branch reassigns it, so the
            // field keeps its value across calls.
            String argument = this.argument;
            switch (opcode) {
                case 0:
                    {
                        // Writes argument as the draft text and sets its count to 5 through
                        // DraftFields. The branch returns Unit.INSTANCE, not the draft.
                        DraftRecord draft = (DraftRecord) input;
                        DraftFields.setText(draft, argument);
                        DraftFields.setCount(draft, 5);
                        return unit;
                    }
                case 1:
                    {
                        SqlDatabase database = (SqlDatabase) input;
                        database.getClass();
                        // Reads every file row for the booking in argument, ordered by
                        // created_at_epoch_ms with the oldest first. No rows gives an empty list,
                        // not null.
                        SqlStatement statement = database.prepare("SELECT * FROM local_appointment_files WHERE booking_id = ? ORDER BY created_at_epoch_ms ASC");
                        ArrayList list;
                        try {
                            // Fills the only placeholder, which sits at position 1.
                            statement.bindString(1, argument);
                            // Column positions are looked up by name once, before stepping,
                            // because SELECT * fixes no column order. The loop then reads each row
                            // by position.
                            int localIdIndex = CursorUtils.columnIndex(statement, "local_id");
                            int projectScopeIndex = CursorUtils.columnIndex(statement, "project_scope");
                            int bookingIdIndex = CursorUtils.columnIndex(statement, "booking_id");
                            int localFilePathIndex = CursorUtils.columnIndex(statement, "local_file_path");
                            int filenameIndex = CursorUtils.columnIndex(statement, "filename");
                            int contentTypeIndex = CursorUtils.columnIndex(statement, "content_type");
                            int sourceIndex = CursorUtils.columnIndex(statement, "source");
                            int capturedAtIsoIndex = CursorUtils.columnIndex(statement, "captured_at_iso");
                            int exifTakenAtIsoIndex = CursorUtils.columnIndex(statement, "exif_taken_at_iso");
                            int stateIndex = CursorUtils.columnIndex(statement, "state");
                            int errorKindIndex = CursorUtils.columnIndex(statement, "error_kind");
                            int attemptCountIndex = CursorUtils.columnIndex(statement, "attempt_count");
                            int createdAtEpochMsIndex = CursorUtils.columnIndex(statement, "created_at_epoch_ms");
                            int updatedAtEpochMsIndex = CursorUtils.columnIndex(statement, "updated_at_epoch_ms");
                            list = new ArrayList<>();
                            // Each step moves to the next row, and the loop ends when step returns
                            // false after the last row.
                            while (statement.step()) {
                                String localId = statement.getText(localIdIndex);
                                String projectScope = statement.getText(projectScopeIndex);
                                String bookingId = statement.getText(bookingIdIndex);
                                String localFilePath = statement.getText(localFilePathIndex);
                                String filename = statement.getText(filenameIndex);
                                // Only columns guarded by isNull may come back null in the entity;
                                // the other columns are read directly.
                                String contentType = statement.isNull(contentTypeIndex) ? null : statement.getText(contentTypeIndex);
                                String source = statement.isNull(sourceIndex) ? null : statement.getText(sourceIndex);
                                String capturedAtIso = statement.isNull(capturedAtIsoIndex) ? null : statement.getText(capturedAtIsoIndex);
                                String exifTakenAtIso = statement.isNull(exifTakenAtIsoIndex) ? null : statement.getText(exifTakenAtIsoIndex);
                                String state = statement.getText(stateIndex);
                                String errorKind = statement.isNull(errorKindIndex) ? null : statement.getText(errorKindIndex);
                                // attempt_count is read as a long and narrowed to int by the cast,
                                // so values outside the int range would wrap.
                                int attemptCount = (int) statement.getLong(attemptCountIndex);
                                long createdAtEpochMs = statement.getLong(createdAtEpochMsIndex);
                                long updatedAtEpochMs = statement.getLong(updatedAtEpochMsIndex);
                                // Adds one entity per row, in the order the query returns the
                                // rows.
                                list.add(new LocalFileEntity(localId, projectScope, bookingId, localFilePath, filename, contentType, source, capturedAtIso, exifTakenAtIso, state, errorKind, attemptCount, createdAtEpochMs, updatedAtEpochMs));
                            }
                        } finally {
                            // Closing in finally releases the statement even when binding, column
                            // lookup or reading throws.
                            statement.close();
                        }
                        return list;
                    }
                case 2:
                    {
                        SqlDatabase database = (SqlDatabase) input;
                        database.getClass();
                        // Deletes the file row whose local_id equals argument. A single step runs
                        // the statement, and its return value is ignored.
                        SqlStatement statement = database.prepare("DELETE FROM local_appointment_files WHERE local_id = ?");
                        try {
                            statement.bindString(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 3:
                    {
                        SqlDatabase database = (SqlDatabase) input;
                        database.getClass();
                        // Looks up at most one order draft by server_order_id. When nothing
                        // matches, step returns false and null is returned.
                        SqlStatement statement = database.prepare("SELECT * FROM local_order_drafts WHERE server_order_id = ? LIMIT 1");
                        try {
                            statement.bindString(1, argument);
                            int localOrderIdIndex = CursorUtils.columnIndex(statement, "local_order_id");
                            int serverOrderIdIndex = CursorUtils.columnIndex(statement, "server_order_id");
                            int createRequestJsonIndex = CursorUtils.columnIndex(statement, "create_request_json");
                            int orderJsonIndex = CursorUtils.columnIndex(statement, "order_json");
                            int syncedItemsJsonIndex = CursorUtils.columnIndex(statement, "synced_items_json");
                            int checkoutRequestedIndex = CursorUtils.columnIndex(statement, "checkout_requested");
                            int checkoutSyncedIndex = CursorUtils.columnIndex(statement, "checkout_synced");
                            int stateIndex = CursorUtils.columnIndex(statement, "state");
                            int errorKindIndex = CursorUtils.columnIndex(statement, "error_kind");
                            int attemptCountIndex = CursorUtils.columnIndex(statement, "attempt_count");
                            int createdAtEpochMsIndex = CursorUtils.columnIndex(statement, "created_at_epoch_ms");
                            int updatedAtEpochMsIndex = CursorUtils.columnIndex(statement, "updated_at_epoch_ms");
                            int tableIntentIndex = CursorUtils.columnIndex(statement, "table_intent");
                            int desiredTableIdIndex = CursorUtils.columnIndex(statement, "desired_table_id");
                            int tableAllowSharingIndex = CursorUtils.columnIndex(statement, "table_allow_sharing");
                            // This is an if, not a loop, so only the first row is read.
                            if (statement.step()) {
                                String localOrderId = statement.getText(localOrderIdIndex);
                                String serverOrderId = statement.isNull(serverOrderIdIndex) ? null : statement.getText(serverOrderIdIndex);
                                String createRequestJson = statement.getText(createRequestJsonIndex);
                                String orderJson = statement.getText(orderJsonIndex);
                                String syncedItemsJson = statement.getText(syncedItemsJsonIndex);
                                // Boolean columns are stored as integers, and any nonzero value
                                // reads as true; for example, 2 gives true and 0 gives false.
                                boolean checkoutRequested = (int) statement.getLong(checkoutRequestedIndex) != 0;
                                boolean checkoutSynced = (int) statement.getLong(checkoutSyncedIndex) != 0;
                                String state = statement.getText(stateIndex);
                                String errorKind = statement.isNull(errorKindIndex) ? null : statement.getText(errorKindIndex);
                                int attemptCount = (int) statement.getLong(attemptCountIndex);
                                long createdAtEpochMs = statement.getLong(createdAtEpochMsIndex);
                                long updatedAtEpochMs = statement.getLong(updatedAtEpochMsIndex);
                                String tableIntent = statement.isNull(tableIntentIndex) ? null : statement.getText(tableIntentIndex);
                                // desired_table_id is carried into the draft through nullableText.
                                // result briefly holds that text but is replaced by the draft
                                // built below whenever a row exists, so a found row always returns
                                // an OfflineOrderDraft.
                                if (!statement.isNull(desiredTableIdIndex)) {
                                    nullableText = statement.getText(desiredTableIdIndex);
                                    result = nullableText;
                                }
                                boolean tableAllowSharing = (int) statement.getLong(tableAllowSharingIndex) != 0;
                                result = new OfflineOrderDraft(localOrderId, serverOrderId, createRequestJson, orderJson, syncedItemsJson, checkoutRequested, checkoutSynced, state, errorKind, attemptCount, createdAtEpochMs, updatedAtEpochMs, tableIntent, nullableText, tableAllowSharing);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 4:
                    {
                        SqlDatabase database = (SqlDatabase) input;
                        database.getClass();
                        // Deletes the order draft whose local_order_id equals argument.
                        SqlStatement statement = database.prepare("DELETE FROM local_order_drafts WHERE local_order_id = ?");
                        try {
                            statement.bindString(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 5:
                    {
                        SqlDatabase database = (SqlDatabase) input;
                        database.getClass();
                        // Uses the same row mapping as case 3, but keyed by local_order_id and
                        // without LIMIT. Because only one step is taken, just the first row is
                        // read even if several rows match.
                        SqlStatement statement = database.prepare("SELECT * FROM local_order_drafts WHERE local_order_id = ?");
                        try {
                            statement.bindString(1, argument);
                            int localOrderIdIndex = CursorUtils.columnIndex(statement, "local_order_id");
                            int serverOrderIdIndex = CursorUtils.columnIndex(statement, "server_order_id");
                            int createRequestJsonIndex = CursorUtils.columnIndex(statement, "create_request_json");
                            int orderJsonIndex = CursorUtils.columnIndex(statement, "order_json");
                            int syncedItemsJsonIndex = CursorUtils.columnIndex(statement, "synced_items_json");
                            int checkoutRequestedIndex = CursorUtils.columnIndex(statement, "checkout_requested");
                            int checkoutSyncedIndex = CursorUtils.columnIndex(statement, "checkout_synced");
                            int stateIndex = CursorUtils.columnIndex(statement, "state");
                            int errorKindIndex = CursorUtils.columnIndex(statement, "error_kind");
                            int attemptCountIndex = CursorUtils.columnIndex(statement, "attempt_count");
                            int createdAtEpochMsIndex = CursorUtils.columnIndex(statement, "created_at_epoch_ms");
                            int updatedAtEpochMsIndex = CursorUtils.columnIndex(statement, "updated_at_epoch_ms");
                            int tableIntentIndex = CursorUtils.columnIndex(statement, "table_intent");
                            int desiredTableIdIndex = CursorUtils.columnIndex(statement, "desired_table_id");
                            int tableAllowSharingIndex = CursorUtils.columnIndex(statement, "table_allow_sharing");
                            if (statement.step()) {
                                String localOrderId = statement.getText(localOrderIdIndex);
                                String serverOrderId = statement.isNull(serverOrderIdIndex) ? null : statement.getText(serverOrderIdIndex);
                                String createRequestJson = statement.getText(createRequestJsonIndex);
                                String orderJson = statement.getText(orderJsonIndex);
                                String syncedItemsJson = statement.getText(syncedItemsJsonIndex);
                                boolean checkoutRequested = (int) statement.getLong(checkoutRequestedIndex) != 0;
                                boolean checkoutSynced = (int) statement.getLong(checkoutSyncedIndex) != 0;
                                String state = statement.getText(stateIndex);
                                String errorKind = statement.isNull(errorKindIndex) ? null : statement.getText(errorKindIndex);
                                int attemptCount = (int) statement.getLong(attemptCountIndex);
                                long createdAtEpochMs = statement.getLong(createdAtEpochMsIndex);
                                long updatedAtEpochMs = statement.getLong(updatedAtEpochMsIndex);
                                String tableIntent = statement.isNull(tableIntentIndex) ? null : statement.getText(tableIntentIndex);
                                if (!statement.isNull(desiredTableIdIndex)) {
                                    nullableText = statement.getText(desiredTableIdIndex);
                                    result = nullableText;
                                }
                                boolean tableAllowSharing = (int) statement.getLong(tableAllowSharingIndex) != 0;
                                result = new OfflineOrderDraft(localOrderId, serverOrderId, createRequestJson, orderJson, syncedItemsJson, checkoutRequested, checkoutSynced, state, errorKind, attemptCount, createdAtEpochMs, updatedAtEpochMs, tableIntent, nullableText, tableAllowSharing);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 6:
                    {
                        SqlDatabase database = (SqlDatabase) input;
                        database.getClass();
                        // Deletes the visit draft row whose local_id equals argument.
                        SqlStatement statement = database.prepare("DELETE FROM local_visit_drafts WHERE local_id = ?");
                        try {
                            statement.bindString(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Writes argument as the draft title and sets progress to 0.0F through
                        // DraftFields.
                        DraftRecord draft = (DraftRecord) input;
                        DraftFields.setTitle(draft, argument);
                        DraftFields.setProgress(draft, 0.0F);
                        return unit;
                    }
                case 8:
                    {
                        // Returns a copy of the payload with argument in the fifth slot and every
                        // other slot null. The trailing number is passed to copy as given.
                        OrderPayload payload = (OrderPayload) input;
                        payload.getClass();
                        return OrderPayload.copy(payload, null, null, null, null, this.argument, null, 239);
                    }
                case 9:
                    {
                        // Keeps only the order lines whose id differs from argument. For example,
                        // ids [a, b, a] with argument a leave [b], and with no match the new list
                        // holds every line.
                        OrderSnapshot snapshot = (OrderSnapshot) input;
                        snapshot.getClass();
                        Iterable items = snapshot.items;
                        ArrayList list = new ArrayList<>();
                        for (Object item : items) {
                            Object element;
                            Object candidate = element = item;
                            if (!NullSafeEquality.areEqual(((OrderLine) element).id, argument)) {
                                list.add(candidate);
                            }
                        }
                        // The filtered list goes into copy, and the new snapshot passes through
                        // ComposableLambdas.wrap before it is returned. Cases 11 and 13 instead
                        // return their copy directly.
                        return ComposableLambdas.wrap(OrderSnapshot.copy(snapshot, null, null, null, null, null, null, null, null, null, null, null, null, false, false,
                                null, null, null, null, null, null, null, null, null, null, 0, 0, list, null, null, null, null, null, -67108865));
                    }
                case 10:
                    {
                        // Identical to case 9: lines whose id equals argument are dropped and the
                        // result is wrapped.
                        OrderSnapshot snapshot = (OrderSnapshot) input;
                        snapshot.getClass();
                        Iterable items = snapshot.items;
                        ArrayList list = new ArrayList<>();
                        for (Object item : items) {
                            Object element;
                            Object candidate = element = item;
                            if (!NullSafeEquality.areEqual(((OrderLine) element).id, argument)) {
                                list.add(candidate);
                            }
                        }
                        return ComposableLambdas.wrap(OrderSnapshot.copy(snapshot, null, null, null, null, null, null, null, null, null, null, null, null, false, false,
                                null, null, null, null, null, null, null, null, null, null, 0, 0, list, null, null, null, null, null, -67108865));
                    }
                case 11:
                    {
                        // Returns a snapshot copy with argument in the seventeenth slot and nulls,
                        // falses and zeros elsewhere. Unlike cases 9 and 10, the result is not
                        // wrapped.
                        OrderSnapshot snapshot = (OrderSnapshot) input;
                        snapshot.getClass();
                        return OrderSnapshot.copy(snapshot, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null,
                                this.argument, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, -196609);
                    }
                case 12:
                    {
                        // Same as case 8.
                        OrderPayload payload = (OrderPayload) input;
                        payload.getClass();
                        return OrderPayload.copy(payload, null, null, null, null, this.argument, null, 239);
                    }
                case 13:
                    {
                        // Same as case 11.
                        OrderSnapshot snapshot = (OrderSnapshot) input;
                        snapshot.getClass();
                        return OrderSnapshot.copy(snapshot, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null,
                                this.argument, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, -196609);
                    }
                case 14:
                    {
                        SqlDatabase database = (SqlDatabase) input;
                        database.getClass();
                        // Loads every pending availability row for the project scope in argument.
                        // No ORDER BY is given, so the row order is whatever the query yields.
                        SqlStatement statement = database.prepare("SELECT * FROM pending_catalog_availability WHERE project_scope = ?");
                        ArrayList list;
                        try {
                            statement.bindString(1, argument);
                            int projectScopeIndex = CursorUtils.columnIndex(statement, "project_scope");
                            int productIdIndex = CursorUtils.columnIndex(statement, "product_id");
                            int serverAvailableIndex = CursorUtils.columnIndex(statement, "server_available");
                            int desiredAvailableIndex = CursorUtils.columnIndex(statement, "desired_available");
                            int stateIndex = CursorUtils.columnIndex(statement, "state");
                            int errorKindIndex = CursorUtils.columnIndex(statement, "error_kind");
                            int attemptCountIndex = CursorUtils.columnIndex(statement, "attempt_count");
                            int createdAtEpochMsIndex = CursorUtils.columnIndex(statement, "created_at_epoch_ms");
                            int updatedAtEpochMsIndex = CursorUtils.columnIndex(statement, "updated_at_epoch_ms");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String projectScope = statement.getText(projectScopeIndex);
                                String productId = statement.getText(productIdIndex);
                                // server_available and desired_available are integer flags, turned
                                // into booleans by comparing them with zero.
                                boolean serverAvailable = (int) statement.getLong(serverAvailableIndex) != 0;
                                boolean desiredAvailable = (int) statement.getLong(desiredAvailableIndex) != 0;
                                String state = statement.getText(stateIndex);
                                String errorKind = statement.isNull(errorKindIndex) ? null : statement.getText(errorKindIndex);
                                int attemptCount = (int) statement.getLong(attemptCountIndex);
                                long createdAtEpochMs = statement.getLong(createdAtEpochMsIndex);
                                long updatedAtEpochMs = statement.getLong(updatedAtEpochMsIndex);
                                list.add(new PendingAvailability(projectScope, productId, serverAvailable, desiredAvailable, state, errorKind, attemptCount, createdAtEpochMs, updatedAtEpochMs));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 15:
                    {
                        SqlDatabase database = (SqlDatabase) input;
                        database.getClass();
                        // Rows for one conversation come in created_at order, oldest first, and
                        // idempotency_key breaks ties so that rows sharing a timestamp keep a
                        // fixed order.
                        SqlStatement statement = database.prepare("\n        SELECT * FROM pending_messages\n        WHERE conversation_id = ?\n        ORDER BY created_at ASC, idempotency_key ASC\n        ");
                        ArrayList list;
                        try {
                            statement.bindString(1, argument);
                            int idempotencyKeyIndex = CursorUtils.columnIndex(statement, "idempotency_key");
                            int conversationIdIndex = CursorUtils.columnIndex(statement, "conversation_id");
                            int textIndex = CursorUtils.columnIndex(statement, "text");
                            int replyToMessageIdIndex = CursorUtils.columnIndex(statement, "reply_to_message_id");
                            int mediaAssetIdIndex = CursorUtils.columnIndex(statement, "media_asset_id");
                            int localFilePathIndex = CursorUtils.columnIndex(statement, "local_file_path");
                            int localFilenameIndex = CursorUtils.columnIndex(statement, "local_filename");
                            int localMimeTypeIndex = CursorUtils.columnIndex(statement, "local_mime_type");
                            int localSizeBytesIndex = CursorUtils.columnIndex(statement, "local_size_bytes");
                            int localMediaKindIndex = CursorUtils.columnIndex(statement, "local_media_kind");
                            int createdAtIndex = CursorUtils.columnIndex(statement, "created_at");
                            int stateIndex = CursorUtils.columnIndex(statement, "state");
                            int errorKindIndex = CursorUtils.columnIndex(statement, "error_kind");
                            int attemptCountIndex = CursorUtils.columnIndex(statement, "attempt_count");
                            int updatedAtEpochMsIndex = CursorUtils.columnIndex(statement, "updated_at_epoch_ms");
                            list = new ArrayList<>();
                            // Builds one PendingMessage per row until step returns false, so a
                            // conversation with no pending rows gives an empty list.
                            while (statement.step()) {
                                String idempotencyKey = statement.getText(idempotencyKeyIndex);
                                String conversationId = statement.getText(conversationIdIndex);
                                String text = statement.getText(textIndex);
                                // Nullable integer columns are boxed to Long only when present, so
                                // a missing reply id or size stays null instead of reading as 0.
                                Long replyToMessageId = statement.isNull(replyToMessageIdIndex) ? null : Long.valueOf(statement.getLong(replyToMessageIdIndex));
                                String mediaAssetId = statement.isNull(mediaAssetIdIndex) ? null : statement.getText(mediaAssetIdIndex);
                                String localFilePath = statement.isNull(localFilePathIndex) ? null : statement.getText(localFilePathIndex);
                                String localFilename = statement.isNull(localFilenameIndex) ? null : statement.getText(localFilenameIndex);
                                String localMimeType = statement.isNull(localMimeTypeIndex) ? null : statement.getText(localMimeTypeIndex);
                                Long localSizeBytes = statement.isNull(localSizeBytesIndex) ? null : Long.valueOf(statement.getLong(localSizeBytesIndex));
                                String localMediaKind = statement.isNull(localMediaKindIndex) ? null : statement.getText(localMediaKindIndex);
                                // created_at is read as text, while updated_at_epoch_ms is read as
                                // a long.
                                String createdAt = statement.getText(createdAtIndex);
                                String state = statement.getText(stateIndex);
                                String errorKind;
                                if (statement.isNull(errorKindIndex)) {
                                    errorKind = null;
                                } else {
                                    errorKind = statement.getText(errorKindIndex);
                                }
                                int attemptCount = (int) statement.getLong(attemptCountIndex);
                                long updatedAtEpochMs = statement.getLong(updatedAtEpochMsIndex);
                                list.add(new PendingMessage(idempotencyKey, conversationId, text, replyToMessageId, mediaAssetId, localFilePath, localFilename, localMimeType, localSizeBytes, localMediaKind, createdAt, state, errorKind, attemptCount, updatedAtEpochMs));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 16:
                    {
                        SqlDatabase database = (SqlDatabase) input;
                        database.getClass();
                        // Fetches the pending message with the idempotency key in argument; no row
                        // returns null.
                        SqlStatement statement = database.prepare("SELECT * FROM pending_messages WHERE idempotency_key = ?");
                        try {
                            statement.bindString(1, argument);
                            int idempotencyKeyIndex = CursorUtils.columnIndex(statement, "idempotency_key");
                            int conversationIdIndex = CursorUtils.columnIndex(statement, "conversation_id");
                            int textIndex = CursorUtils.columnIndex(statement, "text");
                            int replyToMessageIdIndex = CursorUtils.columnIndex(statement, "reply_to_message_id");
                            int mediaAssetIdIndex = CursorUtils.columnIndex(statement, "media_asset_id");
                            int localFilePathIndex = CursorUtils.columnIndex(statement, "local_file_path");
                            int localFilenameIndex = CursorUtils.columnIndex(statement, "local_filename");
                            int localMimeTypeIndex = CursorUtils.columnIndex(statement, "local_mime_type");
                            int localSizeBytesIndex = CursorUtils.columnIndex(statement, "local_size_bytes");
                            int localMediaKindIndex = CursorUtils.columnIndex(statement, "local_media_kind");
                            int createdAtIndex = CursorUtils.columnIndex(statement, "created_at");
                            int stateIndex = CursorUtils.columnIndex(statement, "state");
                            int errorKindIndex = CursorUtils.columnIndex(statement, "error_kind");
                            int attemptCountIndex = CursorUtils.columnIndex(statement, "attempt_count");
                            int updatedAtEpochMsIndex = CursorUtils.columnIndex(statement, "updated_at_epoch_ms");
                            if (statement.step()) {
                                String idempotencyKey = statement.getText(idempotencyKeyIndex);
                                String conversationId = statement.getText(conversationIdIndex);
                                String text = statement.getText(textIndex);
                                Long replyToMessageId = statement.isNull(replyToMessageIdIndex) ? null : Long.valueOf(statement.getLong(replyToMessageIdIndex));
                                String mediaAssetId = statement.isNull(mediaAssetIdIndex) ? null : statement.getText(mediaAssetIdIndex);
                                String localFilePath = statement.isNull(localFilePathIndex) ? null : statement.getText(localFilePathIndex);
                                String localFilename = statement.isNull(localFilenameIndex) ? null : statement.getText(localFilenameIndex);
                                String localMimeType = statement.isNull(localMimeTypeIndex) ? null : statement.getText(localMimeTypeIndex);
                                Long localSizeBytes = statement.isNull(localSizeBytesIndex) ? null : Long.valueOf(statement.getLong(localSizeBytesIndex));
                                String localMediaKind = statement.isNull(localMediaKindIndex) ? null : statement.getText(localMediaKindIndex);
                                String createdAt = statement.getText(createdAtIndex);
                                String state = statement.getText(stateIndex);
                                // error_kind reaches the message through nullableText. As in case
                                // 3, result is overwritten by the message built just below.
                                if (!statement.isNull(errorKindIndex)) {
                                    nullableText = statement.getText(errorKindIndex);
                                    result = nullableText;
                                }
                                int attemptCount = (int) statement.getLong(attemptCountIndex);
                                long updatedAtEpochMs = statement.getLong(updatedAtEpochMsIndex);
                                result = new PendingMessage(idempotencyKey, conversationId, text, replyToMessageId, mediaAssetId, localFilePath, localFilename, localMimeType, localSizeBytes, localMediaKind, createdAt, state, nullableText, attemptCount, updatedAtEpochMs);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 17:
                    {
                        SqlDatabase database = (SqlDatabase) input;
                        database.getClass();
                        // Removes the pending message that has this idempotency key.
                        SqlStatement statement = database.prepare("DELETE FROM pending_messages WHERE idempotency_key = ?");
                        try {
                            statement.bindString(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 18:
                    {
                        // Cases 18, 19 and 20 do the same thing: dereference the draft and write
                        // argument as its text.
                        DraftRecord draft = (DraftRecord) input;
                        draft.getClass();
                        DraftFields.setText(draft, argument);
                        return unit;
                    }
                case 19:
                    {
                        DraftRecord draft = (DraftRecord) input;
                        draft.getClass();
                        DraftFields.setText(draft, argument);
                        return unit;
                    }
                case 20:
                    {
                        DraftRecord draft = (DraftRecord) input;
                        draft.getClass();
                        DraftFields.setText(draft, argument);
                        return unit;
                    }
                case 21:
                    {
                        SqlDatabase database = (SqlDatabase) input;
                        database.getClass();
                        // Reads long_value for the preference whose key equals argument; the
                        // column name key is backquoted in the SQL.
                        SqlStatement statement = database.prepare("SELECT long_value FROM Preference where `key`=?");
                        try {
                            statement.bindString(1, argument);
                            // Returns the value boxed as a Long only when a row exists and
                            // long_value is not null. Otherwise it returns result, which is still
                            // null at this point. The finally block closes the statement after
                            // this value is computed.
                            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : result;
                        } finally {
                            statement.close();
                        }
                    }
                case 22:
                    {
                        // Drops every message whose id equals argument and hands the remaining
                        // list to copy.
                        ChatState chatState = (ChatState) input;
                        chatState.getClass();
                        Iterable messages = chatState.messages;
                        ArrayList list = new ArrayList<>();
                        for (Object item : messages) {
                            Object element;
                            Object candidate = element = item;
                            if (!NullSafeEquality.areEqual(((MessageRef) element).id, argument)) {
                                list.add(candidate);
                            }
                        }
                        // The pinned value is passed on only while at most one message remains;
                        // otherwise that slot gets null. For example, removing one of three
                        // messages leaves two and passes null, while removing one of two leaves
                        // one and passes chatState.pinned.
                        return ChatState.copy(chatState, null, null, null, null, null, null, null, list,
                                list.size() <= 1 ? chatState.pinned : null, null, null, null, false, null, 31999);
                    }
                case 23:
                    // Cases 23 to 28 take a ChatState and delegate to the private helpers above.
                    return withQuery(input);
                case 24:
                    return selectItem(input);
                case 25:
                    return applyNameFilter(input);
                case 26:
                    return removeItem(input);
                case 27:
                    return selectChat(input);
                case 28:
                    return filterByText(input);
                default:
                    {
                        // The default branch treats the input as text and returns a string built
                        // from argument. For example, argument "ab" with the non-blank text "c"
                        // gives "abc".
                        String text = (String) input;
                        text.getClass();
                        // Blank text never extends argument; it replaces argument only when it is
                        // at least as long. So a blank text of length 3 replaces "ab", and one of
                        // length 1 returns "ab" unchanged.
                        if (StringUtils.isBlank(text)) {
                            if (text.length() >= argument.length()) {
                                argument = text;
                            }
                        } else {
                            // Only the local argument changes and the field keeps its value, so
                            // every call starts from the same prefix.
                            argument = argument.concat(text);
                        }
                        return argument;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time and the original throwable, checked
     * or not, propagates without being wrapped. The RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
