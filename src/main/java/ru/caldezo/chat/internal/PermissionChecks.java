package ru.caldezo.chat.internal;

/** Permission checks of modifier nodes. */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    /** Whether holder's permission is granted (the holder knows). */
    public static boolean isGranted(PermissionHolder holder) {
        return holder.isGranted();
    }
}
