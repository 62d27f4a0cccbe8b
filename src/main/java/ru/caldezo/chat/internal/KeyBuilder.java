/*
 * Callers set the scheme with applyDefaults before build. build then either opens the
 * AndroidKeyStore, where it creates the key under the alias on first use and loads it afterwards,
 * or, when that provider is missing, falls back to loadOrCreateLocalKey. Both paths lock on the
 * class, so within one process two callers never both create a key for the same alias.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Finds or makes the AES-256 key of the encrypted preferences. The key lives in the
 * AndroidKeyStore under the builder's alias; on a runtime without that keystore (a JVM test
 * host) it is generated once at random and kept in the app's private preferences.
 */
public final class KeyBuilder {
    static final String DEFAULT_ALIAS = "_monkeychat_master_key_";
    static final String FALLBACK_FILE = "monkeychat_master_keys";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    private final Context context;
    private String alias;
    private int keySize;

    public KeyBuilder(Context context) {
        this.context = context;
    }

    /** AES in GCM mode with a 256-bit key under the default alias. */
    public KeyBuilder applyDefaults() {
        this.alias = DEFAULT_ALIAS;
        this.keySize = 256;
        return this;
    }

    public SecretKeyHandle build() {
        // alias stays null until applyDefaults runs, which is how a builder without a scheme is
        // caught.
        if (alias == null) {
            throw new IllegalStateException("no key scheme set: call applyDefaults() first");
        }
        KeyStore keyStore;
        try {
            // getInstance throws KeyStoreException when no provider of that type is registered.
            // Only this failure selects the local fallback; any later failure is treated as an
            // error.
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        } catch (KeyStoreException e) {
            // No AndroidKeyStore provider on this runtime.
            return new SecretKeyHandle(alias, loadOrCreateLocalKey());
        }
        try {
            // The keystore has to be loaded, with null parameters for the AndroidKeyStore, before
            // its aliases can be queried.
            keyStore.load(null);
            synchronized (KeyBuilder.class) {
                // Holding the lock across both the check and the generation makes the pair atomic
                // within this process.
                if (!keyStore.containsAlias(alias)) {
                    KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
                    generator.init(new KeyGenParameterSpec.Builder(alias,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setKeySize(keySize)
                            .build());
                    // Generating through the AndroidKeyStore provider also stores the key under
                    // the alias, so the next build takes the getKey branch.
                    return new SecretKeyHandle(alias, generator.generateKey());
                }
                return new SecretKeyHandle(alias, (SecretKey) keyStore.getKey(alias, null));
            }
        } catch (GeneralSecurityException | java.io.IOException e) {
            // Failures to load the store, generate the key or look it up surface as
            // IllegalStateException, carrying the alias and the cause.
            throw new IllegalStateException("cannot open key " + alias, e);
        }
    }

    private SecretKey loadOrCreateLocalKey() {
        synchronized (KeyBuilder.class) {
            SharedPreferences store = context.getSharedPreferences(FALLBACK_FILE, Context.MODE_PRIVATE);
            String encoded = store.getString(alias, null);
            if (encoded != null) {
                return new SecretKeySpec(Base64.getDecoder().decode(encoded), KeyProperties.KEY_ALGORITHM_AES);
            }
            // keySize is in bits, so the default 256 gives 32 random bytes.
            byte[] raw = new byte[keySize / 8];
            new SecureRandom().nextBytes(raw);
            // commit writes synchronously and returns false on failure, which becomes an exception
            // instead of handing out a key that was never kept.
            if (!store.edit().putString(alias, Base64.getEncoder().encodeToString(raw)).commit()) {
                throw new IllegalStateException("cannot keep key " + alias);
            }
            return new SecretKeySpec(raw, KeyProperties.KEY_ALGORITHM_AES);
        }
    }
}
