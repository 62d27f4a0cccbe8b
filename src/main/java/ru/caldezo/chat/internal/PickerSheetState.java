package ru.caldezo.chat.internal;

/** A picker sheet: its title. */
public final class PickerSheetState {
    public final String title;

    public PickerSheetState(String title) {
        this.title = title;
    }
}
