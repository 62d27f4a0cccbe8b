/*
 * Serializable wallet balance holding available, total and held amounts as doubles, plus a
 * currency code and an optional preformatted available amount. Its only constructor takes a
 * presence bitmask as its first argument, and equality, hashing and toString cover all five
 * fields.
 */
package ru.caldezo.chat.internal;

@Serializable2
public final class WalletInfo {
    public final double availableRub;
    public final double totalRub;
    public final double heldRub;
    public final String currency;
    public final String availableFormatted;

    public static final WalletInfoCompanion Companion = new WalletInfoCompanion();

    /**
     * Bits 0 to 4 of i mark which of the five values were supplied; a missing amount becomes 0.0,
     * a missing currency "RUB" and a missing formatted text null. Example: i = 5 (bits 0 and 2)
     * keeps d and d3, and sets totalRub to 0.0, currency to "RUB" and availableFormatted to null.
     */
    public WalletInfo(int i, double d, double d2, double d3, String str, String str2) {
        if ((i & 1) == 0) {
            this.availableRub = 0.0d;
        } else {
            this.availableRub = d;
        }
        if ((i & 2) == 0) {
            this.totalRub = 0.0d;
        } else {
            this.totalRub = d2;
        }
        if ((i & 4) == 0) {
            this.heldRub = 0.0d;
        } else {
            this.heldRub = d3;
        }
        if ((i & 8) == 0) {
            this.currency = "RUB";
        } else {
            this.currency = str;
        }
        if ((i & 16) == 0) {
            this.availableFormatted = null;
        } else {
            this.availableFormatted = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletInfo)) {
            return false;
        }
        WalletInfo walletInfo = (WalletInfo) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
        // two wallets holding NaN amounts can still compare equal.
        return Double.compare(this.availableRub, walletInfo.availableRub) == 0 && Double.compare(this.totalRub, walletInfo.totalRub) == 0 && Double.compare(this.heldRub, walletInfo.heldRub) == 0 && EqualityUtils.areEqual(this.currency, walletInfo.currency) && EqualityUtils.areEqual(this.availableFormatted, walletInfo.availableFormatted);
    }

    @Override
    public final int hashCode() {
        int hash = StringBuilderUtils.hashWith((Double.hashCode(this.heldRub) + ((Double.hashCode(this.totalRub) + (Double.hashCode(this.availableRub) * 31)) * 31)) * 31, this.currency, 31);
        String str = this.availableFormatted;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        double d = this.availableRub;
        double d2 = this.totalRub;
        double d3 = this.heldRub;
        String str = this.currency;
        String str2 = this.availableFormatted;
        StringBuilder sb = new StringBuilder("WalletInfo(availableRub=");
        sb.append(d);
        sb.append(", totalRub=");
        sb.append(d2);
        sb.append(", heldRub=");
        sb.append(d3);
        sb.append(", currency=");
        return HashCodeHelper.finish(sb, str, ", availableFormatted=", str2, ")");
    }
}
