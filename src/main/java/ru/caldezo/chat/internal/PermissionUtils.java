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
}
