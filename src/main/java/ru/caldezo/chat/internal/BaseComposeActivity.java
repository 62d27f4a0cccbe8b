package ru.caldezo.chat.internal;

import android.app.Activity;

/**
 * The base of the app's activities that host composed content: a platform Activity whose window
 * decor view carries the view-tree owner tags (lifecycle, view-model store, saved state) that
 * MainActivity sets to the activity itself before its content view is attached. The activity's
 * own onCreate, window and setContentView(View, LayoutParams) are the platform's.
 */
public abstract class BaseComposeActivity extends Activity {

    /** Hands the answer to a permission request of composed content (ResultLauncher) to its launcher. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!ResultLauncher.dispatch(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
