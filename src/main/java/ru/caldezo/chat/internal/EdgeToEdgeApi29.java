package ru.caldezo.chat.internal;

import android.view.View;
import android.view.Window;

/**
 * Edge-to-edge for API 29: the system keeps the bars readable itself, so both bars are
 * transparent; contrast is enforced on the navigation bar only.
 */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {

    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarColor(statusBarStyle.scrimWithEnforcedContrast(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrimWithEnforcedContrast(navigationBarIsDark));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
