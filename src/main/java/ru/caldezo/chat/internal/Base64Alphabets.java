/*
 * Holds the Base64 alphabet as a byte array, built once by the static initializer when the class
 * is first used.
 */
package ru.caldezo.chat.internal;

public abstract class Base64Alphabets {
    public static final byte[] BASE64_ALPHABET;

    static {
        // обращение к INSTANCE инициализирует его класс
        Base64Defaults defaults = Base64Defaults.INSTANCE;
        // Only the bytes of the encoded alphabet string are kept.
        BASE64_ALPHABET = Base64Codec.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        Base64Codec.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
