/*
 * Serializable value holding schedule filter data: two lists, a staff count and two maps, each
 * defaulting to empty or zero. The static block prepares lazily created serializers for the four
 * collection properties and leaves the int slot null. The masked constructor builds an instance
 * from decoded values, and equals, hashCode and toString cover all five properties.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Map;

@Serializable
public final class ScheduleFilters {
    public static final ScheduleFiltersCompanion Companion = new ScheduleFiltersCompanion();
    /**
     * Indexed in property order; each entry is created on first use in publication mode, so racing
     * first reads may build more than one but every reader sees a complete serializer.
     */
    public static final LazyRef[] childSerializers;
    public final List views;
    public final List statuses;
    public final int staffCount;
    public final Map statusVisuals;
    public final Map timeOffVisuals;

    static {
        LazyRef[] serializers = new LazyRef[5];
        SafetyMode safetyMode = SafetyMode.PUBLICATION;
        serializers[0] = AlgorithmHolder2.lazy(safetyMode, new IndexedSerializer(19));
        serializers[1] = AlgorithmHolder2.lazy(safetyMode, new IndexedSerializer(20));
        // No child serializer for staffCount, the plain int property.
        serializers[2] = null;
        serializers[3] = AlgorithmHolder2.lazy(safetyMode, new IndexedSerializer(21));
        serializers[4] = AlgorithmHolder2.lazy(safetyMode, new IndexedSerializer(22));
        childSerializers = serializers;
    }

    public ScheduleFilters() {
        EmptyList emptyList = EmptyList.INSTANCE;
        views = emptyList;
        statuses = emptyList;
        staffCount = 0;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        statusVisuals = emptyMap;
        timeOffVisuals = emptyMap;
    }

    // Bits of mask tell which properties were present; missing ones take their defaults
    public ScheduleFilters(int mask, List list, List list2, int i2, Map map, Map map2) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Example: mask 5 (bits 0 and 2) keeps list and i2, and leaves statuses and both maps
        // empty.
        views = (mask & 1) == 0 ? emptyList : list;
        statuses = (mask & 2) == 0 ? emptyList : list2;
        staffCount = (mask & 4) == 0 ? 0 : i2;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        statusVisuals = (mask & 8) == 0 ? emptyMap : map;
        timeOffVisuals = (mask & 16) == 0 ? emptyMap : map2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleFilters)) {
            return false;
        }
        ScheduleFilters filters = (ScheduleFilters) other;
        if (NullSafeEquality.equal(views, filters.views) && NullSafeEquality.equal(statuses, filters.statuses)
                && staffCount == filters.staffCount && NullSafeEquality.equal(statusVisuals, filters.statusVisuals)
                && NullSafeEquality.equal(timeOffVisuals, filters.timeOffVisuals)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds all five properties in declaration order with multiplier 31, so objects equal
        // under equals hash alike.
        int listHash = HashUtils.combineHash(views.hashCode() * 31, 31, statuses);
        int countHash = CommonUtils.combineIntHash(staffCount, listHash, 31);
        int mapHash = (statusVisuals.hashCode() + countHash) * 31;
        return timeOffVisuals.hashCode() + mapHash;
    }

    @Override
    public final String toString() {
        List list = views;
        List list2 = statuses;
        int i = staffCount;
        Map map = statusVisuals;
        Map map2 = timeOffVisuals;
        StringBuilder sb = new StringBuilder();
        sb.append("ScheduleFilters(views=");
        sb.append(list);
        sb.append(", statuses=");
        sb.append(list2);
        sb.append(", staffCount=");
        sb.append(i);
        sb.append(", statusVisuals=");
        sb.append(map);
        sb.append(", timeOffVisuals=");
        sb.append(map2);
        sb.append(")");
        return sb.toString();
    }
}
