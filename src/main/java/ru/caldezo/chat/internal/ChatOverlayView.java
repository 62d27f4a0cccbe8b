/*
 * Abstract Android View for overlay hosts; loading the class sets DEFAULT_MODE to 0 and constructs
 * one DefaultStyle with argument 4.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.view.View;

public abstract class ChatOverlayView extends View implements OverlayHost {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new DefaultStyle(4);
    }

    public ChatOverlayView(Context context) {
        super(context);
    }
}
