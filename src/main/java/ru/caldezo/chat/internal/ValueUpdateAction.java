/*
 * A deferred action whose kind picks one of two updates. Kind 0 calls the target callback with
 * null when flag is set, otherwise with the payload's value field; any other kind adds the payload
 * contact's id to the Set in a state holder when flag is set, or removes it otherwise, then stores
 * the result back.
 */
package ru.caldezo.chat.internal;

import java.util.Set;

public final class ValueUpdateAction implements Refresher {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    public ValueUpdateAction(Object target, boolean flag, Object payload, int i) {
        this.kind = i;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ResultCallback) target).invoke(flag ? null : ((LongValue) payload).value);
                return Unit.INSTANCE;
            default:
                String contactId = ((ContactKey) payload).id;
                MutableStateHolder holder = (MutableStateHolder) target;
                Set currentSet = (Set) holder.getValue();
                holder.setValue(flag ? SqlPlaceholders.plus(currentSet, contactId) : SqlPlaceholders.minus(currentSet, contactId));
                return Unit.INSTANCE;
        }
    }
}
