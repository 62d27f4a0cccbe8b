/*
 * Styles the window for API 30 without calling the API 29 setUp. setDecorFitsSystemWindows and the
 * insets controller take the place of the system-UI flags. Bar colours go through setBarColors, so
 * a subclass can leave them out. applyTo only changes the cutout mode and runs apart from setUp.
 */
package ru.caldezo.chat.internal;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * Edge-to-edge for API 30: the window stops fitting the system windows and the bar icons are set
 * through the window's insets controller; the content extends into every display cutout.
 */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {

    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        setBarColors(statusBarStyle, navigationBarStyle, window, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        // The controller may be null, and then the bar icons keep their current appearance.
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            // The mask limits the change to this one bit: a dark bar clears it for light icons, a
            // light bar sets it for dark icons, and other appearance bits stay as they were.
            controller.setSystemBarsAppearance(statusBarIsDark ? 0 : light, light);
            light = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            controller.setSystemBarsAppearance(navigationBarIsDark ? 0 : light, light);
        }
    }

    /** The bars are transparent; the system keeps them readable. */
    protected void setBarColors(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrimWithEnforcedContrast(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrimWithEnforcedContrast(navigationBarIsDark));
    }

    @Override
    public void applyTo(Window window) {
        // The changed attributes take effect only when they are written back through
        // setAttributes.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
