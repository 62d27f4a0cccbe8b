/*
 * Holds the menu screen's state in one MutableStateStore, exposed through uiState, and changes it
 * only by copying the current MenuUiState with some fields replaced. The constructor seeds an
 * empty state, builds two SerialQueue instances on the view model's coroutine scope, starts one
 * fetch, and then calls reload and observeTerminal. submitMessage work goes through mutationQueue
 * and terminal work through terminalQueue. The static apply helpers fold a response or result into
 * the stored state, while resetDraft and clearState are pure and return a new state without
 * storing it.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;

public final class ChatViewModel2 extends BaseViewModel {
    public volatile boolean active;
    public CoroutineJob loadJob;
    public CoroutineJob pendingJob;
    public final CatalogRepository repository;
    public final ChatRouter router;
    public final MutableStateStore state;
    public final StateFlowAdapter uiState;
    public final SerialQueue mutationQueue;
    public final SerialQueue terminalQueue;
    public final ChatStorage storage;

    public ChatViewModel2(CatalogRepository repository, ChatRouter router) {
        this.repository = repository;
        this.router = router;
        // Initial state: empty lists, empty text and blank drafts; the twelfth argument is true,
        // the same field that reload sets to true.
        MutableStateStore wrapValue = ChatUtils2.wrapValue(new MenuUiState(
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                new CatalogOptions(),
                null,
                null,
                "",
                false,
                ChatSettings.Photo,
                new CatalogEditDraft(null, 134217727, null),
                null,
                false,
                true,
                null,
                null,
                new CatalogEditDraft(null, 134217727, null),
                false,
                false,
                false,
                null,
                null,
                new ImageImprove(),
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                null,
                null,
                null,
                0,
                null,
                new PreviewState(
                        false,
                        false,
                        false,
                        false,
                        null,
                        EmptyList.INSTANCE,
                        EmptyList.INSTANCE,
                        EmptyList.INSTANCE,
                        null
                )
        ));
        this.state = wrapValue;
        this.uiState = new StateFlowAdapter(wrapValue);
        CoroutineScope2 scopeF = FloatMath.coroutineScope(this);
        this.mutationQueue = new SerialQueue(scopeF, "MenuMutation");
        CoroutineScope2 scopeF2 = FloatMath.coroutineScope(this);
        this.terminalQueue = new SerialQueue(scopeF2, "MenuTerminal");
        // ChatStorage gets the same store instance that backs uiState.
        this.storage = new ChatStorage(wrapValue, FloatMath.coroutineScope(this), repository);
        CoroutineScope2 scopeF3 = FloatMath.coroutineScope(this);
        // FetchLambda variant 1 is launched here and not stored, so reload, which cancels only
        // loadJob, never cancels it.
        CoroutineLauncher.launch(
                scopeF3, null, null,
                new FetchLambda(this, null, 1), 3
        );
        reload();
        observeTerminal();
    }

    public static final void applyLoadedItem(ChatViewModel2 viewModel, ApiResponse response) {
        CatalogItem item = response.item;
        MutableStateStore flow = viewModel.state;
        MenuUiState state = (MenuUiState) flow.getValue();
        // The response's item is merged into the current list, and below its images are searched
        // by code for the previewed image.
        ArrayList merged = CatalogFormats.merge(((MenuUiState) flow.getValue()).items, item);
        CatalogEditDraft draft = NodeUtils.toEditDraft(item);
        CatalogOptions options = response.options;
        if (options == null) {
            options = ((MenuUiState) flow.getValue()).catalogOptions;
        }
        CatalogPermissions permissions = response.permissions;
        if (permissions == null) {
            permissions = ((MenuUiState) flow.getValue()).permissions;
        }

        ImagePreview imagePreview = ((MenuUiState) flow.getValue()).previewingImage;
        ImagePreview currentImage = null;
        if (imagePreview != null) {
            // Keep the previewed image selected if the updated item still contains it
            for (Object image : item.images) {
                if (NullSafeEquality.equal(((ImagePreview) image).code, imagePreview.code)) {
                    currentImage = (ImagePreview) image;
                    break;
                }
            }
        }

        // In the last argument a cleared bit marks a supplied value: 536322034 is 2^29-1 with bits
        // 0, 2, 3, 13, 14 and 19 cleared, so only the merged list, options, permissions, item,
        // draft and currentImage replace fields. currentImage stays null, clearing the preview,
        // when the item no longer has that code.
        flow.update(null, MenuUiState.copy$default(
                state, merged, null, options, permissions, null, null,
                false, null, null, null, false, false,
                null, item, draft, false, false, false,
                null, currentImage, null, null,
                null, null, null, null, 0, null, null, 536322034
        ));
    }

    public static final void applySavedItem(ChatViewModel2 viewModel, ApiResponse response) {
        CatalogItem item = response.item;
        MutableStateStore flow = viewModel.state;
        MenuUiState state = (MenuUiState) flow.getValue();
        ArrayList merged = CatalogFormats.merge(((MenuUiState) flow.getValue()).items, item);
        CatalogOptions options = response.options;
        if (options == null) {
            options = ((MenuUiState) flow.getValue()).catalogOptions;
        }
        CatalogPermissions permissions = response.permissions;
        if (permissions == null) {
            permissions = ((MenuUiState) flow.getValue()).permissions;
        }
        // Unlike the loaded case, the draft becomes a blank one. Mask 536870002 clears bits 0, 2,
        // 3, 7, 8 and 9, so field 9 becomes null and the nulls passed at positions 13 and 14 are
        // ignored.
        CatalogEditDraft draft = new CatalogEditDraft(null, 134217727, null);

        flow.update(null, MenuUiState.copy$default(
                state, merged, null, options, permissions, null, null,
                false, ChatSettings.Photo, draft, null, false, false,
                null, null, null, false, false, false,
                null, null, null, null,
                null, null, null, null, 0, null, null, 536870002
        ));
    }

    public static final void applyImproveResult(ChatViewModel2 viewModel, boolean applied) {
        MutableStateStore flow = viewModel.state;
        MenuUiState state;
        // In both branches field 17 takes the applied value, because bit 17 is the only bit
        // cleared in 536739839. On success resetDraft runs first, and bit 24 also sets field 24 to
        // null.
        if (applied) {
            MenuUiState cleared = resetDraft((MenuUiState) flow.getValue());
            state = MenuUiState.copy$default(
                    cleared, null, null, null, null, null, null,
                    false, null, null, null, false, false,
                    null, null, null, false, false, true,
                    null, null, null, null,
                    null, null, null, null, 0, null, null, 519962623
            );
        } else {
            MenuUiState current = (MenuUiState) flow.getValue();
            state = MenuUiState.copy$default(
                    current, null, null, null, null, null, null,
                    false, null, null, null, false, false,
                    null, null, null, false, false, false,
                    null, null, null, null,
                    null, null, null, null, 0, null, null, 536739839
            );
        }

        flow.update(null, state);
    }

    /**
     * Sets fields 10, 12 and 16 to 18 to false or null, and replaces imageImprove with a copy
     * whose own mask 2039 clears only bit 3, nulling its fourth field.
     */
    public static MenuUiState resetDraft(MenuUiState menuUiState) {
        return MenuUiState.copy$default(
                menuUiState, null, null, null, null,
                null, null, false, null, null, null,
                false, false, null, null, null, false,
                false, false, null, null,
                ImageImprove.copy$default(
                        menuUiState.imageImprove, false, false, false,
                        null, null, null, 0, null, null,
                        null, 2039
                ), null, null, null, null,
                null, 0, null, null, 535358463
        );
    }

    /**
     * Replaces the draft at field 14 and imageImprove with new blank objects, empties the lists at
     * fields 21 and 22, and clears fields 13, 15 to 17, 19 and 25; field 18 and all fields before
     * 13 are kept.
     */
    public static MenuUiState clearState(MenuUiState menuUiState) {
        return MenuUiState.copy$default(
                menuUiState, null, null, null, null, null, null,
                false, null, null, null, false, false, null,
                null, new CatalogEditDraft(null, 134217727, null), false, false, false,
                null, null, new ImageImprove(),
                EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, null,
                0, null, null, 495198207
        );
    }

    /**
     * Does nothing unless an item is being edited and the message has text; otherwise it queues a
     * RemoteOrderSync on mutationQueue with ActionRef codes 11 and 12.
     */
    public final void submitMessage(OutgoingMessage message) {
        CatalogItem item = ((MenuUiState) this.state.getValue()).editingItem;
        if (item != null) {
            OutgoingMessage msg = message;
            String text = msg.text;
            if (text != null) {
                ActionRef cs = new ActionRef(this, 11);
                ActionRef cs1 = new ActionRef(this, 12);
                RemoteOrderSync es = new RemoteOrderSync(
                        this, item, text, msg, null, 0
                );
                this.mutationQueue.enqueue(cs, cs1, es);
            }
        }
    }

    public final void reload() {
        // Cancels the previous load so that loadJob only ever refers to the newest one. Mask
        // 528480255 clears only bits 11 and 23, which sets field 11 true and field 23 null.
        CancellableJob job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }

        MutableStateStore flow = this.state;
        MenuUiState state = MenuUiState.copy$default(
                (MenuUiState) flow.getValue(), null, null, null, null, null, null, false,
                null, null, null, false, true, null, null, null, false, false, false,
                null, null, null, null, null, null, null, null, 0, null, null, 528480255
        );
        // The state is updated before the fetch is launched, so the new flag is already visible
        // when the job starts.
        flow.update(null, state);

        CoroutineScope2 scopeF = FloatMath.coroutineScope(this);
        this.loadJob = CoroutineLauncher.launch(
                scopeF, null, null,
                new FetchLambda(this, null, 0), 3
        );
    }

    public final void observeTerminal() {
        ActionRef cs = new ActionRef(this, 0);
        ActionRef cs1 = new ActionRef(this, 9);
        ObserveTerminalLambda js = new ObserveTerminalLambda(this, null, 0);
        this.terminalQueue.enqueue(cs, cs1, js);
    }

    /**
     * Queues the given callback on terminalQueue with ActionRef codes 4 and 5 around it.
     */
    public final void runTerminal(Callback0 callback0) {
        ActionRef cs = new ActionRef(this, 4);
        ActionRef cs1 = new ActionRef(this, 5);
        this.terminalQueue.enqueue(cs, cs1, callback0);
    }
}
