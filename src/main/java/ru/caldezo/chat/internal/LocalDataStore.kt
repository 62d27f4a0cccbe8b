package ru.caldezo.chat.internal

/** The screen's store of pending work; it has no default and must be provided. */
@JvmField
val LocalDataStore: ScreenLocal<PendingWork> = ScreenLocal("LocalDataStore")
