/*
 * Dispatches one three-argument callback to one of twenty-nine numbered bodies or a default,
 * chosen by the kind given at construction. Each body reads its own captured object and casts the
 * three arguments to the types it needs. Most bodies are composable content: they read flags from
 * the third argument, emit UI through the Composer passed as the second, and return Unit. The rest
 * are event handlers acting on a view model, text field, label list, job handle or disposable, a
 * layout measure block, and a default that returns a size-tracking Modifier. The kind, the
 * captured object and the arguments must match, because a mismatched cast throws
 * ClassCastException.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ru.caldezo.chat.MainActivity;

/**
 * Instances are immutable: both fields are final and set once, so one object always runs the same
 * body on the same captured value.
 */
public final class ComposeLambda2 implements ChatTriFunction {
    /**
     * Selects the body of invoke: 0 through 28 pick a numbered case, and any other value falls to
     * the default, which treats the captured object as a Pipeline.
     */
    public final int kind;
    /**
     * The single captured value. Each case casts it to a different type, so it must match the kind
     * or invoke throws ClassCastException.
     */
    public final Object captured;

    public ComposeLambda2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Fixes kind to 15, the branch that clears the job handle's reference and releases it; the
     * second argument is not stored.
     */
    public ComposeLambda2(JobHandle jobHandle, Cause cause) {
        this.kind = 15;
        this.captured = jobHandle;
    }

