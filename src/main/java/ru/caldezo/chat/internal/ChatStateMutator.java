/*
 * One callback class that acts as many operations, picked by an integer functionId and applied to
 * a bound receiver, which is either a ChatViewModel2 or a StringResolver. The general constructor
 * forwards call metadata to FunctionHandle, and the StringResolver constructor fixes the id at 26.
 * invoke casts both the argument and the receiver by id. Most view-model cases read the current
 * MenuUiState from a StateStore, build a changed copy and write it back with update. Others start
 * background work through busyRunner.run, launchAction or CoroutineLauncher.launch. Ids 8 and 9
 * build new instances of this class with ids 22 and 23, so the busy callbacks they hand out come
 * back into this same switch.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ChatStateMutator extends FunctionHandle implements Callback0 {
    /**
     * Chooses the switch branch in invoke and never changes after construction. It must match the
     * receiver type that branch casts to, or invoke throws ClassCastException.
     */
    public final int functionId;

    /**
     * Arity, receiver, owner class, name, signature and the two flag ints go to FunctionHandle
     * unchanged. Only functionId is kept here.
     */
    public ChatStateMutator(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int functionId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.functionId = functionId;
    }

    /**
     * Binds the resolver's get(int) with arity 1 and fixes the id at 26, which lands in the
     * string-lookup branches at the end of the switch.
     */
    public ChatStateMutator(StringResolver resolver) {
        super(1, resolver, StringResolver.class, "get", "get(I)Ljava/lang/String;", 0, 0);
        this.functionId = 26;
    }

    // Each function id maps to one bound view-model or resolver operation.
    @Override
    public final Object invoke(Object arg) {
        int kind = this.functionId;
        // The lookup loops share this variable. Starting at null means a search with no match
        // leaves it null, and the branch then skips its update.
        Object found = null;
        UnitResult unit = UnitResult.INSTANCE;
        // The receiver stored by FunctionHandle; each case casts it to the type it expects.
        Object target = this.receiver;
        switch (kind) {
            case 0: {
                String text = (String) arg;
                // getClass() throws NullPointerException on a null argument before any state is
                // touched. The other cases use the same guard.
                text.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = viewModel.uiState;
                state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, text, false, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, null, 536870879));
                // refresh runs after update, so it sees the new text.
                viewModel.refresh();
                return unit;
            }
            case 1: {
                // case 1 moves createStep by step positions through the ChatSettings declaration
                // order.
                int step = ((Number) arg).intValue();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                List list = ListUtils.toList(ChatSettings.values());
                StateStore state = viewModel.uiState;
                int indexOf = list.indexOf(((MenuUiState) state.getValue()).createStep);
                // A current step not found in the list counts as index 0, so the move starts from
                // the first setting.
                if (indexOf < 0) {
                    indexOf = 0;
                }
                // The target index is clamped by coerceIn to 0..size-1. With four settings, a
                // current index of 2 and step +3 give 5, which becomes 3; step -5 gives -3, which
                // becomes 0.
                int newIndex = NumberUtils.coerceIn(step + indexOf, 0, list.size() - 1);
                state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, (ChatSettings) list.get(newIndex), null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, null, 536870783));
                return unit;
            }
            case 2: {
                String itemId = (String) arg;
                itemId.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = viewModel.uiState;
                Iterator iterator = ((MenuUiState) state.getValue()).items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // A linear search by id; the first item with a matching id wins.
                    if (NullSafeEquality.areEqual(((CatalogItem) next).id, itemId)) {
                        found = next;
                        break;
                    }
                }
                CatalogItem catalogItem = (CatalogItem) found;
                if (catalogItem != null) {
                    ProductBrand availability = catalogItem.availability;
                    // Missing availability data, or a null available flag, counts as unavailable,
                    // so makeAvailable becomes true.
                    Boolean available = availability != null ? availability.available : null;
                    Set formats = CatalogFormats.supportedTypes;
                    boolean isAvailable = available != null ? available.booleanValue() : false;
                    boolean makeAvailable = !isAvailable;
                    // An unavailable item with zero stock gets a prompt instead of being toggled.
                    if (!isAvailable && availability != null) {
                        Integer stock = availability.stock;
                        if (stock != null && stock.intValue() == 0) {
                            // Stores an ItemLabel holding the item's id and name in the state and
                            // returns without starting the toggle. Only a stock of exactly 0 gets
                            // here; a null stock falls through to the toggle.
                            state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, new ItemLabel(catalogItem.id, catalogItem.name), null, 402653183));
                            return unit;
                        }
                    }
                    // The runner gets the item-busy action, a ViewModelAction with code 10, and
                    // the toggle task carrying the target flag makeAvailable.
                    viewModel.busyRunner.run(new ItemBusyAction(viewModel, catalogItem, 0), new ViewModelAction(viewModel, 10), new AvailabilityToggleTask(viewModel, catalogItem, makeAvailable, null));
                }
                return unit;
            }
            case 3: {
                String itemId = (String) arg;
                itemId.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = viewModel.uiState;
                Iterator iterator = ((MenuUiState) state.getValue()).items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (NullSafeEquality.areEqual(((CatalogItem) next).id, itemId)) {
                        found = next;
                        break;
                    }
                }
                CatalogItem catalogItem = (CatalogItem) found;
                if (catalogItem != null) {
                    // Any earlier load is cancelled before a new one starts, so only the latest
                    // opened item is loaded.
                    CancelableJob job = viewModel.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Sets the editing item, a draft built by toEditDraft from it, and a true
                    // flag, and empties one list with EmptyItems. This all happens in one update,
                    // before the load starts.
                    state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, catalogItem, NodeUtils.toEditDraft(catalogItem), true, false, false, null, null, null, null, EmptyItems.INSTANCE, null, null, null, 0, null, null, 515842047));
                    // The new job is stored in loadJob so that the next open can cancel it.
                    viewModel.loadJob = CoroutineLauncher.launch(FloatMath.scopeOf(viewModel), null, null, new LoadItemTask(viewModel, catalogItem, null, 1), 3);
                }
                return unit;
            }
            case 4: {
                CatalogEditDraft catalogEditDraft = (CatalogEditDraft) arg;
                catalogEditDraft.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = viewModel.uiState;
                // Writes the caller's draft into the same slot that case 3 fills from toEditDraft,
                // with no check that an item is being edited.
                state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, catalogEditDraft, false, false, false, null, null, null, null, null, null, null, null, 0, null, null, 503300095));
                return unit;
            }
            case 5: {
                ClockSource clockSource = (ClockSource) arg;
                clockSource.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                CatalogItem editingItem = ((MenuUiState) viewModel.uiState.getValue()).editingItem;
                // Does nothing when no item is being edited. Otherwise the runner gets a
                // BoundAction holding code 25 and the clock source, ViewModelAction 3, and a
                // ChatCoroutine with kind 4.
                if (editingItem != null) {
                    viewModel.busyRunner.run(new BoundAction(viewModel, 25, clockSource), new ViewModelAction(viewModel, 3), new ChatCoroutine(viewModel, editingItem, clockSource, null, 4));
                }
                return unit;
            }
            case 6: {
                String text = (String) arg;
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                StateStore state = viewModel.uiState;
                // Unlike case 0, there is no null check, so a null text is written as it is. The
                // value goes into a different slot than case 0, and refresh follows in the same
                // way.
                state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, text, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, null, 536870895));
                viewModel.refresh();
                return unit;
            }
            case 7: {
                String imageId = (String) arg;
                imageId.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = viewModel.uiState;
                CatalogItem editingItem = ((MenuUiState) state.getValue()).editingItem;
                if (editingItem != null) {
                    // A missing editing item, a null image list or an unknown image id each leave
                    // the state untouched.
                    Iterable images = editingItem.images;
                    if (images != null) {
                        Iterator iterator = images.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (NullSafeEquality.areEqual(((ItemImage) next).id, imageId)) {
                                found = next;
                                break;
                            }
                        }
                        ItemImage image = (ItemImage) found;
                        if (image != null) {
                            // Stores the image that was found in the state, in its own slot.
                            state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, image, null, null, null, null, null, null, 0, null, null, 536346623));
                        }
                    }
                    return unit;
                }
                return unit;
            }
            case 8: {
                String imageId = (String) arg;
                imageId.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = viewModel.uiState;
                CatalogItem editingItem = ((MenuUiState) state.getValue()).editingItem;
                if (editingItem != null) {
                    Iterable images = editingItem.images;
                    if (images != null) {
                        Iterator iterator = images.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (NullSafeEquality.areEqual(((ItemImage) next).id, imageId)) {
                                found = next;
                                break;
                            }
                        }
                        ItemImage image = (ItemImage) found;
                        if (image != null) {
                            // The editing item is read again from the current state before the
                            // task is built, and the branch returns if it has become null.
                            CatalogItem currentItem = ((MenuUiState) state.getValue()).editingItem;
                            if (currentItem == null) {
                                return unit;
                            }
                            // The busy callback is a new ChatStateMutator with id 22, so its calls
                            // land in case 22 below. The action code is 7 and the ImageTask mode
                            // is 0.
                            viewModel.busyRunner.run(new ChatStateMutator(1, viewModel, ChatViewModel2.class, "setImageUploadingBusy", "setImageUploadingBusy(Z)V", 0, 0, 22), new ViewModelAction(viewModel, 7), new ImageTask(viewModel, currentItem, image, null, 0));
                        }
                    }
                    return unit;
                }
                return unit;
            }
            case 9: {
                String imageId = (String) arg;
                imageId.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = viewModel.uiState;
                CatalogItem editingItem = ((MenuUiState) state.getValue()).editingItem;
                if (editingItem != null) {
                    Iterable images = editingItem.images;
                    if (images != null) {
                        Iterator iterator = images.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (NullSafeEquality.areEqual(((ItemImage) next).id, imageId)) {
                                found = next;
                                break;
                            }
                        }
                        ItemImage image = (ItemImage) found;
                        if (image != null) {
                            CatalogItem currentItem = ((MenuUiState) state.getValue()).editingItem;
                            if (currentItem == null) {
                                return unit;
                            }
                            // Same flow as case 8, but with busy id 23, action code 8 and
                            // ImageTask mode 1.
                            viewModel.busyRunner.run(new ChatStateMutator(1, viewModel, ChatViewModel2.class, "setImageUploadingBusy", "setImageUploadingBusy(Z)V", 0, 0, 23), new ViewModelAction(viewModel, 8), new ImageTask(viewModel, currentItem, image, null, 1));
                        }
                    }
                    return unit;
                }
                return unit;
            }
            case 10: {
                String presetId = (String) arg;
                presetId.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                // The image-improve cases read and write the StateStore held in
                // imageImproveHolder.first, not uiState.
                StateStore state = (StateStore) viewModel.imageImproveHolder.first;
                Iterator iterator = ((MenuUiState) state.getValue()).imageImprovePresets.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (NullSafeEquality.areEqual(((ImprovePreset) next).id, presetId)) {
                        found = next;
                        break;
                    }
                }
                ImprovePreset preset = (ImprovePreset) found;
                if (preset != null) {
                    // Applies the preset's id, prompt and aspect ratio to imageImprove in one
                    // copy. An unknown preset id changes nothing.
                    state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, ImageImproveState.copy(((MenuUiState) state.getValue()).imageImprove, false, false, false, preset.id, preset.prompt, preset.aspectRatio, 0, null, null, null, 911), null, null, null, null, null, 0, null, null, 535822335));
                }
                return unit;
            }
            case 11: {
                String prompt = (String) arg;
                prompt.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = (StateStore) viewModel.imageImproveHolder.first;
                // Only the prompt is set; any string is accepted, including an empty one.
                state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, ImageImproveState.copy(((MenuUiState) state.getValue()).imageImprove, false, false, false, null, prompt, null, 0, null, null, null, 991), null, null, null, null, null, 0, null, null, 535822335));
                return unit;
            }
            case 12: {
                String aspectRatio = (String) arg;
                aspectRatio.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = (StateStore) viewModel.imageImproveHolder.first;
                // Any ratio not in CatalogFormats.aspectRatios is replaced, so an unlisted value
                // is stored as "1:1".
                if (!CatalogFormats.aspectRatios.contains(aspectRatio)) {
                    aspectRatio = null;
                }
                if (aspectRatio == null) {
                    aspectRatio = "1:1";
                }
                state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, ImageImproveState.copy(((MenuUiState) state.getValue()).imageImprove, false, false, false, null, null, aspectRatio, 0, null, null, null, 959), null, null, null, null, null, 0, null, null, 535822335));
                return unit;
            }
            case 13: {
                int count = ((Number) arg).intValue();
                StateStore state = (StateStore) ((ChatViewModel2) target).imageImproveHolder.first;
                Integer maxCount = ((MenuUiState) state.getValue()).imageImprove.maxCount;
                // Upper bound is the state's maximum, capped at 4 and never below 1.
                int limit = maxCount != null ? maxCount.intValue() <= 4 ? maxCount.intValue() : 4 : 4;
                if (limit < 1) {
                    limit = 1;
                }
                state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, ImageImproveState.copy(((MenuUiState) state.getValue()).imageImprove, false, false, false, null, null, null, NumberUtils.coerceIn(count, 1, limit), null, null, null, 895), null, null, null, null, null, 0, null, null, 535822335));
                return unit;
            }
            case 14: {
                GeneratedImage generatedImage = (GeneratedImage) arg;
                generatedImage.getClass();
                ((ChatViewModel2) target).selectGeneratedImage(generatedImage);
                return unit;
            }
            case 15: {
                String imageId = (String) arg;
                imageId.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                // Looks the image up by id among editorGeneratedImages; an unknown id does
                // nothing.
                Iterator iterator = ((MenuUiState) viewModel.uiState.getValue()).editorGeneratedImages.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (NullSafeEquality.areEqual(((GeneratedImage) next).id, imageId)) {
                        found = next;
                        break;
                    }
                }
                GeneratedImage generatedImage = (GeneratedImage) found;
                if (generatedImage != null) {
                    viewModel.selectGeneratedImage(generatedImage);
                }
                return unit;
            }
            case 16: {
                String imageId = (String) arg;
                imageId.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = viewModel.uiState;
                CatalogItem editingItem = ((MenuUiState) state.getValue()).editingItem;
                // Needs an item being edited. Every generated image with a matching id is dropped,
                // not only the first one.
                if (editingItem != null) {
                    MenuUiState menuUiState = (MenuUiState) state.getValue();
                    Iterable editorGeneratedImages = ((MenuUiState) state.getValue()).editorGeneratedImages;
                    ArrayList remaining = new ArrayList();
                    for (Object image : editorGeneratedImages) {
                        if (!NullSafeEquality.areEqual(((GeneratedImage) image).id, imageId)) {
                            remaining.add(image);
                        }
                    }
                    // The shortened list is published before the background removal starts, so the
                    // state shows the removal at once.
                    state.update(null, MenuUiState.copy(menuUiState, null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, remaining, null, null, null, 0, null, null, 532676607));
                    // Starts a SuspendBlock of kind 18 with the edited item and the image id. Its
                    // job is not stored, so nothing cancels it later.
                    CoroutineLauncher.launch(FloatMath.scopeOf(viewModel), null, null, new SuspendBlock(viewModel, editingItem, imageId, null, 18), 3);
                }
                return unit;
            }
            case 17: {
                String text = (String) arg;
                text.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                // Passes the text to a ChatSuspendLambda of kind 7 and runs it through
                // launchAction.
                viewModel.launchAction(new ChatSuspendLambda(viewModel, text, null, 7));
                return unit;
            }
            case 18: {
                int position = ((Number) arg).intValue();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                StateStore state = viewModel.uiState;
                // The current terminal id is read before the update below, so it comes from the
                // entry that was current beforehand. It is null when there is no current entry.
                TerminalEntry current = ((MenuUiState) state.getValue()).terminal.current();
                String terminalId = current != null ? current.id : null;
                // Copies the terminal state with one of its lists set to EmptyItems. This is
                // written before the launch below.
                state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, TerminalState.copy(((MenuUiState) state.getValue()).terminal, false, false, false, null, null, null, EmptyItems.INSTANCE, null, 383), 268435455));
                // The launched MediaListUpdater gets the saved terminal id and the requested
                // position.
                viewModel.launchAction(new MediaListUpdater(viewModel, terminalId, position, null));
                return unit;
            }
            case 19: {
                CatalogEditDraft catalogEditDraft = (CatalogEditDraft) arg;
                catalogEditDraft.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = viewModel.uiState;
                // Writes the draft into a different slot than case 4 uses.
                state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, catalogEditDraft, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, null, 520093439));
                return unit;
            }
            case 20: {
                ClockSource clockSource = (ClockSource) arg;
                clockSource.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = viewModel.uiState;
                // Stores the clock source in the state; no task is started.
                state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, null, null, clockSource, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, null, 520093183));
                return unit;
            }
            case 21: {
                ChatSettings chatSettings = (ChatSettings) arg;
                chatSettings.getClass();
                ChatViewModel2 viewModel = (ChatViewModel2) target;
                viewModel.getClass();
                StateStore state = viewModel.uiState;
                // Writes into the same createStep slot that case 1 uses, but takes the setting
                // directly with no clamping.
                state.update(null, MenuUiState.copy((MenuUiState) state.getValue(), null, null, null, null, null, null, false, chatSettings, null, null, false, false, null, null, null, false, false, false, null, null, null, null, null, null, null, null, 0, null, null, 536870783));
                return unit;
            }
            case 22: {
                boolean busy = ((Boolean) arg).booleanValue();
                // Ids 22, 23 and 24 do the same thing: unbox the flag and pass it to the static
                // setImageUploadingBusy.
                ChatViewModel2.setImageUploadingBusy((ChatViewModel2) target, busy);
                return unit;
            }
            case 23: {
                boolean busy = ((Boolean) arg).booleanValue();
                ChatViewModel2.setImageUploadingBusy((ChatViewModel2) target, busy);
                return unit;
            }
            case 24: {
                boolean busy = ((Boolean) arg).booleanValue();
                ChatViewModel2.setImageUploadingBusy((ChatViewModel2) target, busy);
                return unit;
            }
            case 25:
                // Ids 25 to 28 and the default branch all return the resolver's string for the
                // given int. The default branch also catches any id above 28 or below 0.
                return ((StringResolver) target).get(((Number) arg).intValue());
            case 26:
                return ((StringResolver) target).get(((Number) arg).intValue());
            case 27:
                return ((StringResolver) target).get(((Number) arg).intValue());
            case 28:
                return ((StringResolver) target).get(((Number) arg).intValue());
            default:
                return ((StringResolver) target).get(((Number) arg).intValue());
        }
    }
}
