package ru.caldezo.chat.internal;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The editor of a SecurePrefs file: encrypts each value as it is put and writes it through the
 * plain file's editor, so commit and apply behave as for any SharedPreferences.
 */
public final class SecurePrefsEditor implements SharedPreferences.Editor {
    private final SecurePrefs prefs;
    private final SharedPreferences.Editor editor;

    SecurePrefsEditor(SecurePrefs prefs, SharedPreferences.Editor editor) {
        this.prefs = prefs;
        this.editor = editor;
    }

    private SecurePrefsEditor put(String key, Object value) {
        if (value == null) {
            // As in SharedPreferences, a null value removes the key.
            editor.remove(key);
        } else {
            editor.putString(key, prefs.encrypt(key, value));
        }
        return this;
    }

    @Override
    public SecurePrefsEditor putString(String key, String value) {
        return put(key, value);
    }

    @Override
    public SecurePrefsEditor putStringSet(String key, Set<String> values) {
        return put(key, values == null ? null : new LinkedHashSet<>(values));
    }

    @Override
    public SecurePrefsEditor putInt(String key, int value) {
        return put(key, value);
    }

    @Override
    public SecurePrefsEditor putLong(String key, long value) {
        return put(key, value);
    }

    @Override
    public SecurePrefsEditor putFloat(String key, float value) {
        return put(key, value);
    }

    @Override
    public SecurePrefsEditor putBoolean(String key, boolean value) {
        return put(key, value);
    }

    @Override
    public SecurePrefsEditor remove(String key) {
        editor.remove(key);
        return this;
    }

    @Override
    public SecurePrefsEditor clear() {
        editor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return editor.commit();
    }

    @Override
    public void apply() {
        editor.apply();
    }
}
