/*
 * Gives SharedPreferences behaviour over a plain file whose key names stay readable and whose
 * values are encrypted strings. Getters and getAll route through decrypt, SecurePrefsEditor calls
 * encrypt for each put, and change listeners are wrapped so callers receive this object. A stored
 * value decodes to a length byte, the IV, and the AES-GCM ciphertext of a type tag plus payload.
 * The key name serves as associated data, so decryption checks both the value and the name it sits
 * under, and failures on either side surface as SecurityException.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * An encrypted preferences file: a plain SharedPreferences file whose values are AES-GCM
 * ciphertexts (a fresh IV each, the key name as associated data so a value can't be moved to
 * another key) under the SecretKeyHandle's key. Reads decrypt, SecurePrefsEditor encrypts.
 */
public final class SecurePrefs implements SharedPreferences {
    /**
     * Type tags are the first plaintext byte and tell decrypt how to read the rest; encrypt and
     * decrypt must use the same values.
     */
    static final byte TYPE_STRING = 1;
    static final byte TYPE_STRING_SET = 2;
    static final byte TYPE_INT = 3;
    static final byte TYPE_LONG = 4;
    static final byte TYPE_FLOAT = 5;
    static final byte TYPE_BOOLEAN = 6;

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * Tag length in bits passed to GCMParameterSpec when decrypting.
     */
    private static final int TAG_BITS = 128;

    private final SharedPreferences file;
    private final SecretKeyHandle key;
    /**
     * Maps each caller's listener to the wrapper registered on the file, so unregistering can find
     * that wrapper and no listener is registered twice. The map also keeps each wrapper reachable,
     * which matters because Android's SharedPreferences holds listeners weakly.
     */
    private final Map<OnSharedPreferenceChangeListener, OnSharedPreferenceChangeListener> listeners =
            new ConcurrentHashMap<>();

    private SecurePrefs(SharedPreferences file, SecretKeyHandle key) {
        this.file = file;
        this.key = key;
    }

    /** Opens the app-private preferences file {@code name}, encrypted under {@code key}. */
    public static SecurePrefs create(Context context, String name, SecretKeyHandle key) {
        // The file is an ordinary app-private preferences file; only the values are encrypted, and
        // the names stay in plain text.
        return new SecurePrefs(context.getSharedPreferences(name, Context.MODE_PRIVATE), key);
    }

    @Override
    public SharedPreferences.Editor edit() {
        // Puts go through the file's own editor, so nothing is written until commit or apply.
        return new SecurePrefsEditor(this, file.edit());
    }

    @Override
    public String getString(String name, String defValue) {
        Object value = read(name);
        // A value stored as another type fails the cast; after putInt, for example, getString
        // throws ClassCastException instead of returning defValue. The other getters behave the
        // same way.
        return value == null ? defValue : (String) value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String name, Set<String> defValues) {
        Object value = read(name);
        return value == null ? defValues : (Set<String>) value;
    }

    @Override
    public int getInt(String name, int defValue) {
        Object value = read(name);
        return value == null ? defValue : (Integer) value;
    }

    @Override
    public long getLong(String name, long defValue) {
        Object value = read(name);
        return value == null ? defValue : (Long) value;
    }

    @Override
    public float getFloat(String name, float defValue) {
        Object value = read(name);
        return value == null ? defValue : (Float) value;
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        Object value = read(name);
        return value == null ? defValue : (Boolean) value;
    }

