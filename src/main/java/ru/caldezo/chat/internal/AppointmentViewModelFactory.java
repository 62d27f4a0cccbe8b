package ru.caldezo.chat.internal;

/**
 * Makes the booking screen's view model (AppointmentViewModel) from the app's printer, settings,
 * calendar repository, clock and tracker; clientInfo is the client the booking starts with, or
 * null when the screen opens an existing event.
 */
public final class AppointmentViewModelFactory implements ViewModelFactory {
    public final PrinterController printer;
    public final SettingsStore settings;
    public final CatalogRepository repository;
    public final Clock clock;
    public final Tracker tracker;
    public final ClientInfo clientInfo;

    public AppointmentViewModelFactory(PrinterController printer, SettingsStore settings, CatalogRepository repository, Clock clock,
            Tracker tracker, ClientInfo clientInfo) {
        this.printer = printer;
        this.settings = settings;
        this.repository = repository;
        this.clock = clock;
        this.tracker = tracker;
        this.clientInfo = clientInfo;
    }

    @Override
    public Object create(Object modelClass, CreationExtras extras) {
        return new AppointmentViewModel(printer, settings, repository, clock, tracker, clientInfo);
    }
}
