/*
 * A serializable record of one store, built from a presence mask. storeId and storeName are
 * required, while city, isActive, configured and boundHere fall back to null, true, false and
 * false when their bit is clear. equals, hashCode and toString cover all six fields, and the
 * static Companion is created once with the class.
 */
package ru.caldezo.chat.internal;

@SerialModel
public final class StoreOption {
    public static final StoreOptionCompanion Companion = new StoreOptionCompanion();
    public final boolean boundHere;
    public final String city;
    public final boolean configured;
    public final boolean isActive;
    public final String storeId;
    public final String storeName;

    public StoreOption(int i, String str, String str2, String str3, boolean z, boolean z2, boolean z3) {
        // Bits 1 and 2 (mask 3) mark storeId and storeName, and both must be set. For example, i =
        // 5 fails because bit 2 is clear. The throw null ensures construction never continues past
        // this branch, even if throwMissingFields were to return.
        if (3 != (i & 3)) {
            SerialErrors.throwMissingFields(i, 3, StoreOptionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.storeId = str;
        this.storeName = str2;
        if ((i & 4) == 0) {
            this.city = null;
        } else {
            this.city = str3;
        }
        // isActive defaults to true when bit 8 is clear, unlike configured (bit 16) and boundHere
        // (bit 32), which default to false.
        if ((i & 8) == 0) {
            this.isActive = true;
        } else {
            this.isActive = z;
        }
        if ((i & 16) == 0) {
            this.configured = false;
        } else {
            this.configured = z2;
        }
        if ((i & 32) == 0) {
            this.boundHere = false;
        } else {
            this.boundHere = z3;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreOption)) {
            return false;
        }
        StoreOption storeOption = (StoreOption) obj;
        if (!NullSafeEquality.areEqual(this.storeId, storeOption.storeId)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.storeName, storeOption.storeName)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.city, storeOption.city)) {
            return false;
        }
        if (this.isActive != storeOption.isActive) {
            return false;
        }
        if (this.configured != storeOption.configured) {
            return false;
        }
        return this.boundHere == storeOption.boundHere;
    }

    @Override
    public int hashCode() {
        // The fields are folded in with multiplier 31 in declaration order. A null city adds 0,
        // and boundHere's hash is added last.
        int iF = StringBuilderUtils.hashString(this.storeId.hashCode() * 31, this.storeName, 31);
        String str = this.city;
        return Boolean.hashCode(this.boundHere) + StringBuilderUtils.hashBoolean(StringBuilderUtils.hashBoolean((iF + (str != null ? str.hashCode() : 0)) * 31, 31, this.isActive), 31, this.configured);
    }

    @Override
    public String toString() {
        // storeId and storeName are printed under the labels id and name.
        StringBuilder sbQ = StringBuilderUtils.startBuilder("StoreOption(id=", this.storeId, ", name=", this.storeName, ", city=");
        StringBuilderUtils.appendValueAndFlag(this.city, ", isActive=", ", configured=", sbQ, this.isActive);
        sbQ.append(this.configured);
        sbQ.append(", boundHere=");
        sbQ.append(this.boundHere);
        sbQ.append(")");
        return sbQ.toString();
    }
}
