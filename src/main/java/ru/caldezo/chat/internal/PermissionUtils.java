package ru.caldezo.chat.internal;

import kotlin.coroutines.CoroutineContext;

/**
 * Static helpers named PermissionUtils by the callers. The coroutine part installs and restores
 * the thread-context elements of a coroutine context around a resume, with kotlinx's own
 * routines; the screen helpers of the same name are added by the areas that call them.
 */
public final class PermissionUtils {
    /** What updateThreadContext returns when the context has no thread-context elements. */
    public static final Object NO_THREAD_ELEMENTS = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    private PermissionUtils() {
    }

    /** Installs the context's thread-context elements on this thread; gives the state to restore. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** Puts back the thread state that updateThreadContext replaced. */
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** The platform's answer for a permission: PackageManager.PERMISSION_GRANTED or _DENIED. */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** Asks the user for {@code permissions}; the answer comes to the activity's onRequestPermissionsResult with {@code requestCode}. */
    public static void requestPermissions(android.app.Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * A tween of {@code durationMillis}. Bit 1 of {@code defaults} stands for the default delay
     * (none) and bit 2 for the default easing, the only ones callers pass.
     */
    public static TweenSpec animationSpec(int durationMillis, int defaults, Object marker) {
        return new TweenSpec(durationMillis, 0);
    }

    /**
     * A permission prompt: the explanation text (with textModifier, taking the row's free width) beside a button that asks
     * for the permission (runs onRequest), the button disabled when not enabled; bit 1 of
     * defaults leaves the row modifier at its default (none).
     */
    public static void permissionContent(int changed, int defaults, String text, ComposerHolder scope, Callback onRequest,
            ModifierChain modifier, NavigationCallbacks textModifier, boolean enabled) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(0x5065724d);
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        AppColors colors = AppColors.of(composer);
        long buttonColor = enabled ? colors.primary : colors.secondaryText;
        long buttonText = colors.onPrimary;
        long textColor = colors.primaryText;
        Modifier button = new ClipShapeElement(RoundedShapes.rounded(20.0F))
                .then(new BackgroundElement(new Brush2(buttonColor), 1.0F))
                .then(new ClickableElement(enabled && onRequest != null, null, onRequest != null ? (kotlin.jvm.functions.Function0<Object>) onRequest::invoke : null))
                .then(new PaddingElement(16.0F, 8.0F, 16.0F, 8.0F, true));
        ElevatedSurfaces.emit(composer, base.then(new PaddingElement(16.0F, 8.0F, 16.0F, 8.0F, true)),
                new RowColumnMeasurePolicy(true, new SpacedArrangement(12.0F, true, null), Alignments.centerVertically),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                    Composer inner = (Composer) c;
                    Texts.Text(text, RowWeights.weight(null, textModifier != null ? textModifier : EmptyModifier.INSTANCE, 1.0F), textColor, 0L, null, null, 0L, null, null, 0L, 2, true, 0, 0, null, inner, 0, 0, 0);
                    ElevatedSurfaces.emit(inner, button, BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false),
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, ignored2) -> {
                                Texts.Text("Разрешить", null, buttonText, 0L, FontWeight.medium, null, 0L, null, null, 0L, 2, false, 1, 1, null, (Composer) c2, 0, 0, 0);
                                return kotlin.Unit.INSTANCE;
                            });
                    return kotlin.Unit.INSTANCE;
                });
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                permissionContent(changed | 1, defaults, text, (ComposerHolder) c, onRequest, modifier, textModifier, enabled);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * A coroutine channel of the given capacity (-1: conflated) with the default overflow
     * behaviour (suspend) and no undelivered-element handler, which mask bits 2 and 4 ask for
     * (kotlinx's Channel(capacity)); RenderScriptBlur's frame signal.
     */
    public static FrameQueue createChannel(int capacity, int mask, Object onUndeliveredElement) {
        return new FrameQueue(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }

    /** Click handling under the name some screens call ({@link ComposeKt#clickable}). */
    public static NavigationCallbacks clickable(Modifier modifier, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0<?> onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    /** Clips the content to the shape. */
    public static NavigationCallbacks clip(Modifier modifier, CornerShape shape) {
        return ComposeKt.clip(modifier, shape);
    }
}
