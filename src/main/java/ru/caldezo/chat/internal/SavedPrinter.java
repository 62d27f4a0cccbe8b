package ru.caldezo.chat.internal;

/** A receipt printer the device has saved: its name and Bluetooth address. */
public final class SavedPrinter {
    public final String name;
    public final String address;

    public SavedPrinter(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
