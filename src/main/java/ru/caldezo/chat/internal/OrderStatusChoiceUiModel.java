/*
 * An immutable value with field-by-field equality, a 31-based hash and a labelled toString
 * covering all eight fields.
 */
package ru.caldezo.chat.internal;

public final class OrderStatusChoiceUiModel {
    public final boolean disabled;
    public final boolean isProblem;
    public final String label;
    public final MessageKind tier;
    public final boolean selected;
    public final String secondaryText;
    public final String token;
    public final String tone;

    /**
     * The parameters str, z, z2, z3 and messageKind fill tone, isProblem, selected, disabled and
     * tier, in that order.
     */
    public OrderStatusChoiceUiModel(String token, String label, String secondaryText, String str, boolean z, boolean z2, boolean z3, MessageKind messageKind) {
        this.token = token;
        this.label = label;
        this.secondaryText = secondaryText;
        this.tone = str;
        this.isProblem = z;
        this.selected = z2;
        this.disabled = z3;
        this.tier = messageKind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderStatusChoiceUiModel)) {
            return false;
        }
        OrderStatusChoiceUiModel orderStatusChoiceUiModel = (OrderStatusChoiceUiModel) obj;
        // token, label and secondaryText are compared with equals directly, so they must be
        // non-null. tone alone goes through NullSafeEquality, and tier is compared by reference.
        return this.token.equals(orderStatusChoiceUiModel.token) && this.label.equals(orderStatusChoiceUiModel.label) && this.secondaryText.equals(orderStatusChoiceUiModel.secondaryText) && NullSafeEquality.areEqual(this.tone, orderStatusChoiceUiModel.tone) && this.isProblem == orderStatusChoiceUiModel.isProblem && this.selected == orderStatusChoiceUiModel.selected && this.disabled == orderStatusChoiceUiModel.disabled && this.tier == orderStatusChoiceUiModel.tier;
    }

    @Override
    public int hashCode() {
        // The hash folds in the fields in declaration order with multiplier 31, and a null tone
        // contributes 0. tier's hash is added last, without a further multiply.
        int iF = StringBuilderUtils.hashString(StringBuilderUtils.hashString(this.token.hashCode() * 31, this.label, 31), this.secondaryText, 31);
        String str = this.tone;
        return this.tier.hashCode() + StringBuilderUtils.hashBoolean(StringBuilderUtils.hashBoolean(StringBuilderUtils.hashBoolean((iF + (str == null ? 0 : str.hashCode())) * 31, 31, this.isProblem), 31, this.selected), 31, this.disabled);
    }

    @Override
    public String toString() {
        // The output lists every field in the same order that equals checks them.
        StringBuilder sbQ = StringBuilderUtils.startBuilder("OrderStatusChoiceUiModel(token=", this.token, ", label=", this.label, ", secondaryText=");
        StringBuilderUtils.appendTwoValues(sbQ, this.secondaryText, ", tone=", this.tone, ", isProblem=");
        TextFormatting.appendTwoFlags(sbQ, this.isProblem, ", selected=", this.selected, ", disabled=");
        sbQ.append(this.disabled);
        sbQ.append(", tier=");
        sbQ.append(this.tier);
        sbQ.append(")");
        return sbQ.toString();
    }
}
