package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * An edit of the task editor's draft that takes a picked patient, as VoiceMessageProcessor.enqueue
 * applies it. kind 1: links the patient to the draft.
 */
public final class PatientPickOperation extends Lambda<Object> implements Function1<Object, Object> {
    private final int kind;
    private final PatientPick patient;

    public PatientPickOperation(int kind, PatientPick patient) {
        super(1);
        this.kind = kind;
        this.patient = patient;
    }

    @Override
    public Object invoke(Object draft) {
        switch (kind) {
            case 1:
                return ((TaskDraft) draft).withPatient(PatientEntry.of(patient));
            default:
                throw new IllegalStateException("PatientPickOperation kind " + kind);
        }
    }
}
