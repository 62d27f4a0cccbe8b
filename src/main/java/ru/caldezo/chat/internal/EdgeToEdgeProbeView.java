package ru.caldezo.chat.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A hidden view in the decor view that runs the bar styling again whenever the configuration
 * changes (for instance between light and dark mode).
 */
public final class EdgeToEdgeProbeView extends View {
    private final Runnable applyStyles;

    public EdgeToEdgeProbeView(Runnable applyStyles, Context context) {
        super(context);
        this.applyStyles = applyStyles;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyStyles.run();
    }
}
