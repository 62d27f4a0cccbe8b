/*
 * Holds one channel's subscription pricing: currency, a free flag, monthly and per-month-on-yearly
 * prices in minor units, annual discount percent and trial days. The constructor takes a bitmask
 * telling which arguments were supplied, and it replaces each argument whose bit is clear with a
 * default. equals, hashCode and toString each cover all six fields.
 */
package ru.caldezo.chat.internal;

@Serializable2
public final class ChannelPricingDto {
    public static final ChannelPricingDtoCompanion Companion = new ChannelPricingDtoCompanion();
    public final String currency;
    public final boolean isFree;
    public final long priceMonthlyMinor;
    public final long priceYearlyMonthlyMinor;
    public final int annualDiscountPercent;
    public final int trialDays;

    /**
     * Bit 1 is isFree, bit 2 currency, bit 4 trialDays, bit 8 annualDiscountPercent, bit 16
     * priceMonthlyMinor and bit 32 priceYearlyMonthlyMinor. For example, mask 18 (16 + 2) keeps
     * only currency and the monthly price, so isFree becomes false and the trial, discount and
     * yearly price become 0.
     */
    public ChannelPricingDto(int mask, boolean free, String currency, int trialDays,
                             int annualDiscountPercent, long priceMonthlyMinor,
                             long priceYearlyMonthlyMinor) {
        if ((mask & 1) == 0) this.isFree = false;
        else this.isFree = free;
        // When no currency is supplied it defaults to "RUB". Any other cleared bit yields false or
        // zero.
        if ((mask & 2) == 0) this.currency = "RUB";
        else this.currency = currency;
        if ((mask & 4) == 0) this.trialDays = 0;
        else this.trialDays = trialDays;
        if ((mask & 8) == 0) this.annualDiscountPercent = 0;
        else this.annualDiscountPercent = annualDiscountPercent;
        if ((mask & 16) == 0) this.priceMonthlyMinor = 0L;
        else this.priceMonthlyMinor = priceMonthlyMinor;
        if ((mask & 32) == 0) this.priceYearlyMonthlyMinor = 0L;
        else this.priceYearlyMonthlyMinor = priceYearlyMonthlyMinor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelPricingDto)) return false;
        ChannelPricingDto that = (ChannelPricingDto) other;
        return isFree == that.isFree
                && NullSafeEquality.areEqual(currency, that.currency)
                && trialDays == that.trialDays
                && annualDiscountPercent == that.annualDiscountPercent
                && priceMonthlyMinor == that.priceMonthlyMinor
                && priceYearlyMonthlyMinor == that.priceYearlyMonthlyMinor;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, with 31 as the multiplier,
        // so equal objects get equal hashes.
        int result = Boolean.hashCode(isFree);
        result = StringBuilderUtils.hashString(result * 31, currency, 31);
        result = HashCodeHelper.hashInt(trialDays, result, 31);
        result = HashCodeHelper.hashInt(annualDiscountPercent, result, 31);
        result = StringBuilderUtils.hashLong(result, 31, priceMonthlyMinor);
        return Long.hashCode(priceYearlyMonthlyMinor) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelPricingDto(isFree=");
        sb.append(isFree);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", trialDays=");
        HashCodeHelper.appendIntPair(sb, trialDays, ", annualDiscountPercent=", annualDiscountPercent, ", priceMonthlyMinor=");
        return sb.append(priceMonthlyMinor).append(", priceYearlyMonthlyMinor=")
                .append(priceYearlyMonthlyMinor).append(")").toString();
    }
}
