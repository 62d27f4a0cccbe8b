package ru.caldezo.chat.internal;

import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge for API 28: as before, and the content extends into a short-edge display cutout. */
public class EdgeToEdgeApi28 extends EdgeToEdgeStrategy {

    @Override
    public void applyTo(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
