package ru.caldezo.chat.internal;

/**
 * Unit under the obfuscated name c57 (see Unit); ObjectSerializer serializes it.
 */
public final class c57 extends Unit {
    public static final c57 a = new c57();
    public static final c57 instance = a;

    private c57() {
    }
}
