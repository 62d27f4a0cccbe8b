/*
 * Immutable value object holding the display data for one order card: identity, customer, totals,
 * several status, tone and code strings, payment and fulfillment details, and four optional
 * timestamps. The constructor only copies its arguments. equals, hashCode and toString each walk
 * all 31 fields in declaration order, so two cards are equal only when every field matches. A
 * field added to the class has to be added to all four members to keep them consistent.
 */
package ru.caldezo.chat.internal;

import java.time.Instant;

public final class OrderCardUiModel {

    public final String id;
    public final String number;
    public final String localAlias;
    public final String customerName;
    public final String customerPhone;
    /**
     * Raw amount stored as a long; nothing here derives totalText from it or from totalCurrency,
     * or checks that the three agree.
     */
    public final long totalAmountMinor;
    /**
     * equals calls totalCurrency.equals directly, so a null here makes equals on this instance
     * throw NullPointerException; funnelCode and serviceMethodValue are used the same way, while
     * every other reference field is compared null-safely.
     */
    public final String totalCurrency;
    public final String totalText;
    public final int itemsCount;
    public final String statusLabel;
    public final String statusTone;
    /**
     * Codes, labels and tones are separate strings and all take part in equality, so two cards
     * with the same code but different label text are unequal.
     */
    public final String statusCode;
    public final String fulfillmentCode;
    public final String fulfillmentTone;
    public final String paymentStatusLabel;
    public final String paymentStatusTone;
    public final String paymentStatusCode;
    public final String progressLabel;
    public final String progressCode;
    /**
     * Primitive flags and counts are compared with == and cannot be null.
     */
    public final boolean progressIsProblem;
    public final String funnelCode;
    public final String offlineSyncStatus;
    public final boolean isMobileOfflineProvider;
    public final String paymentMethodCode;
    public final String paymentMethodInfoLabel;
    public final String tableLabel;
    public final String serviceMethodValue;
    /**
     * The four Instants may be null; when present they compare with Instant.equals, which matches
     * only the same seconds and nanoseconds.
     */
    public final Instant createdAtInstant;
    public final Instant updatedAtInstant;
    public final Instant stageEnteredAtInstant;
    public final Instant paymentAtInstant;

