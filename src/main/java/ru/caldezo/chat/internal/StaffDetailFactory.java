package ru.caldezo.chat.internal;

/** Makes the staff member card's view model for one staff id over the app's staff repository. */
public final class StaffDetailFactory implements ViewModelFactory {
    public final StaffRepository repository;
    public final long staffId;

    public StaffDetailFactory(StaffRepository repository, long staffId) {
        this.repository = repository;
        this.staffId = staffId;
    }

    @Override
    public Object create(Object modelClass, CreationExtras extras) {
        return new StaffDetailViewModel(repository, staffId);
    }
}
