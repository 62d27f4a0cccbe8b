package ru.caldezo.chat.internal;

/** The receipt printer set up on this device: its name and Bluetooth address, or none (both null). */
public final class PrinterSetupState {
    public final String printerName;
    public final String printerAddress;

    public PrinterSetupState(String printerName, String printerAddress) {
        this.printerName = printerName;
        this.printerAddress = printerAddress;
    }

    public boolean isConfigured() {
        return printerAddress != null && !printerAddress.isEmpty();
    }
}
