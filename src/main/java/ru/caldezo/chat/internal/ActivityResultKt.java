package ru.caldezo.chat.internal;

/** Checks of the renamed runtime kept under this name: a radix must be one Long.toString takes. */
public final class ActivityResultKt {
    private ActivityResultKt() {
    }

    /** Throws IllegalArgumentException unless radix is within 2..36; returns it. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /**
     * A launcher for contract that is kept across compositions (made anew only for another
     * context) and always answers to the latest onResult.
     */
    public static ResultLauncher rememberLauncherForActivityResult(PermissionContract contract, Callback0 onResult, Composer composer,
            int changed) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LocalContext);
        boolean contextChanged = composer.changed(context);
        Object remembered = composer.rememberedValue();
        if (contextChanged || remembered == ComposerDefaults.EMPTY) {
            remembered = new ResultLauncher(context, contract, onResult);
            composer.updateRememberedValue(remembered);
        }
        ResultLauncher launcher = (ResultLauncher) remembered;
        launcher.callback = onResult;
        return launcher;
    }
}
