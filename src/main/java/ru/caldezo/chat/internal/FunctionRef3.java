package ru.caldezo.chat.internal;

/**
 * The three-argument reference CalendarScreen binds to AppointmentViewModel.rescheduleEvent (kind
 * 5: start, duration, staff member). (ActionDispatcher's kind 5 does the same work inline.)
 */
public final class FunctionRef3 extends FunctionReference implements Callback3 {
    public final int kind;

    public FunctionRef3(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object start, Object durationMinutes, Object staffId) {
        if (kind != 5) {
            throw new IllegalStateException("unknown reference kind " + kind);
        }
        ((AppointmentViewModel) this.receiver).rescheduleEvent((String) start, (Integer) durationMinutes, (Long) staffId);
        return kotlin.Unit.INSTANCE;
    }
}