    @Override
    public boolean contains(String name) {
        // Names are stored unencrypted, so this needs no decryption and never checks whether the
        // value can be decrypted.
        return file.contains(name);
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : file.getAll().entrySet()) {
            // Every value SecurePrefsEditor writes is a Base64 string, so only strings are
            // decrypted and entries of other types are left out. A single value that fails to
            // decrypt makes the whole call throw.
            if (entry.getValue() instanceof String) {
                all.put(entry.getKey(), decrypt(entry.getKey(), (String) entry.getValue()));
            }
        }
        return all;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // The wrapper passes this object rather than the underlying file, and passes the key name
        // unchanged, since names are stored in plain form.
        OnSharedPreferenceChangeListener forward = (prefs, changed) -> listener.onSharedPreferenceChanged(this, changed);
        // putIfAbsent lets the wrapper be registered on the file only on the first call for a
        // given listener.
        if (listeners.putIfAbsent(listener, forward) == null) {
            file.registerOnSharedPreferenceChangeListener(forward);
        }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        OnSharedPreferenceChangeListener forward = listeners.remove(listener);
        if (forward != null) {
            file.unregisterOnSharedPreferenceChangeListener(forward);
        }
    }

    private Object read(String name) {
        String stored = file.getString(name, null);
        // A missing key gives null, which each getter turns into its default.
        return stored == null ? null : decrypt(name, stored);
    }

    /** The stored form of a typed value: Base64 of IV followed by ciphertext. */
    String encrypt(String name, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // Plaintext layout is the type tag followed by the payload; a string is just its UTF-8
            // bytes with no length, because it runs to the end.
            if (value instanceof String) {
                out.writeByte(TYPE_STRING);
                out.write(((String) value).getBytes(StandardCharsets.UTF_8));
            } else if (value instanceof Set) {
                out.writeByte(TYPE_STRING_SET);
                Set<?> set = (Set<?>) value;
                // A set is its size, then for each item a 4-byte length and the UTF-8 bytes; for
                // example, {"ab"} becomes tag 2, 0 0 0 1, 0 0 0 2, 'a', 'b'.
                out.writeInt(set.size());
                for (Object item : set) {
                    byte[] utf8 = ((String) item).getBytes(StandardCharsets.UTF_8);
                    out.writeInt(utf8.length);
                    out.write(utf8);
                }
            } else if (value instanceof Integer) {
                out.writeByte(TYPE_INT);
                out.writeInt((Integer) value);
            } else if (value instanceof Long) {
                out.writeByte(TYPE_LONG);
                out.writeLong((Long) value);
            } else if (value instanceof Float) {
                out.writeByte(TYPE_FLOAT);
                out.writeFloat((Float) value);
            } else if (value instanceof Boolean) {
                out.writeByte(TYPE_BOOLEAN);
                out.writeBoolean((Boolean) value);
            } else {
                throw new IllegalArgumentException("unsupported preference value for " + name);
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed, so the cipher generates a fresh one on each call, which getIV reads
            // back below.
            cipher.init(Cipher.ENCRYPT_MODE, key.key);
            // The associated data must be given before doFinal; binding the key name means a value
            // copied under another name fails decryption.
            cipher.updateAAD(name.getBytes(StandardCharsets.UTF_8));
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(bytes.toByteArray());
            // Stored bytes are one length byte, the IV, then the ciphertext with its tag; with a
            // 12-byte IV the ciphertext starts at index 13. copyOf only sizes the array, since the
            // IV is copied again one place to the right and index 0 is then set to the IV length.
            byte[] stored = Arrays.copyOf(iv, 1 + iv.length + sealed.length);
            System.arraycopy(iv, 0, stored, 1, iv.length);
            stored[0] = (byte) iv.length;
            System.arraycopy(sealed, 0, stored, 1 + iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(stored);
        } catch (GeneralSecurityException | IOException e) {
            // Checked crypto and stream errors become the unchecked SecurityException, since the
            // SharedPreferences methods declare no checked exceptions.
            throw new SecurityException("cannot encrypt preference " + name, e);
        }
    }

    private Object decrypt(String name, String stored) {
        try {
            byte[] raw = Base64.getDecoder().decode(stored);
            // The first byte gives the IV length, so the IV is read from index 1 and the
            // ciphertext from index 1 + ivLength.
            int ivLength = raw[0];
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key.key, new GCMParameterSpec(TAG_BITS, raw, 1, ivLength));
            cipher.updateAAD(name.getBytes(StandardCharsets.UTF_8));
            // doFinal checks the tag against both the ciphertext and the key name passed as
            // associated data; any mismatch throws a GeneralSecurityException, which is wrapped
            // below.
            byte[] plain = cipher.doFinal(raw, 1 + ivLength, raw.length - 1 - ivLength);
            DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(plain));
            switch (in.readByte()) {
                case TYPE_STRING:
                    // A string has no length field, so it is decoded straight from plain, skipping
                    // only the tag byte.
                    return new String(plain, 1, plain.length - 1, StandardCharsets.UTF_8);
                case TYPE_STRING_SET:
                    int count = in.readInt();
                    Set<String> set = new LinkedHashSet<>();
                    for (int i = 0; i < count; i++) {
                        byte[] utf8 = new byte[in.readInt()];
                        in.readFully(utf8);
                        set.add(new String(utf8, StandardCharsets.UTF_8));
                    }
                    return set;
                case TYPE_INT:
                    return in.readInt();
                case TYPE_LONG:
                    return in.readLong();
                case TYPE_FLOAT:
                    return in.readFloat();
                case TYPE_BOOLEAN:
                    return in.readBoolean();
                default:
                    // An unknown tag throws here directly; SecurityException is not among the
                    // caught types, so it is not wrapped a second time.
                    throw new SecurityException("unknown value type for preference " + name);
            }
        } catch (GeneralSecurityException | IOException | IllegalArgumentException | IndexOutOfBoundsException e) {
            // Bad Base64 (IllegalArgumentException), arrays too short for their stated IV length,
            // and truncated payloads (EOFException is an IOException) all end up here as
            // SecurityException.
            throw new SecurityException("cannot decrypt preference " + name, e);
        }
    }
}
