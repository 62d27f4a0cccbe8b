package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * The catalog menu's pending question before making an item with zero stock available: which
 * item (its id and name).
 */
public class ZeroStockConfirm {
    public final String itemId;
    public final String itemName;

    public ZeroStockConfirm(String itemId, String itemName) {
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZeroStockConfirm && Objects.equals(itemId, ((ZeroStockConfirm) other).itemId)
                && Objects.equals(itemName, ((ZeroStockConfirm) other).itemName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId, itemName);
    }

    @Override
    public String toString() {
        return "ZeroStockConfirm(itemId=" + itemId + ", itemName=" + itemName + ")";
    }
}
