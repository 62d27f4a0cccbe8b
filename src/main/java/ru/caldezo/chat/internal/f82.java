package ru.caldezo.chat.internal;

/**
 * The empty list under the name f82, its instance in j (see EmptyList).
 */
public final class f82 extends EmptyList {
    public static final f82 j = new f82();

    private f82() {
    }
}
