package ru.caldezo.chat.internal

import android.util.Log

/** The process-wide logging settings: the lowest android.util.Log priority that is written. */
class LogConfig private constructor() {
    @Volatile
    var minLevel: Int = Log.WARN

    companion object {
        private val INSTANCE = LogConfig()

        @JvmStatic
        fun instance(): LogConfig = INSTANCE
    }
}
