/*
 * An immutable snapshot of a loading flag, error and publish-error texts, channel and brand
 * details, a list of statuses, a set of ids being deleted and a StatusGenUiState. copy builds a
 * new snapshot in which each bit of a mask decides whether a field keeps its old value or takes
 * the passed argument. equals and hashCode cover every field, and toString labels its output
 * StatusUiState.
 */
package ru.caldezo.chat.internal;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SearchState {
    public final String brandAccentColor;
    public final String brandName;
    public final Long channelId;
    public final String channelLabel;
    public final String channelPhone;
    public final Set deletingIds;
    public final String errorMessage;
    public final StatusGenUiState gen;
    public final boolean isLoading;
    public final String publishError;
    public final List statuses;

    /**
     * statuses and deletingIds must be non-null, because getClass throws NullPointerException on
     * null. The parameters str to str6 fill errorMessage, channelLabel, channelPhone,
     * brandAccentColor, brandName and publishError in that order, and l fills channelId.
     */
    public SearchState(boolean z, String str, Long l, String str2, String str3, String str4, String str5, List statuses, String str6, Set deletingIds, StatusGenUiState statusGenUiState) {
        statuses.getClass();
        deletingIds.getClass();
        this.isLoading = z;
        this.errorMessage = str;
        this.channelId = l;
        this.channelLabel = str2;
        this.channelPhone = str3;
        this.brandAccentColor = str4;
        this.brandName = str5;
        this.statuses = statuses;
        this.publishError = str6;
        this.deletingIds = deletingIds;
        this.gen = statusGenUiState;
    }

    /**
     * A set bit in i keeps the existing field; a clear bit takes the argument. The bits are 1
     * isLoading, 2 errorMessage, 4 channelId, 8 channelLabel, 16 channelPhone, 32
     * brandAccentColor, 64 brandName, 128 statuses, 256 publishError, 512 deletingIds and 1024
     * gen. For example, i = 2046 replaces only isLoading with z.
     */
    public static SearchState copy(SearchState searchState, boolean z, String str, Long l, String str2, String str3, String str4, String str5, List list, String str6, LinkedHashSet linkedHashSet, StatusGenUiState statusGenUiState, int i) {
        boolean z2 = (i & 1) != 0 ? searchState.isLoading : z;
        String str7 = (i & 2) != 0 ? searchState.errorMessage : str;
        Long l2 = (i & 4) != 0 ? searchState.channelId : l;
        String str8 = (i & 8) != 0 ? searchState.channelLabel : str2;
        String str9 = (i & 16) != 0 ? searchState.channelPhone : str3;
        String str10 = (i & 32) != 0 ? searchState.brandAccentColor : str4;
        String str11 = (i & 64) != 0 ? searchState.brandName : str5;
        List list2 = (i & 128) != 0 ? searchState.statuses : list;
        String str12 = (i & 256) != 0 ? searchState.publishError : str6;
        Set set = (i & 512) != 0 ? searchState.deletingIds : linkedHashSet;
        StatusGenUiState statusGenUiState2 = (i & 1024) != 0 ? searchState.gen : statusGenUiState;
        searchState.getClass();
        // The chosen list and set are checked again here, so a copy can never hold a null statuses
        // or deletingIds, whichever side they came from.
        list2.getClass();
        set.getClass();
        return new SearchState(z2, str7, l2, str8, str9, str10, str11, list2, str12, set, statusGenUiState2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchState)) {
            return false;
        }
        SearchState searchState = (SearchState) obj;
        // Every reference field except gen is compared null-safely. gen is compared by calling
        // equals on this side, so it must be non-null for equals to work.
        return this.isLoading == searchState.isLoading && NullSafeEquality.areEqual(this.errorMessage, searchState.errorMessage) && NullSafeEquality.areEqual(this.channelId, searchState.channelId) && NullSafeEquality.areEqual(this.channelLabel, searchState.channelLabel) && NullSafeEquality.areEqual(this.channelPhone, searchState.channelPhone) && NullSafeEquality.areEqual(this.brandAccentColor, searchState.brandAccentColor) && NullSafeEquality.areEqual(this.brandName, searchState.brandName) && NullSafeEquality.areEqual(this.statuses, searchState.statuses) && NullSafeEquality.areEqual(this.publishError, searchState.publishError) && NullSafeEquality.areEqual(this.deletingIds, searchState.deletingIds) && this.gen.equals(searchState.gen);
    }

    @Override
    public int hashCode() {
        int iHashCode = Boolean.hashCode(this.isLoading) * 31;
        String str = this.errorMessage;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.channelId;
        int iHashCode3 = (iHashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.channelLabel;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.channelPhone;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.brandAccentColor;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.brandName;
        // Each nullable field contributes 0 when null, and statuses is folded in through hashList.
        // deletingIds and gen are hashed without null checks.
        int iD = StringBuilderUtils.hashList((iHashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.statuses);
        String str6 = this.publishError;
        return this.gen.hashCode() + ((this.deletingIds.hashCode() + ((iD + (str6 != null ? str6.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // The text begins with StatusUiState, not the class name.
        StringBuilder sb = new StringBuilder("StatusUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", channelLabel=");
        sb.append(this.channelLabel);
        sb.append(", channelPhone=");
        StringBuilderUtils.appendTwoValues(sb, this.channelPhone, ", brandAccentColor=", this.brandAccentColor, ", brandName=");
        sb.append(this.brandName);
        sb.append(", statuses=");
        sb.append(this.statuses);
        sb.append(", publishError=");
        sb.append(this.publishError);
        sb.append(", deletingIds=");
        sb.append(this.deletingIds);
        sb.append(", gen=");
        sb.append(this.gen);
        sb.append(")");
        return sb.toString();
    }
}
