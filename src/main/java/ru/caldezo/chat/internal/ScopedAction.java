/*
 * A two-argument function that calls one of two UI functions again with the arguments it captured.
 * variant selects the target. The constructor taking NavigationCallbacks sets variant 0 and routes
 * to PermissionUtils.permissionContent. The constructor taking a String payload sets variant 1 and
 * routes to SettingsItems.settingsRow. invoke always returns Unit.
 */
package ru.caldezo.chat.internal;

public final class ScopedAction implements Function2 {
    public final int variant;
    public final ModifierChain modifier;
    /**
     * Typed Object because it holds NavigationCallbacks for variant 0 and a String for variant 1;
     * invoke casts it according to variant.
     */
    public final Object payload;
    public final String text;
    public final Callback callback;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ScopedAction(ModifierChain modifier, String text, String payload, Callback callback, boolean enabled, int changedFlags, int defaultFlags) {
        // Variant 1 is the settings-row form; invoke reaches it through the default branch.
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.payload = payload;
        this.callback = callback;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ScopedAction(int changedFlags, int defaultFlags, String text, Callback callback, ModifierChain modifier, NavigationCallbacks payload, boolean enabled) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.payload = payload;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changedFlags;
        Object obj3 = this.payload;
        switch (i) {
            case 0 -> {
                NavigationCallbacks callbacks = (NavigationCallbacks) obj3;
                ComposerHolder composer = (ComposerHolder) obj;
                ((Integer) obj2).getClass();
                // The stored changed flags are ORed with 1 and passed through updateChangedFlags
                // before the call; the second argument is only checked for non-null and is
                // otherwise unused.
                int flags = BitUtils.updateChangedFlags(changed | 1);
                PermissionUtils.permissionContent(flags, this.defaultFlags, this.text, composer, this.callback, this.modifier, callbacks, this.enabled);
                return unit;
            }
            default -> {
                // Any variant other than 0 expects a String payload; a payload of another type
                // fails this cast.
                String value = (String) obj3;
                ComposerHolder composer = (ComposerHolder) obj;
                ((Integer) obj2).getClass();
                int flags = BitUtils.updateChangedFlags(changed | 1);
                SettingsItems.settingsRow(this.modifier, this.text, value, this.callback, this.enabled, composer, flags, this.defaultFlags);
                return unit;
            }
        }
    }
}
