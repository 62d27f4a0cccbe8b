package ru.caldezo.chat.internal;

/**
 * The companion object of WalletInfo; the first-commit code only creates it.
 */
public final class WalletInfoCompanion {
}
