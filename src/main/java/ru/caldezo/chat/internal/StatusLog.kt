package ru.caldezo.chat.internal

/** Logging of status checks, at the level that [LogConfig] allows. */
object StatusLog {
    /** The lowest priority written now. */
    @JvmStatic
    val level: Int
        get() = LogConfig.instance().minLevel
}
