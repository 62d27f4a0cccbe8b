package ru.caldezo.chat.internal;

import java.util.List;

/** A client's medical block in an event's detail: the chronic conditions (ConditionItem). */
public final class ClientMedicalInfo {
    public final List chronicConditions;

    public ClientMedicalInfo(List chronicConditions) {
        this.chronicConditions = chronicConditions;
    }
}
