package ru.caldezo.chat.internal;

/** Regex options as java.util.regex.Pattern flag bits (kotlin.text.RegexOption's values). */
public enum RegexOption {
    IGNORE_CASE(java.util.regex.Pattern.CASE_INSENSITIVE),
    DOT_MATCHES_ALL(java.util.regex.Pattern.DOTALL);

    public final int value;

    RegexOption(int value) {
        this.value = value;
    }
}
