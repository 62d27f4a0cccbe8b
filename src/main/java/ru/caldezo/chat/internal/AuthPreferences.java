/*
 * Wraps one of three encrypted preference stores, chosen when the object is built, and reads and
 * writes sign-in tokens, a cached user profile and a device id in it. Each store is opened through
 * SecurePrefs on the application context, with a key from a KeyBuilder that has had applyDefaults
 * called on it. Token and device-id writes use commit, so they are finished when the method
 * returns, while the profile is written with apply. Every method works only on the store this
 * instance opened, so tokens saved through one instance are not seen by an instance opened on
 * another store name.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

public final class AuthPreferences {

    public final SecurePrefs prefs;

    public AuthPreferences(Context context, int i) {
        // Selector 1 opens the profile store and 2 the token store; any other value, including 0
        // or a negative, opens the device store.
        switch (i) {
            case 1:
                KeyBuilder keyBuilder = new KeyBuilder(context.getApplicationContext());
                keyBuilder.applyDefaults();
                SecretKeyHandle key = keyBuilder.build();
                this.prefs = SecurePrefs.create(context.getApplicationContext(), "monkey_chat_profile", key);
                break;
            case 2:
                Context applicationContext = context.getApplicationContext();
                KeyBuilder keyBuilder2 = new KeyBuilder(context.getApplicationContext());
                keyBuilder2.applyDefaults();
                this.prefs = SecurePrefs.create(applicationContext, "monkeychat_secure_tokens", keyBuilder2.build());
                break;
            default:
                Context applicationContext2 = context.getApplicationContext();
                KeyBuilder keyBuilder3 = new KeyBuilder(context.getApplicationContext());
                keyBuilder3.applyDefaults();
                this.prefs = SecurePrefs.create(applicationContext2, "monkeychat_device", keyBuilder3.build());
                break;
        }
    }

    /**
     * Removes all four token keys in one edit and commits it, so a later loadTokens returns null
     * because both token strings are gone.
     */
    public final void clearTokens() {
        SecurePrefsEditor editor = (SecurePrefsEditor) this.prefs.edit();
        editor.remove("access_token");
        editor.remove("refresh_token");
        editor.remove("token_type");
        editor.remove("expires_in");
        editor.commit();
    }

    public final DeviceInfo getDeviceInfo() {
        SecurePrefs prefs = this.prefs;
        // The id is created on the first call and stored, so later calls return the same id until
        // the key is removed from the store.
        String string = prefs.getString("device_id", null);
        if (string == null) {
            string = UUID.randomUUID().toString();
            SecurePrefsEditor editor = (SecurePrefsEditor) prefs.edit();
            editor.putString("device_id", string);
            editor.commit();
        }
        // Manufacturer and model are joined by a space and then trimmed, so an empty manufacturer
        // does not leave a leading space.
        return new DeviceInfo(string, StringUtils.trim(Build.MANUFACTURER + " " + Build.MODEL).toString());
    }

    public final UserState loadProfile() {
        String string = this.prefs.getString("profile", null);
        if (string == null) {
            return null;
        }
        // Any Throwable while decoding the stored JSON makes the method return null instead of
        // propagating.
        try {
            return (UserState) JsonHolder.json.decode((DeserializerStrategy) UserState.Companion.serializer(), string);
        } catch (Throwable th) {
            Object status = new Failure(th);
            if (status instanceof Failure) {
                return null;
            }
            return (UserState) status;
        }
    }

    public final AuthTokens loadTokens() {
        SecurePrefs prefs = this.prefs;
        String string = prefs.getString("access_token", null);
        String string2 = prefs.getString("refresh_token", null);
        // Both tokens must be present and non-blank; a missing or whitespace-only access or
        // refresh token makes the method return null.
        if (string == null || StringUtils.isBlank(string) || string2 == null || StringUtils.isBlank(string2)) {
            return null;
        }
        String string3 = prefs.getString("token_type", null);
        if (string3 == null) {
            string3 = "Bearer";
        }
        // A missing expiry reads as -1 and becomes null; a stored 3600 gives 3600, and 0 is kept
        // because only negative values map to null.
        long j = prefs.getLong("expires_in", -1L);
        return new AuthTokens(j >= 0L ? Long.valueOf(j) : null, string, string2, string3);
    }

    public final void saveProfile(UserState profile) {
        SharedPreferences.Editor editor = this.prefs.edit();
        String json = JsonHolder.json.encode((SerializerStrategy) UserState.Companion.serializer(), profile);
        ((SecurePrefsEditor) editor).putString("profile", json);
        editor.apply();
    }

    public final void saveTokens(AuthTokens authTokens) {
        SharedPreferences.Editor editor = this.prefs.edit();
        SecurePrefsEditor secureEditor = (SecurePrefsEditor) editor;
        secureEditor.putString("access_token", authTokens.accessToken);
        secureEditor.putString("refresh_token", authTokens.refreshToken);
        secureEditor.putString("token_type", authTokens.tokenType);
        Long l = authTokens.expiresInSeconds;
        if (l != null) {
            secureEditor.putLong("expires_in", l.longValue());
        } else {
            // Removing the key instead of writing a value lets loadTokens read the -1 default and
            // return a null expiry, matching what was saved.
            secureEditor.remove("expires_in");
        }
        secureEditor.commit();
    }
}
