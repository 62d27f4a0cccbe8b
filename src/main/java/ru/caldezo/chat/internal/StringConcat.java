package ru.caldezo.chat.internal;

/** A compiled string template of five parts, under the name the toString methods call. */
public final class StringConcat {
    private StringConcat() {
    }

    /** The five parts joined in order (String.valueOf of each): ("A(x=", 1, ", y=", 2, ")") gives "A(x=1, y=2)". */
    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return StringBuilderUtils.startBuilder(first, second, third, fourth, fifth).toString();
    }

    /** The two parts joined (a null second part gives "null"): ("failed: ", "timeout") gives "failed: timeout". */
    public static String concat(String first, String second) {
        return first + second;
    }
}
