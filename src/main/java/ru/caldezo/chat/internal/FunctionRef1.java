package ru.caldezo.chat.internal;

/**
 * The one-argument references CalendarScreen binds to AppointmentViewModel's members: ChatEditAction
 * under the name ComposeHelpersKt constructs it by, whose kinds 0 to 16 do the members' work (0
 * updateEventComment, 1 enterEventEdit, 2 updateCreateTime, 3 updateCreateDate, 4
 * updateCreateVisitReason, 5 updateCreateDuration, 6 selectCreateProfile, 7 setCreateCustomerQuery,
 * 8 pickCreateCustomer, 9 setCreateServiceQuery, 10 pickCreateService, 11 removeCreateService, 12
 * openNewPatient, 13 updateNewPatient, 14 openMonth, 15 openDay, 16 selectStaff).
 */
public final class FunctionRef1 extends ChatEditAction implements Callback1 {

    public FunctionRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }
}
