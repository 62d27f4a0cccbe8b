/*
 * Immutable UI model of one order line, holding an id, a name, a quantity and a total amount, any
 * of which may be null. Equality compares all four fields with EqualityUtils.areEqual, hashCode
 * folds them with a multiplier of 31 using 0 for null, and toString lists them in declaration
 * order.
 */
package ru.caldezo.chat.internal;

public final class OrderItemUiModel {
    public final String id;
    public final String name;
    public final Integer quantity;
    public final MoneyAmount total;

    public OrderItemUiModel(String str, String str2, Integer num, MoneyAmount moneyAmount) {
        this.id = str;
        this.name = str2;
        this.quantity = num;
        this.total = moneyAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderItemUiModel)) {
            return false;
        }
        OrderItemUiModel orderItemUiModel = (OrderItemUiModel) obj;
        return EqualityUtils.areEqual(this.id, orderItemUiModel.id) && EqualityUtils.areEqual(this.name, orderItemUiModel.name) && EqualityUtils.areEqual(this.quantity, orderItemUiModel.quantity) && EqualityUtils.areEqual(this.total, orderItemUiModel.total);
    }

    /**
     * Example: id "a" (hash 97) with the other fields null gives 97 × 31 = 3007, then 93217, then
     * 2889727, and the null total adds 0.
     */
    @Override
    public final int hashCode() {
        String str = this.id;
        int hash1 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hash2 = (hash1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.quantity;
        int hash3 = (hash2 + (num == null ? 0 : num.hashCode())) * 31;
        MoneyAmount moneyAmount = this.total;
        return hash3 + (moneyAmount != null ? moneyAmount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        Integer num = this.quantity;
        MoneyAmount moneyAmount = this.total;
        StringBuilder builder = StringBuilderUtils.builderOf("OrderItemUiModel(id=", str, ", name=", str2, ", quantity=");
        builder.append(num);
        builder.append(", total=");
        builder.append(moneyAmount);
        builder.append(")");
        return builder.toString();
    }
}
