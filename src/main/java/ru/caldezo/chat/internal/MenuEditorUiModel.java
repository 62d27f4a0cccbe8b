/*
 * Immutable data for one menu item's editor: its id, name, image list, image limit and a food
 * flag. equals, hashCode and toString each cover all five fields.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;

public final class MenuEditorUiModel {
    public final String itemId;
    public final String itemName;
    public final ArrayList images;
    public final int maxImages;
    public final boolean isFoodContext;

    public MenuEditorUiModel(String str, String str2, ArrayList arrayList, int i, boolean z) {
        // getClass throws NullPointerException when id or name is null; images is stored as
        // passed, with no check.
        str.getClass();
        str2.getClass();
        this.itemId = str;
        this.itemName = str2;
        this.images = arrayList;
        this.maxImages = i;
        this.isFoodContext = z;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MenuEditorUiModel) {
                MenuEditorUiModel menuEditorUiModel = (MenuEditorUiModel) obj;
                // The strings are compared null-safely, images with the list's own equals, and
                // maxImages and isFoodContext by value.
                if (NullSafeEquality.areEqual(this.itemId, menuEditorUiModel.itemId) && NullSafeEquality.areEqual(this.itemName, menuEditorUiModel.itemName) && this.images.equals(menuEditorUiModel.images) && this.maxImages == menuEditorUiModel.maxImages && this.isFoodContext == menuEditorUiModel.isFoodContext) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds itemId, itemName, images and maxImages with a multiplier of 31 through the
        // helpers, then adds the boolean's hash last. It uses the same fields as equals, so equal
        // models hash alike.
        return Boolean.hashCode(this.isFoodContext) + HashCodeHelper.combine(this.maxImages, StringBuilderUtils.mixList(this.images, StringBuilderUtils.mixString(this.itemId.hashCode() * 31, this.itemName, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuEditorUiModel(itemId=");
        sb.append(this.itemId);
        sb.append(", itemName=");
        sb.append(this.itemName);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", maxImages=");
        sb.append(this.maxImages);
        sb.append(", isFoodContext=");
        // The boolean value and the closing ")" are passed to finishBoolean to end the text.
        return StringBuilderUtils.finishBoolean(sb, this.isFoodContext, ")");
    }
}
