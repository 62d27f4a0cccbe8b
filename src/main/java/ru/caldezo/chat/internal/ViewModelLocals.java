package ru.caldezo.chat.internal;

/** The current view-model store owner, under the name some screens use; see {@link ViewModelOwners}. */
public final class ViewModelLocals {
    private ViewModelLocals() {
    }

    public static ViewModelOwner current(Object composer) {
        return ViewModelOwners.current(composer);
    }
}
