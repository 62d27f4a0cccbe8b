package ru.caldezo.chat.internal;

import javax.crypto.SecretKey;

/**
 * The AES key that encrypts a SecurePrefs file, as KeyBuilder found or made it under its alias:
 * held in the AndroidKeyStore, or (where that keystore is missing) kept in the app's private
 * preferences.
 */
public final class SecretKeyHandle {
    public final String alias;
    public final SecretKey key;

    SecretKeyHandle(String alias, SecretKey key) {
        this.alias = alias;
        this.key = key;
    }
}
