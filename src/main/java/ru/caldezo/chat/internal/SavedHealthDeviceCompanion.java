package ru.caldezo.chat.internal;

/**
 * The companion object of SavedHealthDevice; the first-commit code only creates it.
 */
public final class SavedHealthDeviceCompanion {
}
