package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.time.LocalTime;

/**
 * The one-argument references CalendarScreen binds to AppointmentViewModel's members, by kind: 0
 * updateEventComment, 1 enterEventEdit, 2 updateCreateTime, 3 updateCreateDate, 4
 * updateCreateVisitReason, 5 updateCreateDuration, 6 selectCreateProfile, 7 setCreateCustomerQuery,
 * 8 pickCreateCustomer, 9 setCreateServiceQuery, 10 pickCreateService, 11 removeCreateService, 12
 * openNewPatient, 13 updateNewPatient, 14 openMonth, 15 openDay, 16 selectStaff. (ChatEditAction's
 * kinds 0 to 16 do the same work inline.) Equal, like every function reference, when member and
 * receiver are.
 */
public final class FunctionRef1 extends FunctionReference implements Callback1 {
    public final int kind;

    public FunctionRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        AppointmentViewModel viewModel = (AppointmentViewModel) this.receiver;
        switch (kind) {
            case 0:
                viewModel.updateEventComment((String) argument);
                break;
            case 1:
                viewModel.enterEventEdit((String) argument);
                break;
            case 2:
                viewModel.updateCreateTime((LocalTime) argument);
                break;
            case 3:
                viewModel.updateCreateDate((LocalDate) argument);
                break;
            case 4:
                viewModel.updateCreateVisitReason((String) argument);
                break;
            case 5:
                viewModel.updateCreateDuration((Integer) argument);
                break;
            case 6:
                viewModel.selectCreateProfile((Long) argument);
                break;
            case 7:
                viewModel.setCreateCustomerQuery((String) argument);
                break;
            case 8:
                viewModel.pickCreateCustomer((String) argument);
                break;
            case 9:
                viewModel.setCreateServiceQuery((String) argument);
                break;
            case 10:
                viewModel.pickCreateService((String) argument);
                break;
            case 11:
                viewModel.removeCreateService((String) argument);
                break;
            case 12:
                viewModel.openNewPatient((String) argument);
                break;
            case 13:
                viewModel.updateNewPatient((NewPatientForm) argument);
                break;
            case 14:
                viewModel.openMonth((LocalDate) argument);
                break;
            case 15:
                viewModel.openDay((LocalDate) argument);
                break;
            case 16:
                viewModel.selectStaff((Long) argument);
                break;
            default:
                throw new IllegalStateException("unknown reference kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
