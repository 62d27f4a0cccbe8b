package ru.caldezo.chat.internal;

import kotlinx.serialization.MissingFieldException;

/**
 * A store's settings (store_id, settings), read and written by StoreSettingsSerializer; settings
 * is required, store_id defaults to null.
 */
@Serializable2
public final class StoreSettings {
    public final String storeId;
    public final PaymentSettings settings;

    /** seen has bit 1 for store_id, 2 for settings (required). */
    public StoreSettings(int seen, String storeId, PaymentSettings settings) {
        if ((seen & 2) != 2) {
            throw new MissingFieldException("settings", "ru.caldezo.chat.internal.qr6");
        }
        this.storeId = (seen & 1) == 0 ? null : storeId;
        this.settings = settings;
    }
}
