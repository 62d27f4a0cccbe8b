/*
 * Lays out the chat screen inside a constraints scope and picks one of three lazy-column layouts
 * from the available width and the chat's kind. A non-null Customer chat gets one full column of
 * customer content. A non-null Order chat with a max width of at least 760 gets a row split 0.35
 * to 0.65 between an order list and a catalog menu. Every other case gets one full column whose
 * content combines the list and menu inputs. Each branch builds its content object from the
 * constructor's fields and remembers it, rebuilding only when a checked input changes or nothing
 * is stored yet.
 */
package ru.caldezo.chat.internal;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;

public final class ChatScreenContent3 implements ChatTriFunction {
    public final WorkspaceOrder chat;
    /**
     * Compared with ChatKind.Customer and ChatKind.Order. Any other kind, or a null chat, leads to
     * the combined single column.
     */
    public final ChatKind chatType;
    public final CustomerInfo user;
    public final boolean showHeader;
    public final boolean showFooter;
    public final ErrorMessage menuState;
    public final Callback0 onClick;
    public final Callback0 onLongClick;
    public final Callback onSelect;
    /**
     * List state for the combined single-column layout.
     */
    public final SearchQuery theme;
    public final String title;
    /**
     * Checked and passed in the order-list, catalog-menu and combined contents, but not in the
     * customer content.
     */
    public final boolean isEnabled;
    public final Callback onChange;
    public final Callback onDismiss;
    public final CreateFormState listItems;
    public final List messages;
    public final Callback0 onAttach;
    public final Callback0 onCancel;
    public final Callback0 onConfirm;
    public final Callback0 onRetry;
    public final Callback0 onOpen;
    public final Callback0 onClose;
    public final Callback0 onShare;
    public final Callback0 onCopy;
    public final Callback0 onDelete;
    public final Callback onVisible;
    public final Map labels;
    public final String subtitle;
    public final List options;
    public final String hint;
    public final boolean isLoading;
    public final boolean hasError;
    public final Callback0 onReply;
    public final Callback0 onForward;
    public final ComposeFunction2 onBind;
    public final Callback0 onScroll;
    public final ComposeFunction2 onRefresh;
    public final Callback onPage;
    public final Callback onSelection;
    public final Callback0 onEdit;
    public final Callback0 onPin;
    public final Callback onMute;
    public final Callback onArchive;
    public final Callback onFilter;
    public final OrderCatalog draft;
    public final List pending;
    public final MutableState input;
    public final Map extras;
    public final SearchFilter state;
    public final Callback0 onSend;
    public final Callback0 onBack;
    public final Callback0 onHelp;
    public final ComposeFunction2 onSettings;
    /**
     * List state for the right pane of the wide Order layout.
     */
    public final SearchQuery scrollState;
    /**
     * Passed into the catalog-menu and combined contents.
     */
    public final MutableState provider;

