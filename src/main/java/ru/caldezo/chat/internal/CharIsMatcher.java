/*
 * Matches exactly one fixed character and prints itself as CharMatcher.is with that character
 * written as a four-digit hex escape.
 */
package ru.caldezo.chat.internal;

public final class CharIsMatcher extends BaseCharMatcher {
    public final char match;

    public CharIsMatcher(char match) {
        this.match = match;
    }

    @Override
    public final boolean matches(char c) {
        return c == match;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CharMatcher.is('");
        // The character is written as a \\uXXXX escape
        char[] chars = new char[6];
        int i = 0;
        chars[0] = '\\';
        chars[1] = 'u';
        chars[2] = '\0';
        chars[3] = '\0';
        chars[4] = '\0';
        chars[5] = '\0';
        char remaining = this.match;
        // Positions 5 down to 2 each get one hex digit, lowest nibble first. For example, 'A'
        // (0x41) fills them with 1, 4, 0, 0, which reads 0041.
        for (; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(remaining & 0xf);
            remaining >>= 4;
        }
        return builder.append(String.copyValueOf(chars)).append("')").toString();
    }
}
