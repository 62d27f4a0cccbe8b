package ru.caldezo.chat.internal;

/**
 * Kind 6: an option of a dropdown of chips: passes the option to the select callback and closes the dropdown.
 * Kind 10: the customers list's search button: opens the search, or closes it and, when a query
 * was typed, clears it and lists all customers again.
 */
public final class CapturedAction implements Function0 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public CapturedAction(Object first, Object second, Object third, int kind) {
        if (kind != 6 && kind != 10) {
            throw new IllegalArgumentException("CapturedAction kind " + kind);
        }
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            MutableState searchOpen = (MutableState) second;
            MutableState query = (MutableState) third;
            if (!Boolean.TRUE.equals(searchOpen.getValue())) {
                searchOpen.setValue(Boolean.TRUE);
            } else {
                searchOpen.setValue(Boolean.FALSE);
                if (query.getValue() != null && !"".equals(query.getValue())) {
                    query.setValue("");
                    ((CustomerViewModel) first).search("");
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        ((kotlin.jvm.functions.Function1<Object, ?>) first).invoke(second);
        ((MutableState) third).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
