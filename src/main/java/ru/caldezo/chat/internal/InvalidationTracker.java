package ru.caldezo.chat.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Counts changes per tracked table of one database. Writes report the tables they touched
 * (through {@link SqlDatabase}); {@link #changes} holds a change number that moves on every
 * such report, so flows built on it (DatabaseFlows.observeTables) query again when one of
 * their tables changed.
 */
public final class InvalidationTracker {
    public final RoomDatabaseBase database;
    public final Map shadowTables;
    public final Map viewTables;
    private final Map<String, Long> versions = new LinkedHashMap<>();
    public final MutableStateFlow<Long> changes = StateFlowKt.MutableStateFlow(0L);

    public InvalidationTracker(RoomDatabaseBase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        for (String table : tableNames) {
            versions.put(table.toLowerCase(Locale.ROOT), 0L);
        }
    }

    /** Bumps the version of each tracked table in the list; untracked tables are ignored. */
    public void notifyTablesChanged(Collection<String> tables) {
        boolean any = false;
        synchronized (versions) {
            for (String table : tables) {
                String key = table.toLowerCase(Locale.ROOT);
                Long version = versions.get(key);
                if (version != null) {
                    versions.put(key, version + 1);
                    any = true;
                }
            }
        }
        if (any) {
            synchronized (changes) {
                changes.setValue(changes.getValue() + 1);
            }
        }
    }

    /** Sum of the change counts of the named tables, which grows whenever one of them changes. */
    public long versionOf(String... tables) {
        long sum = 0;
        synchronized (versions) {
            for (String table : tables) {
                String key = table.toLowerCase(Locale.ROOT);
                Long version = versions.get(key);
                if (version == null) {
                    throw new IllegalArgumentException("There is no table with name " + table);
                }
                sum += version;
            }
        }
        return sum;
    }
}
