/*
 * Serializable option describing a payment method with a code, a label, and optionally a raw code
 * and an icon. The constructor reads a presence bitmask from deserialization to decide which
 * arguments to keep. Bits 1 and 4 (code and label) are required, and bits 2 and 8 control rawCode
 * and icon. A missing optional field is stored as null, whatever value was passed in.
 */
package ru.caldezo.chat.internal;

@SerializableType
public final class PaymentMethodOption {
    public static final PaymentMethodCompanion Companion = new PaymentMethodCompanion();
    public final String code;
    public final String icon;
    public final String label;
    public final String rawCode;

    public PaymentMethodOption(int presenceMask, String code, String rawCode, String label, String icon) {
        // code and label are required
        if (5 != (presenceMask & 5)) {
            SerializationHelper.reportMissing(presenceMask, 5, PaymentMethodOptionDescriptor.INSTANCE.descriptor());
            throw null;
        }
        this.code = code;
        if ((presenceMask & 2) == 0) {
            this.rawCode = null;
        } else {
            this.rawCode = rawCode;
        }
        this.label = label;
        if ((presenceMask & 8) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethodOption)) {
            return false;
        }
        PaymentMethodOption paymentMethodOption = (PaymentMethodOption) other;
        return NullSafeEquality.areEqual(this.code, paymentMethodOption.code) && NullSafeEquality.areEqual(this.rawCode, paymentMethodOption.rawCode) && NullSafeEquality.areEqual(this.label, paymentMethodOption.label) && NullSafeEquality.areEqual(this.icon, paymentMethodOption.icon);
    }

    @Override
    public final int hashCode() {
        // code is dereferenced directly here, so hashing requires a non-null code even though
        // equals tolerates null.
        int hash = this.code.hashCode() * 31;
        String rawCode = this.rawCode;
        int combined = StringBuilderUtils.addHash((hash + (rawCode == null ? 0 : rawCode.hashCode())) * 31, this.label, 31);
        String icon = this.icon;
        return combined + (icon != null ? icon.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String code = this.code;
        String rawCode = this.rawCode;
        String label = this.label;
        String icon = this.icon;
        StringBuilder builder = StringBuilderUtils.startBuilder("PaymentMethodOption(code=", code, ", rawCode=", rawCode, ", label=");
        return TextBuilders.appendAndBuild(builder, label, ", icon=", icon, ")");
    }
}
