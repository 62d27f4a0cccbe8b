/*
 * Immutable contact entry holding an id, type, label, value, primary flag and list of actions,
 * compared, hashed and printed field by field.
 */
package ru.caldezo.chat.internal;

import java.util.List;

public final class CustomerContact {
    public final String id;
    public final String type;
    public final String label;
    public final String value;
    public final boolean isPrimary;
    public final List actions;

    public CustomerContact(String id, String type, String label, String value, boolean isPrimary, List actions) {
        this.id = id;
        this.type = type;
        this.label = label;
        this.value = value;
        this.isPrimary = isPrimary;
        this.actions = actions;
    }

    /**
     * Equal only when all six fields match, using null-safe comparison for everything except the
     * boolean.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerContact)) {
            return false;
        }
        CustomerContact customerContact = (CustomerContact) other;
        if (!NullSafeEquality.equal(this.id, customerContact.id)) {
            return false;
        }
        if (!NullSafeEquality.equal(this.type, customerContact.type)) {
            return false;
        }
        if (!NullSafeEquality.equal(this.label, customerContact.label)) {
            return false;
        }
        if (!NullSafeEquality.equal(this.value, customerContact.value)) {
            return false;
        }
        if (this.isPrimary != customerContact.isPrimary) {
            return false;
        }
        return NullSafeEquality.equal(this.actions, customerContact.actions);
    }

    @Override
    public final int hashCode() {
        String string = this.id;
        // The hash is folded with factor 31 through ModelUtils, starting from id. A null id counts
        // as 0, but actions is called directly, so hashCode throws if actions is null.
        int hash = ModelUtils.hashBoolean(ModelUtils.hashString(ModelUtils.hashString(ModelUtils.hashString((string == null ? 0 : string.hashCode()) * 31, this.type, 31), this.label, 31), this.value, 31), 31, this.isPrimary);
        return this.actions.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The printed name is CustomerContactUiModel, not the class name, so searches in logs must
        // use that text.
        StringBuilder builder = ModelUtils.newBuilder("CustomerContactUiModel(id=", this.id, ", type=", this.type, ", label=");
        ModelUtils.appendFields(builder, this.label, ", value=", this.value, ", isPrimary=");
        return builder.append(this.isPrimary).append(", actions=").append(this.actions).append(")").toString();
    }
}
