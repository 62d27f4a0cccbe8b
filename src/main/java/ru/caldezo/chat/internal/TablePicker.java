package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * The checkout's table picker: the order it is open for (null when closed), whether its options
 * are loading, and the options.
 */
public final class TablePicker {
    public final String orderId;
    public final boolean isLoading;
    public final TablePickerState options;

    public TablePicker(String orderId, boolean isLoading, TablePickerState options) {
        this.orderId = orderId;
        this.isLoading = isLoading;
        this.options = options;
    }

    /**
     * Defaults form: bit 0 of mask drops the order id (picker closed); with bit 2 clear the picker
     * is loading its options; the options start empty.
     */
    public TablePicker(String orderId, int mask) {
        this((mask & 1) != 0 ? null : orderId, (mask & 4) == 0, new TablePickerState());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TablePicker)) {
            return false;
        }
        TablePicker that = (TablePicker) other;
        return Objects.equals(this.orderId, that.orderId) && this.isLoading == that.isLoading && Objects.equals(this.options, that.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.orderId, this.isLoading, this.options);
    }

    @Override
    public String toString() {
        return "TablePicker(orderId=" + this.orderId + ", isLoading=" + this.isLoading + ", options=" + this.options + ")";
    }
}
