/*
 * Writes a string as a quoted JSON string literal, escaping characters through a lookup table
 * built once at class load. appendEscaped copies each run of unescaped characters in one append
 * and emits the table entry for each character that has one.
 */
package ru.caldezo.chat.internal;

public abstract class JsonEscapes {
    // 1 marks a \\u escape; other entries hold the character written after the backslash
    public static final byte[] escapeFlags;
    // Escape sequence for each character that needs one inside a JSON string
    public static final String[] escapes;

    static {
        // Size 93 covers codes up to 92, the highest code that gets an escape.
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            strArr[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        escapes = strArr;
        byte[] bArr = new byte[93];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr[i2] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        escapeFlags = bArr;
    }

    public static final void appendEscaped(StringBuilder sb, String str) {
        String[] strArr;
        str.getClass();
        sb.append('\"');
        int length = str.length();
        // Start index of the pending run of characters not yet appended.
        int iLength = 0;
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            strArr = escapes;
            // Characters at 93 or above, and those with a null entry, pass through unchanged.
            if (cCharAt < strArr.length && strArr[cCharAt] != null) {
                sb.append((CharSequence) str, iLength, i).append(strArr[cCharAt]);
                iLength = i + 1;
            }
        }
        // If nothing was escaped the whole string is appended once. For example, with "a\nb" the
        // run "a" and the newline escape are written at i = 1, iLength becomes 2, and "b" is
        // appended here.
        if (iLength != 0) {
            sb.append((CharSequence) str, iLength, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    /**
     * Only the low four bits are used. Values 0 to 9 give digits and 10 to 15 give lowercase
     * letters; hexDigit(31) uses 15 and yields 'f'.
     */
    public static final char hexDigit(int i) {
        int i2 = i & 15;
        return (char) (i2 < 10 ? i2 + 48 : i2 + 87);
    }
}
