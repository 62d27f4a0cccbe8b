/*
 * Carries a terminal payment method's code, raw code, label and icon for display as a value object
 * with field-wise equals, hashCode and toString.
 */
package ru.caldezo.chat.internal;

/** Способ оплаты терминала для отображения в интерфейсе. */
public final class TerminalPaymentMethodUiModel {
    public final String code;
    public final String rawCode;
    public final String label;
    public final String icon;

    /**
     * Code and label must be non-null, since getClass throws NullPointerException on null; rawCode
     * and icon may be null.
     */
    public TerminalPaymentMethodUiModel(String code, String rawCode, String label, String icon) {
        code.getClass();
        label.getClass();
        this.code = code;
        this.rawCode = rawCode;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalPaymentMethodUiModel)) {
            return false;
        }
        TerminalPaymentMethodUiModel terminalPaymentMethodUiModel = (TerminalPaymentMethodUiModel) obj;
        // A null argument or a different class returns false before any field is compared.
        return NullSafeEquality.equal(this.code, terminalPaymentMethodUiModel.code) && NullSafeEquality.equal(this.rawCode, terminalPaymentMethodUiModel.rawCode) && NullSafeEquality.equal(this.label, terminalPaymentMethodUiModel.label) && NullSafeEquality.equal(this.icon, terminalPaymentMethodUiModel.icon);
    }

    @Override
    public int hashCode() {
        // Fields fold with multiplier 31 in declaration order, each null adding 0; code x, label y
        // and both optional fields null give ((120*31+0)*31+121)*31+0 = 3578671.
        int i = ((this.code.hashCode() * 31) + (this.rawCode != null ? this.rawCode.hashCode() : 0)) * 31;
        String label = this.label;
        int hashCode = (i + label.hashCode()) * 31;
        String icon = this.icon;
        return hashCode + (icon != null ? icon.hashCode() : 0);
    }

    @Override
    public String toString() {
        String code = this.code;
        String rawCode = this.rawCode;
        String label = this.label;
        String icon = this.icon;
        StringBuilder sb = new StringBuilder();
        // A null rawCode or icon prints as the word null.
        sb.append("TerminalPaymentMethodUiModel(code=");
        sb.append(code);
        sb.append(", rawCode=");
        sb.append(rawCode);
        sb.append(", label=");
        sb.append(label);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(")");
        return sb.toString();
    }
}
