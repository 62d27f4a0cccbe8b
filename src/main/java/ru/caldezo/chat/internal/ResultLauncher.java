package ru.caldezo.chat.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import java.util.HashMap;
import java.util.Map;

/**
 * Launches a permission request of a {@link PermissionContract} and hands the result to the
 * current callback. A permission already held is answered at once; otherwise the activity of the
 * context asks, and its onRequestPermissionsResult must pass the answer to {@link #dispatch}.
 */
public final class ResultLauncher {
    private static final Map<Integer, ResultLauncher> PENDING = new HashMap<>();
    private static int nextRequestCode = 0x5300;

    public final Context context;
    public final PermissionContract contract;
    /** Receives the contract's result; replaced on every composition by the latest callback. */
    public Callback0 callback;

    public ResultLauncher(Context context, PermissionContract contract, Callback0 callback) {
        this.context = context;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        String[] permissions = contract.permissions(input);
        int[] held = new int[permissions.length];
        boolean all = true;
        for (int i = 0; i < permissions.length; i++) {
            held[i] = PermissionUtils.checkSelfPermission(context, permissions[i]);
            all &= held[i] == PackageManager.PERMISSION_GRANTED;
        }
        Activity activity = findActivity(context);
        if (all || activity == null) {
            callback.invoke(contract.parseResult(held));
            return;
        }
        int requestCode;
        synchronized (PENDING) {
            requestCode = nextRequestCode++;
            PENDING.put(requestCode, this);
        }
        PermissionUtils.requestPermissions(activity, permissions, requestCode);
    }

    /** Delivers an activity's permission answer; false when the request code is not one of ours. */
    public static boolean dispatch(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher;
        synchronized (PENDING) {
            launcher = PENDING.remove(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        launcher.callback.invoke(launcher.contract.parseResult(grantResults));
        return true;
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
