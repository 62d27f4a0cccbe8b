package ru.caldezo.chat.internal;

/**
 * The one-argument references CalendarScreen binds to AppointmentViewModel's event members: kind 28
 * openEventDetail (searchPhone: opens and loads the event), 29 performEventAction (selectOption:
 * runs the action on the open event), as ChatActionHandler's kinds 28 and 29 call them.
 */
public final class SingleArgFunctionRef extends FunctionReference implements Callback1 {
    public final int kind;

    public SingleArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        AppointmentViewModel viewModel = (AppointmentViewModel) this.receiver;
        switch (kind) {
            case 28:
                viewModel.searchPhone((String) argument);
                break;
            case 29:
                viewModel.selectOption((String) argument);
                break;
            default:
                throw new IllegalStateException("unknown reference kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
