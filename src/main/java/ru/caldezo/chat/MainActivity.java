/*
 * Hosts the app's Compose UI. onCreate sets up edge-to-edge system bars with a strategy chosen by
 * SDK level, asks for the notification permission where it applies, and installs a composable tree
 * in a ComposeHostView. The tree wraps its content in AppTheme, keeps a saved boolean splash flag,
 * and animates between StartupSplash and the main screen as that flag changes. Each private lambda
 * body follows the composer's run-or-skip protocol and is reached from outside through a public
 * static forwarder. The main-screen branches take what they need from the AppComponent held by
 * MonkeyChatApplication.
 */
package ru.caldezo.chat;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import io.sentry.android.core.q1;

import ru.caldezo.chat.internal.ActivityLambda;
import ru.caldezo.chat.internal.AppComponent;
import ru.caldezo.chat.internal.AppTheme;
import ru.caldezo.chat.internal.BaseComposeActivity;
import ru.caldezo.chat.internal.Callback;
import ru.caldezo.chat.internal.ChatScreenUtils;
import ru.caldezo.chat.internal.ChatUtils3;
import ru.caldezo.chat.internal.ComposableLambdas;
import ru.caldezo.chat.internal.ComposeConstants;
import ru.caldezo.chat.internal.ComposeContext;
import ru.caldezo.chat.internal.ComposeFunction2;
import ru.caldezo.chat.internal.ComposeHelpersKt;
import ru.caldezo.chat.internal.ComposeHostView;
import ru.caldezo.chat.internal.ComposeScope;
import ru.caldezo.chat.internal.DarkModeDetector;
import ru.caldezo.chat.internal.DatabaseKt;
import ru.caldezo.chat.internal.EdgeToEdgeApi28;
import ru.caldezo.chat.internal.EdgeToEdgeApi29;
import ru.caldezo.chat.internal.EdgeToEdgeApi30;
import ru.caldezo.chat.internal.EdgeToEdgeApi35;
import ru.caldezo.chat.internal.EdgeToEdgeDefaults;
import ru.caldezo.chat.internal.EdgeToEdgeProbeView;
import ru.caldezo.chat.internal.EdgeToEdgeStrategy;
import ru.caldezo.chat.internal.EffectHelpers;
import ru.caldezo.chat.internal.EmptySentinel;
import ru.caldezo.chat.internal.LayoutDefaults;
import ru.caldezo.chat.internal.LogMessage;
import ru.caldezo.chat.internal.MainContentLambda;
import ru.caldezo.chat.internal.MutableState;
import ru.caldezo.chat.internal.PermissionUtils;
import ru.caldezo.chat.internal.Scope;
import ru.caldezo.chat.internal.SplashEffect;
import ru.caldezo.chat.internal.StateFactory;
import ru.caldezo.chat.internal.SystemBarStyle;
import ru.caldezo.chat.internal.Unit;
import ru.caldezo.chat.internal.ViewTreeLifecycle;
import ru.caldezo.chat.internal.ViewTreeSavedStateOwner;
import ru.caldezo.chat.internal.ViewTreeViewModelOwner;
import ru.caldezo.clinic.R;

public final class MainActivity extends BaseComposeActivity {
    public static final int $stable = 8;

    /**
     * This forwarder and the three like it below pass their arguments unchanged to private lambda
     * bodies, which makes those bodies callable from other classes.
     */
    public static MutableState createSplashState(Bundle bundle) {
        return onCreate$lambda$0$0$0$0(bundle);
    }

    public static Unit startupContent(Bundle bundle, MainActivity mainActivity, ComposeScope composeScope, int changed) {
        return onCreate$lambda$0$0(bundle, mainActivity, composeScope, changed);
    }

    /**
     * The Application is cast to MonkeyChatApplication, so running under any other Application
     * class throws ClassCastException.
     */
    private final AppComponent getAppContainer() {
        Application application = getApplication();
        return ((MonkeyChatApplication) application).getAppContainer();
    }

