package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A text edit of the calendar's create form (ChatState), by kind: 22 removes the chosen service
 * with this id, 23 sets the visit reason, 24 takes the client with this id from the client search's
 * results and closes the search, 25 sets the client search's text, 26 adds the bookable service
 * with this id, 27 opens the new-patient form with this phone, 28 sets the service search's text
 * and narrows its results to the services whose name contains it. AppointmentViewModel applies it
 * to the open form (updateMeta); an edit with nothing to act on gives the form back unchanged.
 */
public final class OpString implements Transform {
    /** ChatState.copy's mask that keeps every value. */
    static final int KEEP = 32767;

    private final String value;
    private final int kind;

    public OpString(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        ChatState draft = (ChatState) argument;
        switch (kind) {
            case 22:
                return removeService(draft);
            case 23:
                return ChatState.copy(draft, null, null, null, null, null, null, null, null, null, value, null, null, false, null,
                        KEEP & ~1024);
            case 24:
                return pickClient(draft);
            case 25:
                return setClientQuery(draft);
            case 26:
                return addService(draft);
            case 27:
                return ChatState.copy(draft, null, null, null, null, null, newPatientForm(value), null, null, null, null, null, null,
                        false, null, KEEP & ~64);
            case 28:
                return setServiceQuery(draft);
            default:
                throw new IllegalStateException("OpString kind " + kind);
        }
    }

    private ChatState removeService(ChatState draft) {
        List chosen = draft.selectedServices != null ? draft.selectedServices : EmptyList.EMPTY;
        ArrayList kept = new ArrayList();
        for (Object item : chosen) {
            if (!value.equals(((MessageRef) item).id)) {
                kept.add(item);
            }
        }
        return ChatState.copy(draft, null, null, null, null, null, null, null, kept, null, null, null, null, false, null, KEEP & ~256);
    }

    private ChatState pickClient(ChatState draft) {
        ListFilter search = draft.clientFilter;
        if (search == null || search.items == null) {
            return draft;
        }
        for (Object item : search.items) {
            ClientInfo client = (ClientInfo) item;
            if (value.equals(client.id)) {
                return ChatState.copy(draft, null, null, null, null, client, null, null, null, null, null, null, null, false, null,
                        KEEP & ~32 & ~2048);
            }
        }
        return draft;
    }

    private ChatState setClientQuery(ChatState draft) {
        ListFilter search = draft.clientFilter;
        boolean active = !StringHelpers.isBlank(value);
        ListFilter next = search != null ? ListFilter.copy(search, value, null, null, active, 2 | 4)
                : new ListFilter(value, EmptyList.EMPTY, EmptyList.EMPTY, active);
        return ChatState.copy(draft, null, null, null, null, null, null, null, null, null, null, next, null, false, null,
                KEEP & ~2048);
    }

    private ChatState addService(ChatState draft) {
        ListFilter search = draft.messageFilter;
        List chosen = draft.selectedServices != null ? draft.selectedServices : EmptyList.EMPTY;
        for (Object item : chosen) {
            if (value.equals(((MessageRef) item).id)) {
                return draft;
            }
        }
        if (search == null || search.extras == null) {
            return draft;
        }
        for (Object item : search.extras) {
            if (value.equals(((MessageRef) item).id)) {
                ArrayList next = new ArrayList(chosen);
                next.add(item);
                return ChatState.copy(draft, null, null, null, null, null, null, null, next, null, null, null, null, false, null,
                        KEEP & ~256);
            }
        }
        return draft;
    }

    private ChatState setServiceQuery(ChatState draft) {
        ListFilter search = draft.messageFilter;
        List catalog = search != null && search.extras != null ? search.extras : EmptyList.EMPTY;
        String needle = value.trim().toLowerCase(Locale.ROOT);
        ArrayList found = new ArrayList();
        if (!needle.isEmpty()) {
            for (Object item : catalog) {
                String name = ((MessageRef) item).name;
                if (name != null && name.toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(item);
                }
            }
        }
        ListFilter next = new ListFilter(value, found, catalog, !needle.isEmpty());
        return ChatState.copy(draft, null, null, null, null, null, null, null, null, null, null, null, next, false, null,
                KEEP & ~4096);
    }

    /** An empty new-patient form with only the phone filled in. */
    static NewPatientForm newPatientForm(String phone) {
        // NewPatientForm.equals reads its name, email, blood type, Rh factor and emergency-contact texts unchecked: empty, not null.
        return new NewPatientForm(phone, "", "", "", "", null, null, EmptyList.EMPTY, EmptyList.EMPTY, "", "", "", "",
                "", false, false, false, null);
    }
}
