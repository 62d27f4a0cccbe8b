/*
 * Immutable value for one event's display: its identity, start minute and duration, lane among
 * laneCount lanes, texts and colour style. withTiming copies an instance with a new start and
 * duration and leaves every other field as it was. equals and hashCode cover every field. eventId,
 * startsAtIso, timeRange, visualLabel and statusKey are handled null-safely, while key, title,
 * subtitle, compactTitle and style must be non-null for equals and hashCode to work.
 */
package ru.caldezo.chat.internal;

public final class TimelineEventUiModel {

    public TimelineEventUiModel(String key, String eventId, int startMinuteOfDay, int durationMinutes, String startsAtIso, int lane, int laneCount, String title, String subtitle, String compactTitle, String timeRange, boolean compact, String visualLabel, String statusKey, ColorStyle colorStyle) {
        this.key = key;
        this.eventId = eventId;
        this.startMinuteOfDay = startMinuteOfDay;
        this.durationMinutes = durationMinutes;
        this.startsAtIso = startsAtIso;
        this.lane = lane;
        this.laneCount = laneCount;
        this.title = title;
        this.subtitle = subtitle;
        this.compactTitle = compactTitle;
        this.timeRange = timeRange;
        this.compact = compact;
        this.visualLabel = visualLabel;
        this.statusKey = statusKey;
        this.style = colorStyle;
    }

    /**
     * Returns a new instance because every field is final; the original is untouched. Example:
     * withTiming(e, 600, 45) equals e except that startMinuteOfDay is 600 and durationMinutes is
     * 45.
     */
    public static TimelineEventUiModel withTiming(TimelineEventUiModel timelineEventUiModel, int startMinuteOfDay, int durationMinutes) {
        String key = timelineEventUiModel.key;
        String eventId = timelineEventUiModel.eventId;
        String startsAtIso = timelineEventUiModel.startsAtIso;
        int lane = timelineEventUiModel.lane;
        int laneCount = timelineEventUiModel.laneCount;
        String title = timelineEventUiModel.title;
        String subtitle = timelineEventUiModel.subtitle;
        String compactTitle = timelineEventUiModel.compactTitle;
        String timeRange = timelineEventUiModel.timeRange;
        boolean compact = timelineEventUiModel.compact;
        String visualLabel = timelineEventUiModel.visualLabel;
        String statusKey = timelineEventUiModel.statusKey;
        ColorStyle style = timelineEventUiModel.style;
        return new TimelineEventUiModel(key, eventId, startMinuteOfDay, durationMinutes, startsAtIso, lane, laneCount, title, subtitle, compactTitle, timeRange, compact, visualLabel, statusKey, style);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference returns true at once; otherwise every field is compared, with style last.
        if (this == obj) return true;
        else {
            if (!(obj instanceof TimelineEventUiModel)) return false;
            TimelineEventUiModel timelineEventUiModel = (TimelineEventUiModel) obj;
            // key, title, subtitle and compactTitle call equals on this instance's value, so a
            // null there throws NullPointerException. The other strings go through
            // NullSafeEquality.
            if (!(key.equals(timelineEventUiModel.key) && NullSafeEquality.areEqual(eventId, timelineEventUiModel.eventId) && this.startMinuteOfDay == timelineEventUiModel.startMinuteOfDay && this.durationMinutes == timelineEventUiModel.durationMinutes && NullSafeEquality.areEqual(startsAtIso, timelineEventUiModel.startsAtIso) && this.lane == timelineEventUiModel.lane && this.laneCount == timelineEventUiModel.laneCount && title.equals(timelineEventUiModel.title) && subtitle.equals(timelineEventUiModel.subtitle) && compactTitle.equals(timelineEventUiModel.compactTitle) && NullSafeEquality.areEqual(timeRange, timelineEventUiModel.timeRange) && this.compact == timelineEventUiModel.compact && NullSafeEquality.areEqual(visualLabel, timelineEventUiModel.visualLabel) && NullSafeEquality.areEqual(statusKey, timelineEventUiModel.statusKey)))
                return false;
            else return style.equals(timelineEventUiModel.style);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over the fields in constructor order, and null eventId,
        // startsAtIso, timeRange, visualLabel and statusKey contribute 0. This keeps equal
        // instances at equal hashes.
        int keyHash = key.hashCode() * 31;
        int eventIdHash = (keyHash + (eventId == null ? 0 : eventId.hashCode())) * 31;
        int startHash = FormatHelpers.hashInt(startMinuteOfDay, eventIdHash, 31);
        int durationHash = FormatHelpers.hashInt(durationMinutes, startHash, 31);
        String str = this.startsAtIso;
        int startsAtHash = (durationHash + (str == null ? 0 : str.hashCode())) * 31;
        int laneHash = FormatHelpers.hashInt(this.lane, startsAtHash, 31);
        int titlesHash = HashMixer.hashString(HashMixer.hashString(HashMixer.hashString(FormatHelpers.hashInt(laneCount, laneHash, 31), title, 31), subtitle, 31), compactTitle, 31);
        int compactHash = HashMixer.hashBoolean((titlesHash + (timeRange == null ? 0 : timeRange.hashCode())) * 31, 31, compact);
        int visualLabelHash = (compactHash + (visualLabel == null ? 0 : visualLabel.hashCode())) * 31;
        String str2 = this.statusKey;
        int statusKeyHash = (visualLabelHash + (str2 != null ? str2.hashCode() : 0)) * 31;
        // style is added without a further multiply, and a null style throws here.
        return this.style.hashCode() + statusKeyHash;
    }

    @Override
    public final String toString() {
        // Each helper call appends a value followed by the label of the next field, so labels and
        // values must stay paired in this order when a field is added.
        StringBuilder builder = HashMixer.startBuilder("TimelineEventUiModel(key=", key, ", eventId=", eventId, ", startMinuteOfDay=");
        FormatHelpers.appendInts(builder, startMinuteOfDay, ", durationMinutes=", durationMinutes, ", startsAtIso=");
        builder.append(startsAtIso);
        builder.append(", lane=");
        builder.append(lane);
        builder.append(", laneCount=");
        builder.append(laneCount);
        builder.append(", title=");
        builder.append(title);
        builder.append(", subtitle=");
        HashMixer.appendStrings(builder, subtitle, ", compactTitle=", compactTitle, ", timeRange=");
        HashMixer.appendStringAndFlag(timeRange, ", compact=", ", visualLabel=", builder, compact);
        HashMixer.appendStrings(builder, visualLabel, ", statusKey=", statusKey, ", style=");
        return builder.append(style).append(")").toString();
    }

    public final String key;

    public final String eventId;

    public final int startMinuteOfDay;

    public final int durationMinutes;

    public final String startsAtIso;

    public final int lane;

    public final int laneCount;

    public final String title;

    public final String subtitle;

    public final String compactTitle;

    public final String timeRange;

    public final boolean compact;

    public final String visualLabel;

    public final String statusKey;

    public final ColorStyle style;

}
