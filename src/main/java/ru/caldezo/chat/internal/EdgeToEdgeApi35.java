package ru.caldezo.chat.internal;

import android.view.Window;

/**
 * Edge-to-edge for API 35: an app that targets 35 or later is always drawn edge to edge and the
 * platform ignores bar colours, so none are set for it; an app targeting less is styled as on 30.
 */
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {

    @Override
    protected void setBarColors(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        if (window.getContext().getApplicationInfo().targetSdkVersion < 35) {
            super.setBarColors(statusBarStyle, navigationBarStyle, window, statusBarIsDark, navigationBarIsDark);
        }
    }
}
