package ru.caldezo.chat.internal;

import java.time.LocalTime;

/**
 * The two-argument references CalendarScreen binds to AppointmentViewModel's members, by kind: 23
 * updateEventPayment (method, amount), 24 beginCreateAt (time, staff member). (StateActionDispatcher's
 * kinds 23 and 24 do the same work inline.)
 */
public final class FunctionRef2 extends FunctionReference implements Callback2 {
    public final int kind;

    public FunctionRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        AppointmentViewModel viewModel = (AppointmentViewModel) this.receiver;
        switch (kind) {
            case 23:
                viewModel.updateEventPayment((String) first, (Long) second);
                break;
            case 24:
                viewModel.beginCreateAt((LocalTime) first, (Long) second);
                break;
            default:
                throw new IllegalStateException("unknown reference kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
