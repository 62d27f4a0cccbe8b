/*
 * Holds one immutable snapshot of the catalog menu screen: item and category lists, filters,
 * create and edit drafts with their loading and saving flags, image upload, preview and improve
 * data, errors and a terminal state. Updates go through copy$default, which takes a bitmask that
 * chooses, per field, between the old value and the argument before building a fresh instance. Six
 * MemoValue fields wrap providers bound to the instance. equals, hashCode and toString cover the
 * 29 constructor inputs but not those six derived values.
 */
package ru.caldezo.chat.internal;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MenuUiState {
    public final CatalogOptions catalogOptions;
    public final ImproveResult imageImprove;
    public final Permissions permissions;
    public final Conversation editSaveError;
    public final ZeroStockConfirm confirmEnableZeroStock;
    public final List categories;
    public final String query;
    public final String selectedCategoryCode;
    public final boolean isLoading;
    public final MemoValue categoryLabels;
    public final boolean isEditSaving;
    public final Conversation error;
    public final Conversation mutationError;
    public final boolean isEditLoading;
    public final boolean isImageUploading;
    /**
     * equals compares createStep with ==, so two states match only when they hold the very same
     * instance.
     */
    public final ChatRepositoryImpl4 createStep;
    public final boolean isCreateSaving;
    public final boolean isCreateSheetOpen;
    public final String mutatingItemId;
    public final List imageImprovePresets;
    public final MemoValue improveState;
    public final ChatFilter imageUploadProgress;
    public final MemoValue createValidity;
    public final PreviewImage previewingImage;
    public final List items;
    public final CatalogItem editingItem;
    public final MemoValue editValidity;
    public final List editorGeneratedImages;
    /**
     * While createImage is non-null, hasCreateDraftContent returns true without looking at the
     * draft.
     */
    public final ClockSource createImage;
    public final MemoValue previewState;
    public final TerminalState terminal;
    public final CatalogEditDraft editDraft;
    /**
     * savedNoticeNonce takes part in equals and hashCode, so a new nonce alone makes a state
     * unequal to the previous one.
     */
    public final int savedNoticeNonce;
    public final CatalogEditDraft createDraft;
    public final MemoValue imageState;

    public MenuUiState(List list, List list2, CatalogOptions catalogOptions, Permissions permissions, String str, String str2, boolean z, ChatRepositoryImpl4 chatRepositoryImpl4, CatalogEditDraft catalogEditDraft, ClockSource clockSource, boolean z2, boolean z3, String str3, CatalogItem catalogItem, CatalogEditDraft catalogEditDraft2, boolean z4, boolean z5, boolean z6, ChatFilter chatFilter, PreviewImage previewImage, ImproveResult improveResult, List list3, List list4, Conversation conversation, Conversation conversation2, Conversation conversation3, int i, ZeroStockConfirm zeroStockConfirm, TerminalState terminalState) {
        // getClass throws NullPointerException if items, categories, createStep,
        // imageImprovePresets or editorGeneratedImages is null; the constructor checks no other
        // reference argument.
        list.getClass();
        list2.getClass();
        chatRepositoryImpl4.getClass();
        list3.getClass();
        list4.getClass();
        this.items = list;
        this.categories = list2;
        this.catalogOptions = catalogOptions;
        this.permissions = permissions;
        this.selectedCategoryCode = str;
        this.query = str2;
        this.isCreateSheetOpen = z;
        this.createStep = chatRepositoryImpl4;
        this.createDraft = catalogEditDraft;
        this.createImage = clockSource;
        this.isCreateSaving = z2;
        this.isLoading = z3;
        this.mutatingItemId = str3;
        this.editingItem = catalogItem;
        this.editDraft = catalogEditDraft2;
        this.isEditLoading = z4;
        this.isEditSaving = z5;
        this.isImageUploading = z6;
        this.imageUploadProgress = chatFilter;
        this.previewingImage = previewImage;
        this.imageImprove = improveResult;
        this.imageImprovePresets = list3;
        this.editorGeneratedImages = list4;
        this.error = conversation;
        this.mutationError = conversation2;
        this.editSaveError = conversation3;
        this.savedNoticeNonce = i;
        this.confirmEnableZeroStock = zeroStockConfirm;
        this.terminal = terminalState;
        // Derived values, each computed on first access by the provider variant with the given index
        this.createValidity = new MemoValue(new MenuUiStateProvider(this, 0));
        this.categoryLabels = new MemoValue(new MenuUiStateProvider(this, 1));
        this.imageState = new MemoValue(new MenuUiStateProvider(this, 2));
        this.editValidity = new MemoValue(new MenuUiStateProvider(this, 3));
        this.previewState = new MemoValue(new MenuUiStateProvider(this, 4));
        this.improveState = new MemoValue(new MenuUiStateProvider(this, 5));
    }

    public static MenuUiState copy$default(MenuUiState menuUiState, List list, List list2, CatalogOptions catalogOptions, Permissions permissions, String str, String str2, boolean z, ChatRepositoryImpl4 chatRepositoryImpl4, CatalogEditDraft catalogEditDraft, ClockSource clockSource, boolean z2, boolean z3, String str3, CatalogItem catalogItem, CatalogEditDraft catalogEditDraft2, boolean z4, boolean z5, boolean z6, ChatFilter chatFilter, PreviewImage previewImage, ImproveResult improveResult, List list3, List list4, Conversation conversation, Conversation conversation2, Conversation conversation3, int i, ZeroStockConfirm zeroStockConfirm, TerminalState terminalState, int i2) {
        // A set bit keeps the old state's value and a clear bit takes the argument; bits run from
        // 1 for items up to 268435456 for terminal, in constructor order. Example: a mask of
        // 536870911 sets all 29 bits and gives a state equal to the old one, while clearing bit 32
        // from it takes only query from the arguments.
        List list5 = (i2 & 1) != 0 ? menuUiState.items : list;
        List list6 = (i2 & 2) != 0 ? menuUiState.categories : list2;
        CatalogOptions catalogOptions2 = (i2 & 4) != 0 ? menuUiState.catalogOptions : catalogOptions;
        Permissions permissions2 = (i2 & 8) != 0 ? menuUiState.permissions : permissions;
        String str4 = (i2 & 16) != 0 ? menuUiState.selectedCategoryCode : str;
        String str5 = (i2 & 32) != 0 ? menuUiState.query : str2;
        boolean z7 = (i2 & 64) != 0 ? menuUiState.isCreateSheetOpen : z;
        ChatRepositoryImpl4 chatRepositoryImpl42 = (i2 & 128) != 0 ? menuUiState.createStep : chatRepositoryImpl4;
        CatalogEditDraft catalogEditDraft3 = (i2 & 256) != 0 ? menuUiState.createDraft : catalogEditDraft;
        ClockSource clockSource2 = (i2 & 512) != 0 ? menuUiState.createImage : clockSource;
        boolean z8 = (i2 & 1024) != 0 ? menuUiState.isCreateSaving : z2;
        boolean z9 = (i2 & 2048) != 0 ? menuUiState.isLoading : z3;
        String str6 = (i2 & 4096) != 0 ? menuUiState.mutatingItemId : str3;
        CatalogItem catalogItem2 = (i2 & 8192) != 0 ? menuUiState.editingItem : catalogItem;
        CatalogEditDraft catalogEditDraft4 = (i2 & 16384) != 0 ? menuUiState.editDraft : catalogEditDraft2;
        boolean z10 = (32768 & i2) != 0 ? menuUiState.isEditLoading : z4;
        boolean z11 = (65536 & i2) != 0 ? menuUiState.isEditSaving : z5;
        boolean z12 = (131072 & i2) != 0 ? menuUiState.isImageUploading : z6;
        ChatFilter chatFilter2 = (262144 & i2) != 0 ? menuUiState.imageUploadProgress : chatFilter;
        PreviewImage previewImage2 = (524288 & i2) != 0 ? menuUiState.previewingImage : previewImage;
        ImproveResult improveResult2 = (1048576 & i2) != 0 ? menuUiState.imageImprove : improveResult;
        List list7 = (2097152 & i2) != 0 ? menuUiState.imageImprovePresets : list3;
        List list8 = (4194304 & i2) != 0 ? menuUiState.editorGeneratedImages : list4;
        Conversation conversation4 = (8388608 & i2) != 0 ? menuUiState.error : conversation;
        Conversation conversation5 = (16777216 & i2) != 0 ? menuUiState.mutationError : conversation2;
        Conversation conversation6 = (33554432 & i2) != 0 ? menuUiState.editSaveError : conversation3;
        int i3 = (i2 & 67108864) != 0 ? menuUiState.savedNoticeNonce : i;
        ZeroStockConfirm zeroStockConfirm2 = (134217728 & i2) != 0 ? menuUiState.confirmEnableZeroStock : zeroStockConfirm;
        TerminalState terminalState2 = (i2 & 268435456) != 0 ? menuUiState.terminal : terminalState;
        // After merging, getClass rejects null for the source state, items, categories,
        // catalogOptions, query, createStep, both drafts and both image lists, before the
        // constructor runs its own checks.
        menuUiState.getClass();
        list5.getClass();
        list6.getClass();
        catalogOptions2.getClass();
        str5.getClass();
        chatRepositoryImpl42.getClass();
        catalogEditDraft3.getClass();
        catalogEditDraft4.getClass();
        list7.getClass();
        list8.getClass();
        return new MenuUiState(list5, list6, catalogOptions2, permissions2, str4, str5, z7, chatRepositoryImpl42, catalogEditDraft3, clockSource2, z8, z9, str6, catalogItem2, catalogEditDraft4, z10, z11, z12, chatFilter2, previewImage2, improveResult2, list7, list8, conversation4, conversation5, conversation6, i3, zeroStockConfirm2, terminalState2);
    }

    /** Same as copy$default, under the name the catalog menu's handlers call. */
    public static MenuUiState copy(MenuUiState menuUiState, List list, List list2, CatalogOptions catalogOptions, Permissions permissions, String str, String str2, boolean z, ChatRepositoryImpl4 chatRepositoryImpl4, CatalogEditDraft catalogEditDraft, ClockSource clockSource, boolean z2, boolean z3, String str3, CatalogItem catalogItem, CatalogEditDraft catalogEditDraft2, boolean z4, boolean z5, boolean z6, ChatFilter chatFilter, PreviewImage previewImage, ImproveResult improveResult, List list3, List list4, Conversation conversation, Conversation conversation2, Conversation conversation3, int i, ZeroStockConfirm zeroStockConfirm, TerminalState terminalState, int i2) {
        return copy$default(menuUiState, list, list2, catalogOptions, permissions, str, str2, z, chatRepositoryImpl4, catalogEditDraft, clockSource, z2, z3, str3, catalogItem, catalogEditDraft2, z4, z5, z6, chatFilter, previewImage, improveResult, list3, list4, conversation, conversation2, conversation3, i, zeroStockConfirm, terminalState, i2);
    }

    public final boolean hasCreateDraftContent() {
        // With no create image, the draft counts as having content if any of its 22 text fields is
        // non-blank after trimming, or if spicy, halal or vegetarian is set. Example: all 22
        // fields blank and all three flags false gives false; a price of " 120 " trims to "120"
        // and gives true.
        if (this.createImage == null) {
            Set set = CatalogFormats.formats;
            String[] strArr = new String[22];
            CatalogEditDraft catalogEditDraft = this.createDraft;
            strArr[0] = catalogEditDraft.name;
            strArr[1] = catalogEditDraft.description;
            strArr[2] = catalogEditDraft.price;
            strArr[3] = catalogEditDraft.comparePrice;
            strArr[4] = catalogEditDraft.discountType;
            strArr[5] = catalogEditDraft.discountValue;
            strArr[6] = catalogEditDraft.saleStartsAt;
            strArr[7] = catalogEditDraft.saleEndsAt;
            strArr[8] = catalogEditDraft.quantity;
            strArr[9] = catalogEditDraft.article;
            strArr[10] = catalogEditDraft.brand;
            strArr[11] = catalogEditDraft.tags;
            strArr[12] = catalogEditDraft.foodCategory;
            strArr[13] = catalogEditDraft.foodWeight;
            strArr[14] = catalogEditDraft.prepTime;
            strArr[15] = catalogEditDraft.ingredients;
            strArr[16] = catalogEditDraft.allergens;
            strArr[17] = catalogEditDraft.calories;
            strArr[18] = catalogEditDraft.protein;
            strArr[19] = catalogEditDraft.fat;
            strArr[20] = catalogEditDraft.carbs;
            strArr[21] = catalogEditDraft.popularity;
            List listOf = ClassArrayUtils.listOf(strArr);
            if (!listOf.isEmpty()) {
                Iterator it = listOf.iterator();
                while (it.hasNext()) {
                    // Each value is trimmed and then tested for blankness, and the first non-blank
                    // value returns true at once, so the remaining fields are not read.
                    if (!StringUtils.isBlank(StringUtils.trim((String) it.next()).toString())) {
                        return true;
                    }
                }
            }
            // Reached only when every text field is blank, so the three dietary flags decide the
            // result.
            if (!catalogEditDraft.spicy && !catalogEditDraft.halal && !catalogEditDraft.vegetarian) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MenuUiState) {
                MenuUiState menuUiState = (MenuUiState) obj;
                // Compares all 29 stored fields, most of them null-safely. catalogOptions, query,
                // createDraft, editDraft, imageImprove and terminal get a direct equals call, so
                // those must be non-null on this instance.
                if (NullSafeEquality.areEqual(this.items, menuUiState.items) && NullSafeEquality.areEqual(this.categories, menuUiState.categories) && this.catalogOptions.equals(menuUiState.catalogOptions) && NullSafeEquality.areEqual(this.permissions, menuUiState.permissions) && NullSafeEquality.areEqual(this.selectedCategoryCode, menuUiState.selectedCategoryCode) && this.query.equals(menuUiState.query) && this.isCreateSheetOpen == menuUiState.isCreateSheetOpen && this.createStep == menuUiState.createStep && this.createDraft.equals(menuUiState.createDraft) && NullSafeEquality.areEqual(this.createImage, menuUiState.createImage) && this.isCreateSaving == menuUiState.isCreateSaving && this.isLoading == menuUiState.isLoading && NullSafeEquality.areEqual(this.mutatingItemId, menuUiState.mutatingItemId) && NullSafeEquality.areEqual(this.editingItem, menuUiState.editingItem) && this.editDraft.equals(menuUiState.editDraft) && this.isEditLoading == menuUiState.isEditLoading && this.isEditSaving == menuUiState.isEditSaving && this.isImageUploading == menuUiState.isImageUploading && NullSafeEquality.areEqual(this.imageUploadProgress, menuUiState.imageUploadProgress) && NullSafeEquality.areEqual(this.previewingImage, menuUiState.previewingImage) && this.imageImprove.equals(menuUiState.imageImprove) && NullSafeEquality.areEqual(this.imageImprovePresets, menuUiState.imageImprovePresets) && NullSafeEquality.areEqual(this.editorGeneratedImages, menuUiState.editorGeneratedImages) && NullSafeEquality.areEqual(this.error, menuUiState.error) && NullSafeEquality.areEqual(this.mutationError, menuUiState.mutationError) && NullSafeEquality.areEqual(this.editSaveError, menuUiState.editSaveError) && this.savedNoticeNonce == menuUiState.savedNoticeNonce && NullSafeEquality.areEqual(this.confirmEnableZeroStock, menuUiState.confirmEnableZeroStock) && this.terminal.equals(menuUiState.terminal)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the same 29 fields as equals, in constructor order, with a multiplier of 31
        // between steps. Each null nullable field adds 0, and terminal is added last without a
        // further multiply.
        int iHashCode = StringBuilderUtils.mixListTail(this.items.hashCode() * 31, 31, this.categories);
        int iHashCode2 = (this.catalogOptions.hashCode() + iHashCode) * 31;
        Permissions permissions = this.permissions;
        int iHashCode3 = (iHashCode2 + (permissions == null ? 0 : permissions.hashCode())) * 31;
        String str = this.selectedCategoryCode;
        int iMixString = StringBuilderUtils.mixString((iHashCode3 + (str == null ? 0 : str.hashCode())) * 31, this.query, 31);
        int iMixBoolean = StringBuilderUtils.mixBoolean(iMixString, 31, this.isCreateSheetOpen);
        int iHashCode4 = (this.createStep.hashCode() + iMixBoolean) * 31;
        int iHashCode5 = (this.createDraft.hashCode() + iHashCode4) * 31;
        ClockSource clockSource = this.createImage;
        int iMixBoolean2 = StringBuilderUtils.mixBoolean(StringBuilderUtils.mixBoolean((iHashCode5 + (clockSource == null ? 0 : clockSource.hashCode())) * 31, 31, this.isCreateSaving), 31, this.isLoading);
        String str2 = this.mutatingItemId;
        int iHashCode6 = (iMixBoolean2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        CatalogItem catalogItem = this.editingItem;
        int iHashCode7 = (iHashCode6 + (catalogItem == null ? 0 : catalogItem.hashCode())) * 31;
        int iMixBoolean3 = StringBuilderUtils.mixBoolean(StringBuilderUtils.mixBoolean(StringBuilderUtils.mixBoolean((this.editDraft.hashCode() + iHashCode7) * 31, 31, this.isEditLoading), 31, this.isEditSaving), 31, this.isImageUploading);
        ChatFilter chatFilter = this.imageUploadProgress;
        int iHashCode8 = (iMixBoolean3 + (chatFilter == null ? 0 : chatFilter.hashCode())) * 31;
        PreviewImage previewImage = this.previewingImage;
        int iMixListTail = StringBuilderUtils.mixListTail(StringBuilderUtils.mixListTail((this.imageImprove.hashCode() + ((iHashCode8 + (previewImage == null ? 0 : previewImage.hashCode())) * 31)) * 31, 31, this.imageImprovePresets), 31, this.editorGeneratedImages);
        Conversation conversation = this.error;
        int iHashCode9 = (iMixListTail + (conversation == null ? 0 : conversation.hashCode())) * 31;
        Conversation conversation2 = this.mutationError;
        int iHashCode10 = (iHashCode9 + (conversation2 == null ? 0 : conversation2.hashCode())) * 31;
        Conversation conversation3 = this.editSaveError;
        int iCombine = HashCodeHelper.combine(this.savedNoticeNonce, (iHashCode10 + (conversation3 == null ? 0 : conversation3.hashCode())) * 31, 31);
        ZeroStockConfirm zeroStockConfirm = this.confirmEnableZeroStock;
        return this.terminal.hashCode() + ((iCombine + (zeroStockConfirm != null ? zeroStockConfirm.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Lists every stored field in constructor order as name=value pairs; appendStrings and
        // appendBooleans each add two values with their separators.
        StringBuilder sb = new StringBuilder("MenuUiState(items=");
        sb.append(this.items);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", catalogOptions=");
        sb.append(this.catalogOptions);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", selectedCategoryCode=");
        StringBuilderUtils.appendStrings(sb, this.selectedCategoryCode, ", query=", this.query, ", isCreateSheetOpen=");
        sb.append(this.isCreateSheetOpen);
        sb.append(", createStep=");
        sb.append(this.createStep);
        sb.append(", createDraft=");
        sb.append(this.createDraft);
        sb.append(", createImage=");
        sb.append(this.createImage);
        sb.append(", isCreateSaving=");
        Interpolator.appendBooleans(sb, this.isCreateSaving, ", isLoading=", this.isLoading, ", mutatingItemId=");
        sb.append(this.mutatingItemId);
        sb.append(", editingItem=");
        sb.append(this.editingItem);
        sb.append(", editDraft=");
        sb.append(this.editDraft);
        sb.append(", isEditLoading=");
        sb.append(this.isEditLoading);
        sb.append(", isEditSaving=");
        Interpolator.appendBooleans(sb, this.isEditSaving, ", isImageUploading=", this.isImageUploading, ", imageUploadProgress=");
        sb.append(this.imageUploadProgress);
        sb.append(", previewingImage=");
        sb.append(this.previewingImage);
        sb.append(", imageImprove=");
        sb.append(this.imageImprove);
        sb.append(", imageImprovePresets=");
        sb.append(this.imageImprovePresets);
        sb.append(", editorGeneratedImages=");
        sb.append(this.editorGeneratedImages);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", mutationError=");
        sb.append(this.mutationError);
        sb.append(", editSaveError=");
        sb.append(this.editSaveError);
        sb.append(", savedNoticeNonce=");
        sb.append(this.savedNoticeNonce);
        sb.append(", confirmEnableZeroStock=");
        sb.append(this.confirmEnableZeroStock);
        sb.append(", terminal=");
        sb.append(this.terminal);
        sb.append(")");
        return sb.toString();
    }
}
