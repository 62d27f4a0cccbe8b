package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.Map;

/** How many appointments a day has (dateIso, yyyy-MM-dd): in total and per group key. */
public final class DayCounts {
    public final String dateIso;
    public final int total;
    public final Map countsByKey;

    public DayCounts(String dateIso, int total, Map countsByKey) {
        this.dateIso = dateIso;
        this.total = total;
        this.countsByKey = countsByKey != null ? countsByKey : Collections.emptyMap();
    }
}
