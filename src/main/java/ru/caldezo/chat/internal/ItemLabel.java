package ru.caldezo.chat.internal;

/** A catalog item named by id and name, as the zero-stock confirmation holds it. */
public final class ItemLabel extends ZeroStockConfirm {
    public ItemLabel(String itemId, String itemName) {
        super(itemId, itemName);
    }
}
