package ru.caldezo.chat.internal;

import java.util.List;

/**
 * State of the receipt printer screen. savedDevices are the printer records (ItemRecord) the user
 * has saved; the device list puts those after the unsaved ones.
 */
public final class ReceiptPrinterUiState {
    public final List savedDevices;

    public ReceiptPrinterUiState(List savedDevices) {
        savedDevices.getClass();
        this.savedDevices = savedDevices;
    }

    @Override
    public String toString() {
        return "ReceiptPrinterUiState(savedDevices=" + savedDevices + ")";
    }
}