    public OrderCardUiModel(String id, String number, String localAlias, String customerName, String customerPhone, long totalAmountMinor, String totalCurrency, String totalText, int itemsCount, String statusLabel, String statusTone, String statusCode, String fulfillmentCode, String fulfillmentTone, String paymentStatusLabel, String paymentStatusTone, String paymentStatusCode, String progressLabel, String progressCode, boolean progressIsProblem, String funnelCode, String offlineSyncStatus, boolean isMobileOfflineProvider, String paymentMethodCode, String paymentMethodInfoLabel, String tableLabel, String serviceMethodValue, Instant createdAtInstant, Instant updatedAtInstant, Instant stageEnteredAtInstant, Instant paymentAtInstant) {
        // id is the only argument checked: getClass on null throws NullPointerException, which
        // lets hashCode call id.hashCode without a null test. Other values are stored as given.
        id.getClass();
        this.id = id;
        this.number = number;
        this.localAlias = localAlias;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        // Fields are public final and assigned once here, so a card never changes after
        // construction; a different state needs a new instance.
        this.totalAmountMinor = totalAmountMinor;
        this.totalCurrency = totalCurrency;
        this.totalText = totalText;
        this.itemsCount = itemsCount;
        this.statusLabel = statusLabel;
        this.statusTone = statusTone;
        this.statusCode = statusCode;
        this.fulfillmentCode = fulfillmentCode;
        this.fulfillmentTone = fulfillmentTone;
        this.paymentStatusLabel = paymentStatusLabel;
        this.paymentStatusTone = paymentStatusTone;
        this.paymentStatusCode = paymentStatusCode;
        this.progressLabel = progressLabel;
        this.progressCode = progressCode;
        this.progressIsProblem = progressIsProblem;
        this.funnelCode = funnelCode;
        this.offlineSyncStatus = offlineSyncStatus;
        this.isMobileOfflineProvider = isMobileOfflineProvider;
        this.paymentMethodCode = paymentMethodCode;
        this.paymentMethodInfoLabel = paymentMethodInfoLabel;
        this.tableLabel = tableLabel;
        this.serviceMethodValue = serviceMethodValue;
        this.createdAtInstant = createdAtInstant;
        this.updatedAtInstant = updatedAtInstant;
        this.stageEnteredAtInstant = stageEnteredAtInstant;
        this.paymentAtInstant = paymentAtInstant;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit skips the 31 field comparisons when a card is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof rejects null and other types; the class is final, so no subclass can alter
        // this comparison.
        if (!(other instanceof OrderCardUiModel)) {
            return false;
        }
        OrderCardUiModel orderCardUiModel = (OrderCardUiModel) other;
        // The && chain stops at the first mismatch, so cards that differ in id are rejected after
        // one comparison.
        return Intrinsics.areEqual(this.id, orderCardUiModel.id) && Intrinsics.areEqual(this.number, orderCardUiModel.number) && Intrinsics.areEqual(this.localAlias, orderCardUiModel.localAlias) && Intrinsics.areEqual(this.customerName, orderCardUiModel.customerName) && Intrinsics.areEqual(this.customerPhone, orderCardUiModel.customerPhone) && this.totalAmountMinor == orderCardUiModel.totalAmountMinor && this.totalCurrency.equals(orderCardUiModel.totalCurrency) && Intrinsics.areEqual(this.totalText, orderCardUiModel.totalText) && this.itemsCount == orderCardUiModel.itemsCount && Intrinsics.areEqual(this.statusLabel, orderCardUiModel.statusLabel) && Intrinsics.areEqual(this.statusTone, orderCardUiModel.statusTone) && Intrinsics.areEqual(this.statusCode, orderCardUiModel.statusCode) && Intrinsics.areEqual(this.fulfillmentCode, orderCardUiModel.fulfillmentCode) && Intrinsics.areEqual(this.fulfillmentTone, orderCardUiModel.fulfillmentTone) && Intrinsics.areEqual(this.paymentStatusLabel, orderCardUiModel.paymentStatusLabel) && Intrinsics.areEqual(this.paymentStatusTone, orderCardUiModel.paymentStatusTone) && Intrinsics.areEqual(this.paymentStatusCode, orderCardUiModel.paymentStatusCode) && Intrinsics.areEqual(this.progressLabel, orderCardUiModel.progressLabel) && Intrinsics.areEqual(this.progressCode, orderCardUiModel.progressCode) && this.progressIsProblem == orderCardUiModel.progressIsProblem && this.funnelCode.equals(orderCardUiModel.funnelCode) && Intrinsics.areEqual(this.offlineSyncStatus, orderCardUiModel.offlineSyncStatus) && this.isMobileOfflineProvider == orderCardUiModel.isMobileOfflineProvider && Intrinsics.areEqual(this.paymentMethodCode, orderCardUiModel.paymentMethodCode) && Intrinsics.areEqual(this.paymentMethodInfoLabel, orderCardUiModel.paymentMethodInfoLabel) && Intrinsics.areEqual(this.tableLabel, orderCardUiModel.tableLabel) && this.serviceMethodValue.equals(orderCardUiModel.serviceMethodValue) && Intrinsics.areEqual(this.createdAtInstant, orderCardUiModel.createdAtInstant) && Intrinsics.areEqual(this.updatedAtInstant, orderCardUiModel.updatedAtInstant) && Intrinsics.areEqual(this.stageEnteredAtInstant, orderCardUiModel.stageEnteredAtInstant) && Intrinsics.areEqual(this.paymentAtInstant, orderCardUiModel.paymentAtInstant);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain with null counted as 0. Example for the first two fields:
        // id "a" (hash 97) and a null number give (97 × 31 + 0) × 31 = 93217, to which the next
        // field's hash is added.
        int iHashCode = ((this.id.hashCode() * 31) + (this.number == null ? 0 : this.number.hashCode())) * 31;
        String str = this.localAlias;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.customerName;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.customerPhone;
        // totalAmountMinor and totalCurrency go through StringBuilderUtils helpers that also take
        // the multiplier 31, continuing the same chain; totalCurrency is passed without a null
        // check.
        int iCombineString = StringBuilderUtils.combineString(StringBuilderUtils.combineLong((iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.totalAmountMinor), this.totalCurrency, 31);
        String str4 = this.totalText;
        // itemsCount joins the chain through HashCodeHelper.combine with multiplier 31.
        int iCombine = HashCodeHelper.combine(this.itemsCount, (iCombineString + (str4 == null ? 0 : str4.hashCode())) * 31, 31);
        String str5 = this.statusLabel;
        // Each nullable string adds its hash or 0, then the running value is multiplied by 31; int
        // overflow wraps around as Java defines, so large or negative intermediate values are
        // expected.
        int iHashCode4 = (iCombine + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.statusTone;
        int iHashCode5 = (iHashCode4 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.statusCode;
        int iHashCode6 = (iHashCode5 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.fulfillmentCode;
        int iHashCode7 = (iHashCode6 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.fulfillmentTone;
        int iHashCode8 = (iHashCode7 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.paymentStatusLabel;
        int iHashCode9 = (iHashCode8 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.paymentStatusTone;
        int iHashCode10 = (iHashCode9 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.paymentStatusCode;
        int iHashCode11 = (iHashCode10 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.progressLabel;
        int iHashCode12 = (iHashCode11 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.progressCode;
        // The booleans progressIsProblem and isMobileOfflineProvider enter through combineBoolean;
        // funnelCode and serviceMethodValue enter through combineString, as totalCurrency did.
        int iCombineBoolean = StringBuilderUtils.combineBoolean((iHashCode12 + (str14 == null ? 0 : str14.hashCode())) * 31, 31, this.progressIsProblem);
        String str15 = this.funnelCode;
        int iCombineString2 = StringBuilderUtils.combineString(iCombineBoolean, str15, 31);
        String str16 = this.offlineSyncStatus;
        int iCombineBoolean2 = StringBuilderUtils.combineBoolean((iCombineString2 + (str16 == null ? 0 : str16.hashCode())) * 31, 31, this.isMobileOfflineProvider);
        String str17 = this.paymentMethodCode;
        int iHashCode13 = (iCombineBoolean2 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.paymentMethodInfoLabel;
        int iHashCode14 = (iHashCode13 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.tableLabel;
        int iCombineString3 = StringBuilderUtils.combineString((iHashCode14 + (str19 == null ? 0 : str19.hashCode())) * 31, this.serviceMethodValue, 31);
        Instant instant = this.createdAtInstant;
        int iHashCode15 = (iCombineString3 + (instant == null ? 0 : instant.hashCode())) * 31;
        Instant instant2 = this.updatedAtInstant;
        int iHashCode16 = (iHashCode15 + (instant2 == null ? 0 : instant2.hashCode())) * 31;
        Instant instant3 = this.stageEnteredAtInstant;
        int iHashCode17 = (iHashCode16 + (instant3 == null ? 0 : instant3.hashCode())) * 31;
        Instant instant4 = this.paymentAtInstant;
        // The last field is added without a trailing × 31. Reordering any step changes every hash
        // value, though equal cards still hash alike as long as all fields stay included.
        return iHashCode17 + (instant4 != null ? instant4.hashCode() : 0);
    }

    /**
     * Output includes customerName and customerPhone verbatim, so logging a card logs those
     * contact details too.
     */
    @Override
    public final String toString() {
        // startToString ends on the ", localAlias=" label, so the next appendPairs opens with the
        // localAlias value; label and value alternate across call boundaries, and moving one
        // argument shifts every later pair.
        StringBuilder sbStartToString = StringBuilderUtils.startToString("OrderCardUiModel(id=", this.id, ", number=", this.number, ", localAlias=");
        // This call likewise ends on a label, which is why customerPhone is appended on its own
        // next.
        StringBuilderUtils.appendPairs(sbStartToString, this.localAlias, ", customerName=", this.customerName, ", customerPhone=");
        sbStartToString.append(this.customerPhone);
        sbStartToString.append(", totalAmountMinor=");
        // The amount is printed as the bare long without currency formatting; totalText is printed
        // separately.
        sbStartToString.append(this.totalAmountMinor);
        StringBuilderUtils.appendPairs(sbStartToString, ", totalCurrency=", this.totalCurrency, ", totalText=", this.totalText);
        sbStartToString.append(", itemsCount=");
        sbStartToString.append(this.itemsCount);
        sbStartToString.append(", statusLabel=");
        sbStartToString.append(this.statusLabel);
        StringBuilderUtils.appendPairs(sbStartToString, ", statusTone=", this.statusTone, ", statusCode=", this.statusCode);
        StringBuilderUtils.appendPairs(sbStartToString, ", fulfillmentCode=", this.fulfillmentCode, ", fulfillmentTone=", this.fulfillmentTone);
        StringBuilderUtils.appendPairs(sbStartToString, ", paymentStatusLabel=", this.paymentStatusLabel, ", paymentStatusTone=", this.paymentStatusTone);
        StringBuilderUtils.appendPairs(sbStartToString, ", paymentStatusCode=", this.paymentStatusCode, ", progressLabel=", this.progressLabel);
        sbStartToString.append(", progressCode=");
        sbStartToString.append(this.progressCode);
        sbStartToString.append(", progressIsProblem=");
        sbStartToString.append(this.progressIsProblem);
        StringBuilderUtils.appendPairs(sbStartToString, ", funnelCode=", this.funnelCode, ", offlineSyncStatus=", this.offlineSyncStatus);
        sbStartToString.append(", isMobileOfflineProvider=");
        sbStartToString.append(this.isMobileOfflineProvider);
        sbStartToString.append(", paymentMethodCode=");
        sbStartToString.append(this.paymentMethodCode);
        StringBuilderUtils.appendPairs(sbStartToString, ", paymentMethodInfoLabel=", this.paymentMethodInfoLabel, ", tableLabel=", this.tableLabel);
        sbStartToString.append(", serviceMethodValue=");
        sbStartToString.append(this.serviceMethodValue);
        // StringBuilder.append(Object) prints null Instants as "null" and present ones in the
        // ISO-8601 form from Instant.toString.
        sbStartToString.append(", createdAtInstant=");
        sbStartToString.append(this.createdAtInstant);
        sbStartToString.append(", updatedAtInstant=");
        sbStartToString.append(this.updatedAtInstant);
        sbStartToString.append(", stageEnteredAtInstant=");
        sbStartToString.append(this.stageEnteredAtInstant);
        sbStartToString.append(", paymentAtInstant=");
        sbStartToString.append(this.paymentAtInstant);
        // The closing parenthesis matches the opening "OrderCardUiModel(" so the output reads like
        // a constructor call.
        sbStartToString.append(")");
        return sbStartToString.toString();
    }
}