    public static Unit rootContent(Bundle bundle, MainActivity mainActivity, ComposeScope composeScope, int changed) {
        return onCreate$lambda$0(bundle, mainActivity, composeScope, changed);
    }

    public static Unit splashTransitionContent(MainActivity mainActivity, boolean splashVisible, ComposeScope composeScope, int changed) {
        return onCreate$lambda$0$0$4(mainActivity, splashVisible, composeScope, changed);
    }

    /**
     * Wraps a MainContentLambda of kind 0 in AppThemeContent. The low two bits of changed set
     * shouldRun: a value of 2 gives false, and 0, 1 or 3 give true. composer.shouldExecute makes
     * the final decision, and a skip jumps to the end of the group.
     */
    private static final Unit onCreate$lambda$0(Bundle bundle, MainActivity mainActivity, ComposeScope composeScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposeContext composer = (ComposeContext) composeScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            AppTheme.AppThemeContent(false, ComposableLambdas.composableLambda(1813664073, new MainContentLambda(bundle, mainActivity, 0), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$0$0(Bundle bundle, MainActivity mainActivity, ComposeScope composeScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposeContext composer = (ComposeContext) composeScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            Object[] inputs = new Object[0];
            boolean bundleChanged = composer.changedInstance(bundle);
            // The factory is rebuilt when the bundle instance differs from the previous
            // composition, or when the slot still holds the EMPTY sentinel, as it does on first
            // composition.
            Object stateFactory = composer.rememberedValue();
            EmptySentinel empty = ComposeConstants.EMPTY;
            if (bundleChanged || stateFactory == empty) {
                stateFactory = new LogMessage(0, bundle);
                composer.updateRememberedValue(stateFactory);
            }
            MutableState splashState = (MutableState) ComposeHelpersKt.rememberSavedArray(inputs, (Callback) stateFactory, composer, 0);
            Boolean splashVisible = onCreate$lambda$0$0$1(splashState);
            boolean stateChanged = composer.changed(splashState);
            Object effect = composer.rememberedValue();
            // The effect follows the same remember pattern. It is rebuilt only when
            // composer.changed reports a different splashState object.
            if (stateChanged || effect == empty) {
                effect = new SplashEffect(splashState, null, 1);
                composer.updateRememberedValue(effect);
            }
            EffectHelpers.runEffect(splashVisible, composer, (ComposeFunction2) effect);
            DatabaseKt.animatedTransition(onCreate$lambda$0$0$1(splashState), null, PermissionUtils.animationSpec(360, 6, null), "startup_splash_transition",
                    ComposableLambdas.composableLambda(668096072, new ActivityLambda(13, mainActivity), composer), composer, 28032, 2);
            // Each branch opens a group with its own key, which keeps their slots apart.
            // AttachmentPreview is composed with the container's sentryOptions only once the
            // splash flag is false; the true branch opens an empty group.
            if (!onCreate$lambda$0$0$1(splashState)) {
                composer.startGroup(178748227);
                ChatScreenUtils.AttachmentPreview(mainActivity.getAppContainer().sentryOptions, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(178830873);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The flag starts as true for a null bundle, which is a fresh start with no saved instance
     * state, and as false when the activity is recreated.
     */
    private static final MutableState onCreate$lambda$0$0$0$0(Bundle bundle) {
        return StateFactory.mutableStateOf(bundle == null);
    }

    public static final boolean onCreate$lambda$0$0$1(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Writing false here makes the branches above, which read the flag through
     * onCreate$lambda$0$0$1, take the main-screen path on their next composition.
     */
    public static final void onCreate$lambda$0$0$2(MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * When neither bit 2 nor bit 4 of changed is set, the composer is asked whether the boolean
     * changed, and 4 is added for yes or 2 for no. A skip then needs bits 16 and 2 set and bit 1
     * clear. For example, changed 16 with an unchanged flag becomes 18; masked with 0x13 it stays
     * 18, so shouldRun is false. With a changed flag it becomes 20, which masks to 16, so the body
     * runs.
     */
    private static final Unit onCreate$lambda$0$0$4(MainActivity mainActivity, boolean splashVisible, ComposeScope composeScope, int changed) {
        if ((changed & 6) == 0) {
            changed |= ((ComposeContext) composeScope).changedBoolean(splashVisible) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposeContext composer = (ComposeContext) composeScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            if (splashVisible) {
                composer.startGroup(371690965);
                ComposeHelpersKt.StartupSplash(0, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(371765551);
                ChatUtils3.renderBadgeSection(mainActivity.getAppContainer(), composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 on. Older devices return at
     * once, as do devices whose check already gives 0 (PERMISSION_GRANTED); otherwise a request is
     * made with request code 1001.
     */
    private final void requestNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT < 33 || PermissionUtils.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            return;
        }
        PermissionUtils.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1001);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status bar style gets 0 for both scrim colours, while the navigation bar gets the
        // shared light and dark defaults. Each style has its own DarkModeDetector(15).
        DarkModeDetector statusBarDarkMode = new DarkModeDetector(15);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarDarkMode);
        int lightScrim = EdgeToEdgeDefaults.lightScrim;
        int darkScrim = EdgeToEdgeDefaults.darkScrim;
        DarkModeDetector navigationBarDarkMode = new DarkModeDetector(15);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, navigationBarDarkMode);
        View decorView = getWindow().getDecorView();
        // The strategy is chosen once per process and cached in a static field. It picks the
        // highest API tier the device reaches: an API 31 device gets EdgeToEdgeApi30, and an API
        // 27 device gets the base EdgeToEdgeStrategy.
        EdgeToEdgeStrategy strategy = EdgeToEdgeDefaults.cachedStrategy;
        if (strategy == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                strategy = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                strategy = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                strategy = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                strategy = new EdgeToEdgeApi28();
            } else {
                strategy = new EdgeToEdgeStrategy();
            }
            EdgeToEdgeDefaults.cachedStrategy = strategy;
        }
        // applyStyles goes to the probe view only when a new probe is added, and it is run
        // directly once the loop ends.
        q1 applyStyles = new q1(strategy, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup decorGroup = (ViewGroup) decorView;
        // Add a hidden view tagged with the strategy unless the decor view already holds one
        int index = 0;
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                Context context = decorGroup.getContext();
                // The probe carries the strategy as its tag, which is what the instanceof check
                // looks for. GONE and setWillNotDraw keep it out of layout and drawing.
                View probeView = new EdgeToEdgeProbeView(applyStyles, context);
                probeView.setTag(strategy);
                probeView.setVisibility(View.GONE);
                probeView.setWillNotDraw(true);
                decorGroup.addView(probeView);
                break;
            }
            int next = index + 1;
            View child = decorGroup.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeStrategy) {
                break;
            }
            index = next;
        }
        applyStyles.run();
        Window window = getWindow();
        strategy.applyTo(window);
        requestNotificationPermissionIfNeeded();
        MainContentLambda content = new MainContentLambda(bundle, this, 1);
        Scope composable = new Scope(content, true, 1918966715);
        // If the content frame's first child is already a ComposeHostView, that host is reused:
        // its content is replaced and onCreate returns, skipping both the owner tags and
        // setContentView.
        View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingHost;
        if (existingChild instanceof ComposeHostView) {
            existingHost = (ComposeHostView) existingChild;
        } else {
            existingHost = null;
        }
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(composable);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(composable);
        View rootView = getWindow().getDecorView();
        // Each view-tree owner tag is set to this activity only where find returns null, so any
        // owner already on the decor view is kept. All three tags are in place before
        // setContentView attaches the new host.
        if (ViewTreeLifecycle.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelOwner.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateOwner.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(hostView, LayoutDefaults.contentLayoutParams);
    }
}
