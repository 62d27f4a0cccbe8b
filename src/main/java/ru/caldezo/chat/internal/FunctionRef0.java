/*
 * Each instance fixes its kind when constructed and then acts as a no-argument callback. invoke
 * casts the bound receiver to AppointmentViewModel, uses the kind to pick one member, calls it and
 * returns Unit. The argument the one-argument interface passes in is never read. Kinds that are
 * not listed fail only when invoked, never when the reference is built.
 */
package ru.caldezo.chat.internal;

/**
 * The no-argument references CalendarScreen binds to AppointmentViewModel's members, by kind: 3
 * closeEventDetail, 4 exitEventEdit, 5 showYear, 6 cancelCreate, 7 submitCreate, 8/9 open and close
 * the create form's customer picker, 10 showMonth, 11/12 open and close its service picker, 13
 * clearAllCreateServices, 14 submitNewPatient, 15 cancelNewPatient, 16 retry, 17 previousPeriod, 18
 * nextPeriod, 19 today. Equal, like every function reference, when member and receiver are.
 */
public final class FunctionRef0 extends FunctionReference implements Callback0 {
    /**
     * Chooses the member that invoke calls. Only 3 to 19 are valid, and any other value throws on
     * every call.
     */
    public final int kind;

    public FunctionRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        // The cast runs before the switch. A receiver that is not an AppointmentViewModel
        // therefore fails with ClassCastException even when the kind is unknown.
        AppointmentViewModel viewModel = (AppointmentViewModel) this.receiver;
        // Example: a reference built with kind 17 calls previousPeriod on each invoke, and one
        // built with kind 19 calls today.
        switch (kind) {
            case 3:
                viewModel.closeEventDetail();
                break;
            case 4:
                viewModel.exitEventEdit();
                break;
            case 5:
                viewModel.showYear();
                break;
            case 6:
                viewModel.cancelCreate();
                break;
            case 7:
                viewModel.submitCreate();
                break;
            case 8:
                viewModel.openCreateCustomerPicker();
                break;
            case 9:
                viewModel.closeCreateCustomerPicker();
                break;
            case 10:
                viewModel.showMonth();
                break;
            case 11:
                viewModel.openCreateServicePicker();
                break;
            case 12:
                viewModel.closeCreateServicePicker();
                break;
            case 13:
                viewModel.clearAllCreateServices();
                break;
            case 14:
                viewModel.submitNewPatient();
                break;
            case 15:
                viewModel.cancelNewPatient();
                break;
            case 16:
                viewModel.retry();
                break;
            case 17:
                viewModel.previousPeriod();
                break;
            case 18:
                viewModel.nextPeriod();
                break;
            case 19:
                viewModel.today();
                break;
            default:
                // Example: kind 2 throws "unknown reference kind 2" on every call.
                throw new IllegalStateException("unknown reference kind " + kind);
        }
        // Returns Kotlin's Unit, the value that callers typed as Kotlin functions expect.
        return kotlin.Unit.INSTANCE;
    }
}
