package io.sentry.android.core;

import android.app.Activity;
import android.view.View;

import ru.caldezo.chat.internal.EdgeToEdgeStrategy;
import ru.caldezo.chat.internal.SystemBarStyle;

/**
 * Stands in for a Runnable that the app's build keeps under this obfuscated name: it styles the
 * activity's system bars edge to edge with the given strategy, reading dark mode for each bar
 * from the view's current resources (so running it again after a configuration change follows a
 * switch to or from night mode).
 */
public final class q1 implements Runnable {
    private final EdgeToEdgeStrategy strategy;
    private final SystemBarStyle statusBarStyle;
    private final SystemBarStyle navigationBarStyle;
    private final Activity activity;
    private final View view;

    public q1(EdgeToEdgeStrategy strategy, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Activity activity, View view) {
        this.strategy = strategy;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = statusBarStyle.isDark(view.getResources());
        boolean navigationBarIsDark = navigationBarStyle.isDark(view.getResources());
        strategy.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarIsDark, navigationBarIsDark);
    }
}
