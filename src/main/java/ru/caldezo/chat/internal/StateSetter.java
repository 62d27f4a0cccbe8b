package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The create-customer form's setters of its state holders, by kind: kinds 14 and 16–25 store
 * the value given (a field's text, the birth date); 26 and 28 add a non-blank phone or email to
 * the holder's list (once), 27 and 15 remove one from it.
 */
public final class StateSetter implements Callback, kotlin.jvm.functions.Function1<Object, Object> {
    private final StateHolder holder;
    private final int kind;

    public StateSetter(StateHolder holder, int kind) {
        if (kind < 14 || kind > 28) {
            throw new IllegalArgumentException("StateSetter kind " + kind);
        }
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 26:
            case 28: {
                String entry = value == null ? "" : value.toString().trim();
                List<Object> list = new ArrayList<>((List<?>) holder.getValue());
                if (!entry.isEmpty() && !list.contains(entry)) {
                    list.add(entry);
                    holder.setValue(list);
                }
                break;
            }
            case 27:
            case 15: {
                List<Object> list = new ArrayList<>((List<?>) holder.getValue());
                if (value instanceof Integer) {
                    int index = (Integer) value;
                    if (index >= 0 && index < list.size()) {
                        list.remove(index);
                    }
                } else {
                    list.remove(value);
                }
                holder.setValue(list);
                break;
            }
            default:
                holder.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Called without a value: clears a field (stores null). */
    @Override
    public Object invoke() {
        return invoke((Object) null);
    }
}