    // Runs the lambda body selected by kind; composable bodies skip when their inputs are unchanged.
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Stays null; case 22 passes it as the caption when the captured icon is null.
        String fallbackText = null;
        // Shared base modifier on which the layout cases build their size and padding modifiers.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Never reassigned; case 28 uses it as the enabled value of the due row when the task is
        // editable and not completed.
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        // Read once, so every case casts the same captured value.
        Object target = this.captured;
        // Return types differ by case: Unit for composable bodies and handlers, a Boolean for case
        // 9, a measure result for case 25, whatever renderContent returns for case 13, and a
        // Modifier for the default.
        switch (this.kind) {
            case 0: {
                ArrayList attachments = (ArrayList) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                // The mask keeps bits 0 and 4 of the flags. The second argument is false only when
                // bit 4 is set and bit 0 is clear, so flags 16 gives false while 17 or 0 gives
                // true. The same test guards every composable case below, and its else branch
                // skips to the group end without emitting anything.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(androidx.compose.foundation.layout.b.e(companion, 1.0F)), 18.0F, 10.0F);
                    // Column measure policy with a spacing of 18 between children, built before
                    // the node so it can be set on it.
                    LayoutSpec columnPolicy = RememberUtils.measurePolicy(new SpacedArrangement(18.0F, true, new IllegalStateUtils(15)), AlignmentConstants.horizontalAlignment, composer, 6);
                    int compositeKey = Long.hashCode(composer.compositionKey);
                    PersistentHashMap locals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = BaseValueWriter.applyModifier(composer, modifier);
                    NodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
                    // Node emission follows a fixed order. It starts the reusable node, creates it
                    // when the composer is inserting or reuses the existing one otherwise, then
                    // sets the measure policy, locals, composite key hash, init and modifier. The
                    // row loop below repeats the same sequence.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.set(columnPolicy, composer, ComposeNodeKeys.setMeasurePolicy);
                    WorkerUtils.set(locals, composer, ComposeNodeKeys.setLocals);
                    WorkerUtils.set(compositeKey, composer, ComposeNodeKeys.setCompositeKeyHash);
                    WorkerUtils.init(composer, ComposeNodeKeys.initNode);
                    WorkerUtils.set(columnModifier, composer, ComposeNodeKeys.setModifier);
                    // Wraps the variable number of rows; the endGroup(false) after the loop closes
                    // it, before the spacer is added.
                    composer.startReplaceableGroup(2026782655);
                    // One row for every three attachments.
                    for (List row : (ArrayList<List>) CollectionUtils.chunked(attachments, 3)) {
                        Modifier rowModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
                        // Chunking by three gives, for 7 attachments, rows of 3, 3 and 1. An empty
                        // list gives no rows, so the column holds only the trailing spacer.
                        RowMeasureSpec rowPolicy = RowPolicies.measurePolicy(ComposeLayouts.rowArrangement, AlignmentConstants.verticalAlignment, composer, 54);
                        int rowKey = Long.hashCode(composer.compositionKey);
                        PersistentHashMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier appliedRowModifier = BaseValueWriter.applyModifier(composer, rowModifier);
                        NodeFactory rowFactory = ComposeNodeKeys.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(rowPolicy, composer, ComposeNodeKeys.setMeasurePolicy);
                        WorkerUtils.set(rowLocals, composer, ComposeNodeKeys.setLocals);
                        WorkerUtils.set(rowKey, composer, ComposeNodeKeys.setCompositeKeyHash);
                        WorkerUtils.init(composer, ComposeNodeKeys.initNode);
                        // Applies the row modifier and returns an iterator over this chunk's
                        // attachments; each one is rendered as a tile.
                        Iterator iterator = HashCodeHelper.applyModifierAndIterate(composer, appliedRowModifier, ComposeNodeKeys.setModifier, 2088036196, row);
                        while (iterator.hasNext()) {
                            ChatUtils2.AttachmentTile((OrderAttachment) iterator.next(), composer, 0);
                        }
                        // Closes what this row opened. The false/true pair mirrors the column,
                        // which closes its group with false and its node with true.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    // Spacer after all rows, emitted inside the column before the column's node is
                    // closed.
                    ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.g(companion, 4.0F));
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                NewPatientForm form = (NewPatientForm) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // While submitting, a spinner replaces the label. Each branch has its own
                    // group key, so switching state swaps the group rather than updating it in
                    // place.
                    if (form.submitting) {
                        composer.startReplaceableGroup(1217905271);
                        ProgressIndicators.spinner(androidx.compose.foundation.layout.b.o(companion, 18.0F), ThemeColors.contentColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1218062038);
                        TextStyles bold = TextStyles.bold;
                        // The label is drawn in the bold style and the theme content color.
                        TextFunctions.text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, ThemeColors.contentColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Cancellable cancellable = (Cancellable) target;
                Throwable error = (Throwable) first;
                // Forwards the failure from the first argument to the captured cancellable; the
                // second and third arguments are ignored.
                cancellable.cancelWithException(error);
                return unit;
            }
            case 3: {
                GenerateStatus generateStatus = (GenerateStatus) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Spinner while generating, icon otherwise. The text after the groups is
                    // emitted in both states.
                    if (generateStatus.generating) {
                        composer.startReplaceableGroup(-801538472);
                        ProgressIndicators.spinner(androidx.compose.foundation.layout.b.o(companion, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-801415092);
                        IconComposables.icon(CoroutineLauncher.generateIcon(), null, androidx.compose.foundation.layout.b.o(companion, 18.0F), 0L, composer, 432, 8);
                        composer.endGroup(false);
                    }
                    TextFunctions.text("\u0421\u0433\u0435\u043d\u0435\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ModelBox modelBox = (ModelBox) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    ComposeLayouts.modelBoxContent(modelBox, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ChatItemDetails chatItemDetails = (ChatItemDetails) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    ChatScreenUtils.itemDetails(chatItemDetails, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ChatViewModel chatViewModel = (ChatViewModel) target;
                String text = (String) first;
                String from = (String) second;
                Integer replyTo = (Integer) third;
                // Unboxed before any check, so the third argument must be a non-null Integer even
                // when no channel is set.
                int replyToValue = replyTo;
                // Sends only when the current state has a channel id; otherwise the call does
                // nothing.
                if (((ChatUiState) chatViewModel.state.getValue()).channelId != null) {
                    // The text is trimmed before the blank test, so whitespace-only input is
                    // dropped and the stored text has no outer whitespace; for example "  hi "
                    // becomes "hi".
                    String messageText = StringUtils.trim(text).toString();
                    if (!StringUtils.isBlank(messageText)) {
                        String pendingId = chatViewModel.nextPendingId();
                        PendingMessage pendingMessage = new PendingMessage(messageText, replyToValue, from);
                        // The pending message is stored under its new id before the status item
                        // and the action are started, so it is already in the map when
                        // launchAction runs.
                        chatViewModel.messagesById.put(pendingId, pendingMessage);
                        // The status item starts as Sending and carries an expiry 86400000 ms (one
                        // day) after the send time. The two currentTimeMillis calls can differ by
                        // a few milliseconds.
                        chatViewModel.setStatus(new StatusUiItem(pendingId, "text", messageText, from, replyTo, null, System.currentTimeMillis(), System.currentTimeMillis() + 86400000L, MessageStatus.Sending));
                        chatViewModel.launchAction(pendingId, pendingMessage);
                    }
                }
                return unit;
            }
            case 7: {
                Conversation conversation = (Conversation) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    TextFunctions.text(String.valueOf(conversation.count), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Scope scope = (Scope) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    scope.render(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                TextFieldState textFieldState = (TextFieldState) target;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean transformed = (Boolean) third;
                // Unless the offsets are already transformed, both are first mapped through the
                // field's offset mapping.
                if (!transformed) {
                    start = textFieldState.offsetMapping.transform(start);
                }
                if (!transformed) {
                    end = textFieldState.offsetMapping.transform(end);
                }
                // An unfocused field rejects the request and returns false.
                if (!textFieldState.focused) {
                    return Boolean.FALSE;
                }
                long selection = textFieldState.value.selection;
                // The selection packs its start in the high 32 bits and its end in the low 32. For
                // example, 0x0000000300000005 unpacks to 3 and 5, and a request for that same pair
                // returns false without any change.
                if (start == ((int) (selection >> 32)) && end == ((int) (selection & 0xffffffffL))) {
                    return Boolean.FALSE;
                }
                SelectionAdjust selectionAdjust = SelectionAdjust.None;
                // Offsets below zero or past the text length are rejected. With text length 4, a
                // request for 2..6 hides the cursor, resets the adjustment to None and returns
                // false.
                if (Math.min(start, end) < 0 || Math.max(start, end) > textFieldState.value.annotatedText.text.length()) {
                    Pipeline pipeline = textFieldState.pipeline;
                    pipeline.setCursorShown(false);
                    pipeline.setAdjustment(selectionAdjust);
                    return Boolean.FALSE;
                }
                // A transformed request or an empty range hides the cursor and resets the
                // adjustment. A non-empty untransformed range marks the selection shown instead.
                if (transformed || start == end) {
                    Pipeline pipeline = textFieldState.pipeline;
                    pipeline.setCursorShown(false);
                    pipeline.setAdjustment(selectionAdjust);
                } else {
                    textFieldState.pipeline.setSelectionShown(true);
                }
                // The new value keeps the current text and replaces only the range; true tells the
                // caller the selection was applied.
                textFieldState.session.sink.send(new TextFieldValue(textFieldState.value.annotatedText, TextRangeFactory.range(start, end), null));
                return Boolean.TRUE;
            }
            case 10: {
                Measurable2 measurable2 = (Measurable2) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    ChatUtils3.renderMeasurable(measurable2, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Callback0 callback = (Callback0) target;
                DragEvent dragEvent = (DragEvent) second;
                long position = dragEvent.position;
                // Wraps the drag event's packed position in an Offset and passes it to the
                // callback; the first and third arguments are ignored.
                callback.accept(new Offset(position));
                return unit;
            }
            case 12: {
                OrderDetailsData orderDetailsData = (OrderDetailsData) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    boolean created = orderDetailsData.created;
                    List items = orderDetailsData.items;
                    // An order that is not yet created shows a single info row and nothing else.
                    if (!created) {
                        composer.startReplaceableGroup(-1508594371);
                        OrderCardsUi.infoRow("Заказ", "Пока не создан", composer, 54);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1508489622);
                        // The empty group gives the created branch a different key from the
                        // not-created branch.
                        composer.endGroup(false);
                        OrderCardsUi.infoRow("Номер", Fallbacks.orDefault(orderDetailsData.number, "Без номера"), composer, 6);
                        OrderCardsUi.infoRow("Статус", orderDetailsData.status, composer, 6);
                        OrderCardsUi.infoRow("Оплата", orderDetailsData.payment, composer, 6);
                        String progress = orderDetailsData.progress;
                        // Each optional row uses a pair of keys that differ by one, one for absent
                        // and one for present, and both paths close with the single endGroup that
                        // follows. Total and paid use the same pattern.
                        if (progress == null) {
                            composer.startReplaceableGroup(-1508268128);
                        } else {
                            composer.startReplaceableGroup(-1508268127);
                            OrderCardsUi.infoRow("Прогресс", progress, composer, 6);
                        }
                        composer.endGroup(false);
                        Money total = orderDetailsData.total;
                        String totalText;
                        // Money is formatted from amount and currency only when present; a null
                        // total leaves its row out.
                        if (total != null) {
                            totalText = NodeUtils.formatMoney(total.amount, total.currency);
                        } else {
                            totalText = null;
                        }
                        if (totalText == null) {
                            composer.startReplaceableGroup(-1508190845);
                        } else {
                            composer.startReplaceableGroup(-1508190844);
                            OrderCardsUi.infoRow("Итого", totalText, composer, 6);
                        }
                        composer.endGroup(false);
                        Money paid = orderDetailsData.paid;
                        String paidText;
                        if (paid != null) {
                            paidText = NodeUtils.formatMoney(paid.amount, paid.currency);
                        } else {
                            paidText = null;
                        }
                        if (paidText == null) {
                            composer.startReplaceableGroup(-1508117344);
                        } else {
                            composer.startReplaceableGroup(-1508117343);
                            OrderCardsUi.infoRow("Оплачено", paidText, composer, 6);
                        }
                        composer.endGroup(false);
                        // An empty item list still opens and closes its own group, so the two
                        // branches stay distinct.
                        if (!items.isEmpty()) {
                            composer.startReplaceableGroup(-1508028373);
                            for (ItemLine item : (List<ItemLine>) items) {
                                String name = item.name;
                                Number quantity = item.quantity;
                                // Each item row shows the quantity text and formatted price joined
                                // with " · " under the item's name. Either part is null when its
                                // source field is null.
                                String quantityText = quantity != null ? HashCodeHelper.withSuffix(quantity.intValue(), "x") : null;
                                Money price = item.price;
                                OrderCardsUi.infoRow(name,
                                        CollectionUtils.joinToString(ArrayHelpers.toList(new String[]{quantityText, price != null ? NodeUtils.formatMoney(price.amount, price.currency) : null}),
                                                " · ", null, null, null, 62), composer, 0);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1507691062);
                            composer.endGroup(false);
                        }
                        // The receipt row is emitted for every created order, after the items.
                        OrderCardsUi.infoRow("Чек", orderDetailsData.receipt, composer, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13:
                // Delegates to the activity with the Boolean first argument and the composer
                // arguments, and returns its result unchanged.
                return MainActivity.renderContent((MainActivity) target, (Boolean) first, (ComposeScope) second, (Integer) third);
            case 14: {
                Integer count = (Integer) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // A null count emits an empty group. Otherwise the count is shown at font size
                    // 9 and capped: 42 shows "42", while 100 or more shows "99+".
                    if (count != null) {
                        composer.startReplaceableGroup(1133569245);
                        int countValue = count;
                        TextFunctions.text(countValue > 99 ? "99+" : String.valueOf(countValue), null, 0L, StateFactories.fontSize(9), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1133660540);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                JobHandle jobHandle = (JobHandle) target;
                // The handle's shared reference is cleared before release is called on it.
                JobHandle.handleRef.set(jobHandle, null);
                jobHandle.release(null);
                return unit;
            }
            case 16: {
                OrderSnapshotIcon orderSnapshotIcon = (OrderSnapshotIcon) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    IconRenderers.snapshotIcon(orderSnapshotIcon.icon, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                StatusLabel statusLabel = (StatusLabel) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    String title = statusLabel.title;
                    // The title falls back to the key and then to an empty string, so the text
                    // call never receives null.
                    if (title == null) {
                        title = statusLabel.key;
                        if (title == null) {
                            title = "";
                        }
                    }
                    TextFunctions.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                WorkspaceOrder workspaceOrder = (WorkspaceOrder) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    ComposableLambdas.renderWorkspace(workspaceOrder, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) target;
                String orderId = (String) first;
                String method = (String) second;
                String label = (String) third;
                // Nothing happens unless both the order for the id and the field for the label are
                // found.
                OrderSnapshot order = checkoutViewModel.findOrder(orderId);
                if (order != null) {
                    OrderFieldUpdate currentField = checkoutViewModel.fieldFor(order, label);
                    if (currentField != null) {
                        // An update that sets payment_status to paid. It is launched together with
                        // the order, the method from the second argument and the current field.
                        OrderFieldUpdate paidStatus = new OrderFieldUpdate(32761, null, "payment_status", "paid");
                        checkoutViewModel.launch(new PaymentStatusUpdate(checkoutViewModel, order, method, paidStatus, currentField, null));
                    }
                }
                return unit;
            }
            case 20: {
                StateList labels = (StateList) target;
                int labelId = (Integer) first;
                float x = (Float) second;
                float y = (Float) third;
                // Linear search for the first label whose id equals labelId; index ends as its
                // position, or -1 when none matches. For ids [4, 9, 2] and labelId 9, index
                // becomes 1.
                ListIterator iterator = labels.listIterator();
                int index = 0;
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) iterator;
                    if (!stateIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((TextLabel) stateIterator.next()).id == labelId) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    TextLabel label = (TextLabel) labels.get(index);
                    int id = label.id;
                    String text = label.text;
                    long color = label.color;
                    float scale = label.scale;
                    // The entry is replaced through set with a new TextLabel that keeps id, text,
                    // color and scale and takes the new x and y. An id that is not found changes
                    // nothing.
                    labels.set(index, new TextLabel(id, text, color, x, y, scale));
                }
                return unit;
            }
            case 21: {
                SaveState saveState = (SaveState) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    if (saveState.saving) {
                        composer.startReplaceableGroup(-644301189);
                        ProgressIndicators.spinner(androidx.compose.foundation.layout.b.o(companion, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-644172136);
                        TextFunctions.text("Сохранить", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                HwIcon hwIcon = (HwIcon) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextIcons.caption(hwIcon != null ? hwIcon.label : fallbackText, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Label label = (Label) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextIcons.labelView(label, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Disposable disposable = (Disposable) target;
                // Disposes the captured object; all three arguments are ignored.
                disposable.dispose();
                return unit;
            }
            case 25: {
                SliderLayoutSpec sliderLayoutSpec = (SliderLayoutSpec) target;
                MeasureScope measureScope = (MeasureScope) first;
                // Measures the child with the incoming constraints; the layout then takes the
                // placeable's exact width and height.
                Placeable placeable = ((Measurable) second).measure(((Constraints) third).value);
                // When the Dp test holds, the baseline is half the width for a vertical slider or
                // half the height otherwise. For example, a vertical placeable 40 wide and 10 high
                // gives 20.
                int baseline = Dp.areEqual(Float.NaN, Float.NaN) ? sliderLayoutSpec.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2 : measureScope.roundToPx(Float.NaN);
                int width = placeable.width;
                int height = placeable.height;
                // The baseline is published as the FirstBaseline alignment line of this layout.
                Map alignmentLines = Collections.singletonMap(AlignmentLine.FirstBaseline, baseline);
                return measureScope.layout(width, height, alignmentLines, new PlacementBlock(placeable, 13));
            }
            case 26: {
                TextResult textResult = (TextResult) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // While creating, a spinner, a spacer and progress text are shown; otherwise
                    // only the action text appears, in its own keyed group.
                    if (textResult.creating) {
                        composer.startReplaceableGroup(-2144391096);
                        ProgressIndicators.spinner(androidx.compose.foundation.layout.b.o(companion, 18.0F), Color2.tint, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
                        ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.o(companion, 8.0F));
                        TextFunctions.text("Создаём…", null, 0L, 0L, TextStyles.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-2144109182);
                        TextFunctions.text("Создать через ИИ", null, 0L, 0L, TextStyles.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                PersonState personState = (PersonState) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    IconImage icon = personState.icon;
                    Modifier iconModifier = androidx.compose.foundation.layout.b.o(companion, 18.0F);
                    long tint = Color2.tint;
                    // The icon and the title after the spacer share the same tint.
                    IconComposables.icon(icon, null, iconModifier, tint, composer, 3504, 0);
                    ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.o(companion, 8.0F));
                    TextFunctions.text(personState.title, null, tint, 0L, TextStyles.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                TaskState taskState = (TaskState) target;
                ComposeScope composeScope = (ComposeScope) second;
                int flags = (Integer) third;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    JoinedOption joinedOption = taskState.option;
                    String status = taskState.status;
                    String priority = taskState.priority;
                    String title = joinedOption.title;
                    // The title falls back to the option id, then to a fixed default label, so the
                    // header never gets a null title.
                    if (title == null) {
                        title = joinedOption.id;
                        if (title == null) {
                            title = "Задача";
                        }
                    }
                    TaskUiKt.header(title, joinedOption.subtitle, composer, 0);
                    TaskUiKt.statusChip(status, composer, 0);
                    // The priority chip appears only for high, urgent or critical. Any other
                    // value, including null, emits an empty group under a different key.
                    if (NullSafeEquality.areEqual(priority, "high") || NullSafeEquality.areEqual(priority, "urgent") || NullSafeEquality.areEqual(priority, "critical")) {
                        composer.startReplaceableGroup(1472152508);
                        TaskUiKt.priorityChip(priority, composer, 0);
                    } else {
                        composer.startReplaceableGroup(-1607886559);
                    }
                    composer.endGroup(false);
                    String dueText = taskState.dueText;
                    if (dueText == null) {
                        composer.startReplaceableGroup(-1607849484);
                    } else {
                        composer.startReplaceableGroup(-1607849483);
                        // The due row is enabled only when the task is editable and its status is
                        // not completed; a null dueText omits the row.
                        TaskUiKt.dueRow(dueText, !taskState.editable || NullSafeEquality.areEqual(status, "completed") ? false : result, composer, 0);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Pipeline pipeline = (Pipeline) target;
                Modifier modifier = (Modifier) first;
                ComposeScope composeScope = (ComposeScope) second;
                Composer composer = (Composer) composeScope;
                // Unlike the cases above, this body does not test flags. It runs inside its own
                // replaceable group and returns a Modifier instead of emitting UI.
                composer.startReplaceableGroup(1980580247);
                Density density = (Density) composer.consume(LocalsHolder.localDensity);
                // Remembered values are read by position, so the three rememberedValue calls must
                // stay in this order. The first holds the size state, created once with a packed
                // size of 0.
                Object sizeState = composer.rememberedValue();
                EmptyMarker empty = SnapshotStateKeys.empty;
                if (sizeState == empty) {
                    sizeState = StateFactories.mutableStateOf(new PackedSize2(0L));
                    composer.updateRememberedValue(sizeState);
                }
                MutableState state = (MutableState) sizeState;
                boolean pipelineChanged = composer.changed(pipeline);
                Object pipelineCallback = composer.rememberedValue();
                // The pipeline callback is rebuilt when the pipeline changes or nothing is stored
                // yet. It shares the size state with the density callback.
                if (pipelineChanged || pipelineCallback == empty) {
                    pipelineCallback = new Lambda28(pipeline, 28, state);
                    composer.updateRememberedValue(pipelineCallback);
                }
                Callback callback = (Callback) pipelineCallback;
                // changedInstance compares the density by identity, so only a new density instance
                // rebuilds the second callback.
                boolean densityChanged = composer.changedInstance(density);
                Object densityCallback = composer.rememberedValue();
                if (densityChanged || densityCallback == empty) {
                    densityCallback = new Lambda2(density, state, 0);
                    composer.updateRememberedValue(densityCallback);
                }
                Callback0 sizeListener = (Callback0) densityCallback;
                // Both callbacks are combined into one size-change listener on the incoming
                // modifier, and the group is closed before the result is returned.
                Modifier sizedModifier = BaseValueWriter.onSizeChanged(modifier, new ChatTriFunctionImpl(callback, sizeListener));
                composer.endGroup(false);
                return sizedModifier;
            }
        }
    }
}
