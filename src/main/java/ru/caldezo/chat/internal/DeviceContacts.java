package ru.caldezo.chat.internal;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The device address book's contacts that have a phone number, for the customers import (one entry per number). */
public final class DeviceContacts {
    private DeviceContacts() {
    }

    /** The contacts sorted by name; none when the address book cannot be read (no permission). */
    public static List<PhoneContact> load(Context context) {
        List<PhoneContact> contacts = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns,
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                if (phone != null && seen.add(CustomerViewModel.digits(phone))) {
                    contacts.add(new PhoneContact(name, phone));
                }
            }
        } catch (SecurityException e) {
            // READ_CONTACTS not granted: nothing to offer
        }
        return contacts;
    }
}
