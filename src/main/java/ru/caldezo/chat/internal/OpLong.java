package ru.caldezo.chat.internal;

import java.util.List;

/**
 * Kind 26: sets the doctor of the calendar's create form (ChatState) to the staff member with this
 * id, with the name the loaded schedule gives it (none when the id is unknown or null).
 */
public final class OpLong implements Transform {
    private final AppointmentViewModel viewModel;
    private final int kind;
    private final Long value;

    public OpLong(AppointmentViewModel viewModel, int kind, Long value) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 26) {
            throw new IllegalStateException("OpLong kind " + kind);
        }
        ChatState draft = (ChatState) argument;
        ScheduleData data = ((ScheduleState) viewModel.state.getValue()).data;
        List staff = data != null && data.staffMembers != null ? data.staffMembers : EmptyList.EMPTY;
        String name = null;
        if (value != null) {
            for (Object item : staff) {
                StaffMember member = (StaffMember) item;
                if (member.id == value.longValue()) {
                    name = member.name;
                    break;
                }
            }
        }
        return ChatState.copy(draft, null, value, name, null, null, null, null, null, null, null, null, null, false, null,
                OpString.KEEP & ~4 & ~8);
    }
}
