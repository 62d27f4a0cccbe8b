package ru.caldezo.chat.internal;

/**
 * Kind 3: a saved printer row's click: selects the printer's address, or clears the selection
 * when the row was the selected one.
 */
public final class DeviceSelectAction implements Function0 {
    private final boolean selected;
    private final SavedPrinter printer;
    private final MutableState selectedAddress;
    private final int kind;

    public DeviceSelectAction(boolean selected, SavedPrinter printer, ReadableState selectedAddress, int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("DeviceSelectAction kind " + kind);
        }
        this.selected = selected;
        this.printer = printer;
        this.selectedAddress = (MutableState) selectedAddress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selectedAddress.setValue(selected ? null : printer.address);
        return kotlin.Unit.INSTANCE;
    }
}
