package ru.caldezo.chat.internal;

/** The medical reference picker: the group chosen (null: all groups). */
public final class MedicalReferenceState {
    public final String selectedGroup;

    public MedicalReferenceState(String selectedGroup) {
        this.selectedGroup = selectedGroup;
    }
}
