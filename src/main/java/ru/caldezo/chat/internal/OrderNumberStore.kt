package ru.caldezo.chat.internal

import android.content.Context
import android.content.SharedPreferences
import java.time.Instant
import java.time.ZoneId

/**
 * Where RemoteSync numbers the orders made offline: one counter per day in a preferences file of
 * the device (id from [userIdProvider]); the day key is the local date of the order.
 */
class OrderNumberStore(
    val context: Context,
    val userIdProvider: () -> String?,
) {
    /** The counter key of the day [epochMs] falls on ("yyyy-MM-dd", local time). */
    fun dayKey(epochMs: Long): String = Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault()).toLocalDate().toString()

    companion object {
        /** Drops the counters of the days before [dayKey]; only today's counter is still needed. */
        fun pruneCounters(preferences: SharedPreferences, dayKey: String) {
            val stale = preferences.all.keys.filter { it < dayKey }
            if (stale.isEmpty()) return
            val editor = preferences.edit()
            stale.forEach { editor.remove(it) }
            editor.apply()
        }
    }
}