    public ChatScreenContent3(WorkspaceOrder chat, ChatKind chatType, CustomerInfo user, boolean showHeader, boolean showFooter, ErrorMessage menuState, Callback0 onClick, Callback0 onLongClick, Callback onSelect, SearchQuery theme, String title, boolean isEnabled, Callback onChange, Callback onDismiss, CreateFormState listItems, List messages, Callback0 onAttach, Callback0 onCancel, Callback0 onConfirm, Callback0 onRetry, Callback0 onOpen, Callback0 onClose, Callback0 onShare, Callback0 onCopy, Callback0 onDelete, Callback onVisible, Map labels, String subtitle, List options, String hint, boolean isLoading, boolean hasError, Callback0 onReply, Callback0 onForward, ComposeFunction2 onBind, Callback0 onScroll, ComposeFunction2 onRefresh, Callback onPage, Callback onSelection, Callback0 onEdit, Callback0 onPin, Callback onMute, Callback onArchive, Callback onFilter, OrderCatalog draft, List pending, MutableState input, Map extras, SearchFilter state, Callback0 onSend, Callback0 onBack, Callback0 onHelp, ComposeFunction2 onSettings, SearchQuery scrollState, MutableState provider) {
        this.chat = chat;
        this.chatType = chatType;
        this.user = user;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.menuState = menuState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.theme = theme;
        this.title = title;
        this.isEnabled = isEnabled;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.listItems = listItems;
        this.messages = messages;
        this.onAttach = onAttach;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onVisible = onVisible;
        this.labels = labels;
        this.subtitle = subtitle;
        this.options = options;
        this.hint = hint;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.onReply = onReply;
        this.onForward = onForward;
        this.onBind = onBind;
        this.onScroll = onScroll;
        this.onRefresh = onRefresh;
        this.onPage = onPage;
        this.onSelection = onSelection;
        this.onEdit = onEdit;
        this.onPin = onPin;
        this.onMute = onMute;
        this.onArchive = onArchive;
        this.onFilter = onFilter;
        this.draft = draft;
        this.pending = pending;
        this.input = input;
        this.extras = extras;
        this.state = state;
        this.onSend = onSend;
        this.onBack = onBack;
        this.onHelp = onHelp;
        this.onSettings = onSettings;
        this.scrollState = scrollState;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object receiver, Object scope, Object changed) {
        ConstraintsScope layoutScope = (ConstraintsScope) receiver;
        ComposeScope holder = (ComposeScope) scope;
        int flags = (Integer) changed;
        // Throws NullPointerException on a null receiver.
        layoutScope.getClass();
        // If bits 1 and 2 are both clear, one of them is filled in here: 4 when layoutScope
        // changed, 2 otherwise.
        if ((flags & 6) == 0) {
            flags |= ((Composer) holder).changed(layoutScope) ? 4 : 2;
        }
        // skipping is false only for the bit pattern 18. For example, flags 18 gives 18 & 0x13 =
        // 18, so skipping is false, while flags 19 gives 19, so skipping is true.
        boolean skipping = (flags & 0x13) != 18;
        int key = flags & 1;
        Composer composer = (Composer) holder;
        if (composer.shouldExecute(key, skipping)) {
            // Holds the sign of comparing maxWidth with 760, not a width. It is zero or positive
            // when maxWidth is 760 or more.
            int width = Dp.compare(layoutScope.maxWidth(), 760.0f);
            WorkspaceOrder chat = this.chat;
            ChatKind chatType = this.chatType;
            // For example, maxWidth 800 with a non-null Order chat gives 1, while maxWidth 600
            // gives 0 and falls through to the combined column.
            int orderFlag = width >= 0 && chat != null && chatType == ChatKind.Order ? 1 : 0;
            Base64Codec sentinel = ComposerEmpty.EMPTY;
            // Checked before orderFlag. A chat cannot be both kinds, so the branches never
            // overlap, and a Customer chat gets this column at any width.
            if (chat != null && chatType == ChatKind.Customer) {
                composer.startGroup(-154524534);
                FillElement fill = androidx.compose.foundation.layout.b.c;
                Padding padding = new Padding(18.0f, 18.0f, 18.0f, 18.0f);
                SpacedArrangement sizing = new SpacedArrangement(14.0f, true, new IllegalStateUtils(15));
                // The change flags are combined with | rather than ||, so every changed call runs
                // on each composition. These calls step through the composer's stored values in
                // order, and skipping one would misalign the comparisons that follow.
                boolean chatChanged = composer.changedInstance(chat);
                CustomerInfo user = this.user;
                boolean userChanged = chatChanged | composer.changedInstance(user);
                boolean showHeader = this.showHeader;
                boolean headerChanged = userChanged | composer.changedFlag(showHeader);
                boolean showFooter = this.showFooter;
                boolean footerChanged = headerChanged | composer.changedFlag(showFooter);
                ErrorMessage menuState = this.menuState;
                boolean menuChanged = footerChanged | composer.changed(menuState);
                Callback0 onClick = this.onClick;
                boolean clickChanged = menuChanged | composer.changed(onClick);
                Callback0 onLongClick = this.onLongClick;
                boolean longClickChanged = clickChanged | composer.changed(onLongClick);
                Callback onSelect = this.onSelect;
                boolean selectChanged = longClickChanged | composer.changed(onSelect);
                Object cached = composer.rememberedValue();
                // The customer content is rebuilt when any of its eight inputs changed, or on
                // first composition when the sentinel is stored.
                if (selectChanged || cached == sentinel) {
                    cached = new CustomerPanelContent(chat, user, showHeader, showFooter, menuState, onClick, onLongClick, onSelect);
                    composer.updateRememberedValue(cached);
                }
                // This single column is passed no list state, unlike the other full-width column.
                Widgets.lazyColumn(fill, null, padding, sizing, null, null, false, null, (Callback0) cached, composer, 24966, 490);
                composer.endGroup(false);
            } else {
                // The fields are copied into locals once, so the wide branch and the combined
                // branch share them.
                boolean isEnabled = this.isEnabled;
                List messages = this.messages;
                Map labels = this.labels;
                String subtitle = this.subtitle;
                List options = this.options;
                String hint = this.hint;
                boolean isLoading = this.isLoading;
                boolean hasError = this.hasError;
                Callback0 onReply = this.onReply;
                Callback0 onForward = this.onForward;
                ComposeFunction2 onBind = this.onBind;
                Callback0 onScroll = this.onScroll;
                ComposeFunction2 onRefresh = this.onRefresh;
                Callback onPage = this.onPage;
                Callback onSelection = this.onSelection;
                Callback0 onEdit = this.onEdit;
                Callback0 onPin = this.onPin;
                Callback onMute = this.onMute;
                Callback onArchive = this.onArchive;
                Callback onFilter = this.onFilter;
                OrderCatalog draft = this.draft;
                List pending = this.pending;
                MutableState input = this.input;
                Map extras = this.extras;
                SearchFilter state = this.state;
                Callback0 onSend = this.onSend;
                Callback0 onBack = this.onBack;
                Callback0 onHelp = this.onHelp;
                ComposeFunction2 onSettings = this.onSettings;
                MutableState provider = this.provider;
                // Wide Order layout: a row with two weighted lazy columns side by side.
                if (orderFlag != 0) {
                    composer.startGroup(-153489475);
                    // The row gets padding of 18, 6, 18 and 16 and a spacing of 16 between the
                    // panes.
                    UiModifier headerModifier = Paddings.paddingEach(androidx.compose.foundation.layout.b.c, 18.0f, 6.0f, 18.0f, 16.0f);
                    RowMeasurePolicy rowState = RowLayout.rowMeasurePolicy(new SpacedArrangement(16.0f, true, new IllegalStateUtils(15)), Alignments.panelRowAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.keyHash);
                    PersistentHashMap slots = composer.currentLocals();
                    UiModifier headerModifier1 = ModifierMaterializer.materialize(composer, headerModifier);
                    UiNodeFactory.companion.getClass();
                    NodeConstructor setter = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(setter);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.update(rowState, composer, NodeSetters.setMeasurePolicy);
                    WorkerUtils.update(slots, composer, NodeSetters.setLocals);
                    WorkerUtils.update(hashCode, composer, NodeSetters.setKeyHash);
                    WorkerUtils.applyHook(composer, NodeSetters.keyHashHook);
                    WorkerUtils.update(headerModifier1, composer, NodeSetters.setModifier);
                    // The check can never throw, because 0.35 is a positive constant. The value is
                    // also clamped to Float.MAX_VALUE before WeightModifier receives it.
                    float weight = 0.35f;
                    if (!(0.35f > 0.0d)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    UiModifier leftModifier = androidx.compose.foundation.layout.b.c(new WeightModifier(0.35f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 1.0f);
                    Padding leftPadding = Paddings.paddingValues(0.0f, 0.0f, 0.0f, 18.0f, 7);
                    SpacedArrangement leftSizing = new SpacedArrangement(14.0f, true, new IllegalStateUtils(15));
                    // The left pane depends on 21 inputs, covering the chat, the texts, the flags
                    // and the list callbacks. draft and the send-side fields are not among them.
                    boolean leftChanged = composer.changedInstance(chat);
                    leftChanged |= composer.changedInstance(labels);
                    leftChanged |= composer.changedInstance(messages);
                    leftChanged |= composer.changed(subtitle);
                    leftChanged |= composer.changedInstance(options);
                    leftChanged |= composer.changed(hint);
                    leftChanged |= composer.changedFlag(isLoading);
                    leftChanged |= composer.changedFlag(isEnabled);
                    leftChanged |= composer.changedFlag(hasError);
                    leftChanged |= composer.changed(onReply);
                    leftChanged |= composer.changed(onForward);
                    leftChanged |= composer.changed(onBind);
                    leftChanged |= composer.changed(onScroll);
                    leftChanged |= composer.changed(onRefresh);
                    leftChanged |= composer.changed(onPage);
                    leftChanged |= composer.changed(onSelection);
                    leftChanged |= composer.changed(onEdit);
                    leftChanged |= composer.changed(onPin);
                    leftChanged |= composer.changed(onMute);
                    leftChanged |= composer.changed(onArchive);
                    leftChanged |= composer.changed(onFilter);
                    Object cached = composer.rememberedValue();
                    // The OrderListContent is rebuilt only when one of these inputs changed or
                    // nothing is stored yet.
                    if (leftChanged || cached == sentinel) {
                        cached = new OrderListContent(chat, labels, messages, subtitle, options, hint, isLoading, isEnabled, hasError, onReply, onForward, onBind, onScroll, onRefresh, onPage, onSelection, onEdit, onPin, onMute, onArchive, onFilter);
                        composer.updateRememberedValue(cached);
                    }
                    // The left pane has no list state, and its padding has 18 as its fourth value.
                    Widgets.lazyColumn(leftModifier, null, leftPadding, leftSizing, null, null, false, null, (Callback0) cached, composer, 24960, 490);
                    // The same constant check and clamp as for the left weight. Together the two
                    // weights split the row 0.35 to 0.65.
                    float weight1 = 0.65f;
                    if (!(0.65f > 0.0d)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    UiModifier rightModifier = androidx.compose.foundation.layout.b.c(new WeightModifier(0.65f > Float.MAX_VALUE ? Float.MAX_VALUE : weight1, true), 1.0f);
                    Padding rightPadding = Paddings.paddingValues(0.0f, 0.0f, 0.0f, 18.0f, 7);
                    SpacedArrangement rightSizing = new SpacedArrangement(12.0f, true, new IllegalStateUtils(15));
                    // The right pane checks draft, isEnabled, pending, input, extras, state,
                    // scrollState and the four send-side callbacks.
                    boolean rightChanged = composer.changedInstance(draft);
                    rightChanged |= composer.changedFlag(isEnabled);
                    rightChanged |= composer.changedInstance(pending);
                    rightChanged |= composer.changed(input);
                    rightChanged |= composer.changedInstance(extras);
                    rightChanged |= composer.changedInstance(state);
                    SearchQuery searchQuery = this.scrollState;
                    rightChanged |= composer.changed(searchQuery);
                    rightChanged |= composer.changed(onSend);
                    rightChanged |= composer.changed(onBack);
                    rightChanged |= composer.changed(onHelp);
                    rightChanged |= composer.changed(onSettings);
                    Object cached1 = composer.rememberedValue();
                    Object cached2;
                    SearchQuery listState;
                    // listState is set to scrollState in both paths. As a result, the lazy column
                    // and any rebuilt CatalogMenuFunction share the same list state.
                    if (!rightChanged && cached1 != sentinel) {
                        cached2 = cached1;
                        listState = searchQuery;
                    } else {
                        listState = searchQuery;
                        cached2 = new CatalogMenuFunction(draft, isEnabled, pending, extras, onBack, onHelp, onSettings, input, state, onSend, listState, provider);
                        composer.updateRememberedValue(cached2);
                    }
                    // Only this pane gets a list state in the wide layout.
                    Widgets.lazyColumn(rightModifier, listState, rightPadding, rightSizing, null, null, false, null, (Callback0) cached2, composer, 384, 488);
                    // The first call closes the row's node and the second closes the wide-layout
                    // group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    // Covers narrow Order chats, a null chat and kinds other than Customer and
                    // Order.
                    composer.startGroup(-149576624);
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    Padding padding = new Padding(18.0f, 18.0f, 18.0f, 18.0f);
                    SpacedArrangement sizing = new SpacedArrangement(14.0f, true, new IllegalStateUtils(15));
                    // The combined content captures almost every field, so nearly all of them are
                    // checked here. A change in any one of them rebuilds ChatListContent.
                    boolean chatChanged = composer.changedInstance(chat);
                    String title = this.title;
                    boolean titleChanged = chatChanged | composer.changed(title);
                    titleChanged |= composer.changedFlag(isEnabled);
                    Callback onChange = this.onChange;
                    boolean onChangeChanged = titleChanged | composer.changed(onChange);
                    Callback onDismiss = this.onDismiss;
                    boolean onDismissChanged = onChangeChanged | composer.changed(onDismiss);
                    CreateFormState listItems = this.listItems;
                    onDismissChanged |= composer.changedInstance(listItems);
                    boolean messagesChanged = onDismissChanged | composer.changedInstance(messages);
                    Callback0 onAttach = this.onAttach;
                    boolean onAttachChanged = messagesChanged | composer.changed(onAttach);
                    Callback0 onCancel = this.onCancel;
                    boolean onCancelChanged = onAttachChanged | composer.changed(onCancel);
                    Callback0 onConfirm = this.onConfirm;
                    boolean onConfirmChanged = onCancelChanged | composer.changed(onConfirm);
                    Callback0 onRetry = this.onRetry;
                    boolean onRetryChanged = onConfirmChanged | composer.changed(onRetry);
                    Callback0 onOpen = this.onOpen;
                    boolean onOpenChanged = onRetryChanged | composer.changed(onOpen);
                    Callback0 onClose = this.onClose;
                    boolean onCloseChanged = onOpenChanged | composer.changed(onClose);
                    Callback0 onShare = this.onShare;
                    boolean onShareChanged = onCloseChanged | composer.changed(onShare);
                    Callback0 onCopy = this.onCopy;
                    boolean onCopyChanged = onShareChanged | composer.changed(onCopy);
                    Callback0 onDelete = this.onDelete;
                    boolean onDeleteChanged = onCopyChanged | composer.changed(onDelete);
                    Callback onVisible = this.onVisible;
                    boolean anyChanged = onDeleteChanged | composer.changed(onVisible);
                    anyChanged |= composer.changedInstance(labels);
                    anyChanged |= composer.changed(subtitle);
                    anyChanged |= composer.changedInstance(options);
                    anyChanged |= composer.changed(hint);
                    anyChanged |= composer.changedFlag(isLoading);
                    anyChanged |= composer.changedFlag(hasError);
                    anyChanged |= composer.changed(onReply);
                    anyChanged |= composer.changed(onForward);
                    anyChanged |= composer.changed(onBind);
                    anyChanged |= composer.changed(onScroll);
                    anyChanged |= composer.changed(onRefresh);
                    anyChanged |= composer.changed(onPage);
                    anyChanged |= composer.changed(onSelection);
                    anyChanged |= composer.changed(onEdit);
                    anyChanged |= composer.changed(onPin);
                    anyChanged |= composer.changed(onMute);
                    anyChanged |= composer.changed(onArchive);
                    anyChanged |= composer.changed(onFilter);
                    anyChanged |= composer.changedInstance(draft);
                    anyChanged |= composer.changedInstance(pending);
                    anyChanged |= composer.changed(input);
                    anyChanged |= composer.changedInstance(extras);
                    anyChanged |= composer.changedInstance(state);
                    SearchQuery theme = this.theme;
                    anyChanged |= composer.changed(theme);
                    anyChanged |= composer.changed(onSend);
                    anyChanged |= composer.changed(onBack);
                    anyChanged |= composer.changed(onHelp);
                    anyChanged |= composer.changed(onSettings);
                    Object cached = composer.rememberedValue();
                    Object cached1;
                    SearchQuery listState;
                    // theme serves as the list state in both paths, for the lazy column and for a
                    // rebuilt ChatListContent.
                    if (!anyChanged && cached != sentinel) {
                        cached1 = cached;
                        listState = theme;
                    } else {
                        listState = theme;
                        cached1 = new ChatListContent(chat, draft, isEnabled, pending, extras, onBack, onHelp, onSettings, title, onChange, onDismiss, listItems, messages, onAttach, onCancel, onConfirm, onRetry, onOpen, onClose, onShare, onCopy, onDelete, onVisible, labels, subtitle, options, hint, isLoading, hasError, onReply, onForward, onBind, onScroll, onRefresh, onPage, onSelection, onEdit, onPin, onMute, onArchive, onFilter, input, state, onSend, listState, provider);
                        composer.updateRememberedValue(cached1);
                    }
                    // Fills the space with padding of 18 on every side and a spacing of 14, driven
                    // by the theme list state.
                    Widgets.lazyColumn(fill, listState, padding, sizing, null, null, false, null, (Callback0) cached1, composer, 24966, 488);
                    composer.endGroup(false);
                }
            }
        } else {
            // When skipping, the previous layout is kept without reading any field.
            composer.skipToGroupEnd();
        }
        // Returns Unit on every path.
        return Unit.INSTANCE;
    }
}
