/*
 * Adapts a four-argument callback to AppointmentViewModel.commitEventEdit. invoke casts the
 * receiver and the arguments, then returns Unit.
 */
package ru.caldezo.chat.internal;

/**
 * The four-argument reference CalendarScreen binds to AppointmentViewModel.commitEventEdit (event
 * id, start minute, duration minutes, comment).
 */
public final class FunctionRef4 extends FunctionReference implements Callback4 {

    public FunctionRef4(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }

    /**
     * Any Number type is accepted for the two minute counts and narrowed with intValue, so a Long
     * 90 arrives as int 90. eventId and comment must be Strings.
     */
    @Override
    public Object invoke(Object eventId, Object startMinute, Object durationMinutes, Object comment) {
        ((AppointmentViewModel) this.receiver).commitEventEdit((String) eventId, ((Number) startMinute).intValue(),
                ((Number) durationMinutes).intValue(), (String) comment);
        return kotlin.Unit.INSTANCE;
    }
}
