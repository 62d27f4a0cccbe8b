package ru.caldezo.chat.internal;

import android.content.pm.PackageManager;

/**
 * Activity-result contracts by kind; kind 6 asks for one runtime permission (the input is the
 * permission name) and gives Boolean.TRUE when it was granted. The flag is kept for the
 * contracts that take one (none of kind 6's callers sets it).
 */
public final class PermissionContract {
    public final int kind;
    public final boolean flag;

    public PermissionContract(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** The permissions to ask for the given input. */
    public String[] permissions(Object input) {
        if (kind == 6) {
            return new String[]{(String) input};
        }
        throw new IllegalStateException("unknown contract kind " + kind);
    }

    /** The result for the platform's answer to the request. */
    public Object parseResult(int[] grantResults) {
        if (kind == 6) {
            return grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
        throw new IllegalStateException("unknown contract kind " + kind);
    }
}
