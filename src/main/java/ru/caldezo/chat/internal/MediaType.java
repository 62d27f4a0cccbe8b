/*
 * Parses a content-type value into a lower-cased type and subtype plus an optional charset name,
 * and keeps the raw text for equality, hashing and printing. parse checks the part before the
 * first semicolon for exactly one slash with text on both sides, then scans the later parts for a
 * charset parameter. charset resolves the stored name only when asked, so an unknown name makes it
 * return null instead of making the parse fail.
 */
package ru.caldezo.chat.internal;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * A content type such as "application/json; charset=utf-8": type, subtype and charset parameter.
 */
public final class MediaType {
    public final String value;
    public final String type;
    public final String subtype;
    private final String charsetName;

    private MediaType(String value, String type, String subtype, String charsetName) {
        this.value = value;
        this.type = type;
        this.subtype = subtype;
        this.charsetName = charsetName;
    }

    /** Parses a content type; throws IllegalArgumentException when it has no type/subtype. */
    public static MediaType parse(String value) {
        // The first piece is the type/subtype; every later piece is treated as a parameter.
        String[] parts = value.split(";");
        String[] typeAndSubtype = parts[0].trim().split("/");
        // "text/plain" splits into two parts and passes. "text" gives one part and "a/b/c" gives
        // three, so both are rejected. "text/" also gives one part, because split drops trailing
        // empty strings, and "/plain" has an empty type.
        if (typeAndSubtype.length != 2 || typeAndSubtype[0].isEmpty() || typeAndSubtype[1].isEmpty()) {
            throw new IllegalArgumentException("No subtype found for: \"" + value + '"');
        }
        String charsetName = null;
        for (int i = 1; i < parts.length; i++) {
            String param = parts[i].trim();
            if (param.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                // The prefix is matched case-insensitively, but the value keeps its case.
                // substring(8) skips the eight characters of "charset=" and the quotes are
                // removed, so charset="UTF-8" gives UTF-8. If the parameter repeats, the last one
                // wins.
                charsetName = param.substring(8).replace("\"", "").trim();
            }
        }
        return new MediaType(value, typeAndSubtype[0].trim().toLowerCase(Locale.ROOT),
                typeAndSubtype[1].trim().toLowerCase(Locale.ROOT), charsetName);
    }

    /** The charset the type declares, or null when it declares none or an unknown one. */
    public static Charset charset(MediaType mediaType) {
        if (mediaType.charsetName == null) {
            return null;
        }
        try {
            // forName throws IllegalCharsetNameException or UnsupportedCharsetException, both
            // RuntimeExceptions, so each ends as null here.
            return Charset.forName(mediaType.charsetName);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares the raw text, so "Text/Plain" and "text/plain" differ even though
        // their parsed type and subtype match.
        return other instanceof MediaType && ((MediaType) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
