package ru.caldezo.chat.internal;

/** Makes the health devices section's view model over the saved-devices store and the BLE scanner. */
public final class DeviceViewModelFactory implements ViewModelFactory {
    public final PrinterController store;
    public final BleHealthScanner scanner;

    public DeviceViewModelFactory(PrinterController store, BleHealthScanner scanner) {
        this.store = store;
        this.scanner = scanner;
    }

    @Override
    public Object create(Object modelClass, CreationExtras extras) {
        return new DeviceViewModel(store, scanner);
    }
}
