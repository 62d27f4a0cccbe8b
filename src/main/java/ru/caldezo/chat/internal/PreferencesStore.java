package ru.caldezo.chat.internal;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * A small key-value store over SharedPreferences: update applies a transform to the value kept
 * under a key (null when there is none) and keeps what it returns (null removes the key).
 * Values are Boolean, Integer, Long, Float or String.
 */
public final class PreferencesStore {
    private final SharedPreferences preferences;

    public PreferencesStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The value under key, or null. */
    public Object get(String key) {
        return preferences.getAll().get(key);
    }

    /**
     * Transforms and writes the value under key; returns the new value. It completes at once
     * (the write is committed before it returns), so it never suspends.
     */
    public synchronized Object update(String key, Callback0 transform, Continuation continuation) {
        Map<String, ?> all = preferences.getAll();
        Object next = transform.invoke(all.get(key));
        SharedPreferences.Editor editor = preferences.edit();
        if (next == null) {
            editor.remove(key);
        } else if (next instanceof Boolean) {
            editor.putBoolean(key, (Boolean) next);
        } else if (next instanceof Integer) {
            editor.putInt(key, (Integer) next);
        } else if (next instanceof Long) {
            editor.putLong(key, (Long) next);
        } else if (next instanceof Float) {
            editor.putFloat(key, (Float) next);
        } else if (next instanceof String) {
            editor.putString(key, (String) next);
        } else {
            throw new IllegalArgumentException("cannot store " + next.getClass().getName() + " under " + key);
        }
        editor.commit();
        return next;
    }
}
