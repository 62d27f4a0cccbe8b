/*
 * An immutable value holding the enabled payment methods and two flags, with equality, hashing and
 * text built from all three fields. The constructor rejects a null list, so the later methods can
 * call methods on it directly.
 */
package ru.caldezo.chat.internal;

import java.util.List;

public final class TerminalSettingsUiModel {
    public final List enabledPaymentMethods;
    public final boolean oneTapCreate;
    public final boolean deliveryEnabled;

    public TerminalSettingsUiModel(List enabledPaymentMethods, boolean oneTapCreate, boolean deliveryEnabled) {
        // A null list throws NullPointerException here, before any field is set.
        enabledPaymentMethods.getClass();
        this.enabledPaymentMethods = enabledPaymentMethods;
        this.oneTapCreate = oneTapCreate;
        this.deliveryEnabled = deliveryEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TerminalSettingsUiModel)) {
            return false;
        }
        TerminalSettingsUiModel terminalSettingsUiModel = (TerminalSettingsUiModel) other;
        // The lists are compared through NullSafeEquality.areEqual, and the flags are compared
        // directly.
        if (!NullSafeEquality.areEqual(this.enabledPaymentMethods, terminalSettingsUiModel.enabledPaymentMethods)) {
            return false;
        }
        if (this.oneTapCreate != terminalSettingsUiModel.oneTapCreate) {
            return false;
        }
        return this.deliveryEnabled == terminalSettingsUiModel.deliveryEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal objects get equal hashes. The list hash
        // is multiplied by 31 before oneTapCreate is mixed in, and deliveryEnabled is added last.
        return Boolean.hashCode(this.deliveryEnabled) + StringBuilderUtils.addHash(this.enabledPaymentMethods.hashCode() * 31, 31, this.oneTapCreate);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TerminalSettingsUiModel(enabledPaymentMethods=");
        sb.append(this.enabledPaymentMethods);
        sb.append(", oneTapCreate=");
        sb.append(this.oneTapCreate);
        sb.append(", deliveryEnabled=");
        // appendTail adds deliveryEnabled and the closing ")" to the text built so far.
        return StringBuilderUtils.appendTail(sb, this.deliveryEnabled, ")");
    }
}
