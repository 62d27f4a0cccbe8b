/*
 * Immutable UI state for a status generation screen: whether it is open, the brief text, a count,
 * an avatar flag, an optional reference Uri, generating and transcribing flags, an optional error,
 * cost and currency, and candidate and archive lists. The no-arg constructor gives a closed
 * starting state, and copy builds an edited state field by field from a bit mask. equals, hashCode
 * and toString cover all twelve fields in declaration order.
 */
package ru.caldezo.chat.internal;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class StatusGenUiState {
	public final boolean open;
	public final String brief;
	public final int count;
	public final boolean includeAvatar;
	public final Uri referenceUri;
	public final boolean generating;
	public final boolean transcribing;
	public final String error;
	public final Double estimatedCost;
	public final String currency;
	public final List candidates;
	public final List archive;

	public StatusGenUiState() {
		// Start state: closed, empty brief, count 2, no avatar, no Uri, idle, no error, cost or
		// currency, and empty lists, so hashCode's non-null fields are already set.
		this(false, "", 2, false, (Uri)null, false, false, (String)null, (Double)null, (String)null, EmptyList.INSTANCE, EmptyList.INSTANCE);
	}

	public StatusGenUiState(
		boolean open,
		String brief,
		int count,
		boolean includeAvatar,
		Uri referenceUri,
		boolean generating,
		boolean transcribing,
		String error,
		Double estimatedCost,
		String currency,
		List candidates,
		List archive
	) {
		// Lists are stored as passed, so a caller that changes one later also changes this state's
		// equality and hash.
		super();
		this.open = open;
		this.brief = brief;
		this.count = count;
		this.includeAvatar = includeAvatar;
		this.referenceUri = referenceUri;
		this.generating = generating;
		this.transcribing = transcribing;
		this.error = error;
		this.estimatedCost = estimatedCost;
		this.currency = currency;
		this.candidates = candidates;
		this.archive = archive;
	}

	/**
	 * A set bit in flags keeps the field from state, and a clear bit takes the argument; bits run
	 * from 1 for open up to 2048 for archive, in field order. For example, flags = 4093 keeps
	 * everything except brief, and 4095 yields an equal copy.
	 */
	public static StatusGenUiState copy(StatusGenUiState state, String brief, int count, boolean includeAvatar, Uri referenceUri, boolean generating, boolean transcribing, String error, Double estimatedCost, String currency, List candidates, ArrayList archive, int flags) {
		// There is no open parameter, so a clear bit 1 always forces open to true; for example,
		// flags = 4094 copies every other field and opens the state.
		var open = (flags & 1) != 0 ? state.open : true;
		var finalBrief = (flags & 2) != 0 ? state.brief : brief;
		var finalCount = (flags & 4) != 0 ? state.count : count;
		var finalIncludeAvatar = (flags & 8) != 0 ? state.includeAvatar : includeAvatar;
		var finalReferenceUri = (flags & 16) != 0 ? state.referenceUri : referenceUri;
		var generating2 = (flags & 32) != 0 ? state.generating : generating;
		var transcribing2 = (flags & 64) != 0 ? state.transcribing : transcribing;
		var error2 = (flags & 128) != 0 ? state.error : error;
		var estimatedCost2 = (flags & 256) != 0 ? state.estimatedCost : estimatedCost;
		var currency2 = (flags & 512) != 0 ? state.currency : currency;
		var candidates2 = (flags & 1024) != 0 ? state.candidates : candidates;
		// archive arrives typed as ArrayList but is stored as a List; when bit 2048 is set, the
		// existing list is reused.
		List archive2 = (flags & 2048) != 0 ? state.archive : archive;
		return new StatusGenUiState(open, finalBrief, finalCount, finalIncludeAvatar, finalReferenceUri, generating2, transcribing2, error2, estimatedCost2, currency2, candidates2, archive2);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StatusGenUiState)) {
			return false;
		} else {
			StatusGenUiState that = (StatusGenUiState)other;
			// Fields are checked in declaration order and the first mismatch returns false; the
			// nullable fields go through Intrinsics.areEqual so that two nulls match.
			if (this.open != that.open) {
				return false;
			} else if (!Intrinsics.areEqual(this.brief, that.brief)) {
				return false;
			} else if (this.count != that.count) {
				return false;
			} else if (this.includeAvatar != that.includeAvatar) {
				return false;
			} else if (!Intrinsics.areEqual(this.referenceUri, that.referenceUri)) {
				return false;
			} else if (this.generating != that.generating) {
				return false;
			} else if (this.transcribing != that.transcribing) {
				return false;
			} else if (!Intrinsics.areEqual(this.error, that.error)) {
				return false;
			} else if (!Intrinsics.areEqual(this.estimatedCost, that.estimatedCost)) {
				return false;
			} else if (!Intrinsics.areEqual(this.currency, that.currency)) {
				return false;
			} else if (!Intrinsics.areEqual(this.candidates, that.candidates)) {
				return false;
			} else if (!Intrinsics.areEqual(this.archive, that.archive)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		int result = Boolean.hashCode(this.open);
		// brief, candidates and archive are hashed directly and must be non-null; the no-arg
		// constructor sets all three.
		result = result * 31 + this.brief.hashCode();
		result = result * 31 + Integer.hashCode(this.count);
		result = result * 31 + Boolean.hashCode(this.includeAvatar);
		// Each nullable field adds 0 when null, so the position of every later term still shifts
		// by the factor of 31.
		result = result * 31 + (this.referenceUri == null ? 0 : this.referenceUri.hashCode());
		result = result * 31 + Boolean.hashCode(this.generating);
		result = result * 31 + Boolean.hashCode(this.transcribing);
		result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
		result = result * 31 + (this.estimatedCost == null ? 0 : this.estimatedCost.hashCode());
		result = result * 31 + (this.currency == null ? 0 : this.currency.hashCode());
		result = result * 31 + this.candidates.hashCode();
		return result * 31 + this.archive.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("StatusGenUiState(");
		sb.append("open=");
		sb.append(this.open);
		// The separator goes between fields only; the closing parenthesis follows archive with no
		// trailing comma.
		String separator = ", ";
		sb.append(separator);
		sb.append("brief=");
		sb.append(this.brief);
		sb.append(separator);
		sb.append("count=");
		sb.append(this.count);
		sb.append(separator);
		sb.append("includeAvatar=");
		sb.append(this.includeAvatar);
		sb.append(separator);
		sb.append("referenceUri=");
		sb.append(this.referenceUri);
		sb.append(separator);
		sb.append("generating=");
		sb.append(this.generating);
		sb.append(separator);
		sb.append("transcribing=");
		sb.append(this.transcribing);
		sb.append(separator);
		sb.append("error=");
		sb.append(this.error);
		sb.append(separator);
		sb.append("estimatedCost=");
		sb.append(this.estimatedCost);
		sb.append(separator);
		sb.append("currency=");
		sb.append(this.currency);
		sb.append(separator);
		sb.append("candidates=");
		sb.append(this.candidates);
		sb.append(separator);
		sb.append("archive=");
		sb.append(this.archive);
		sb.append(")");
		return sb.toString();
	}
}
