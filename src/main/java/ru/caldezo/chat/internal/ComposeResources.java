package ru.caldezo.chat.internal;

/** Android resources read in composables, and the small remove button of preview tiles. */
public final class ComposeResources {
    private ComposeResources() {
    }

    /** The string resource in the current configuration ({@link ComposeHelpersKt#stringResource}). */
    public static String stringResource(int resId, Composer composer) {
        return ComposeHelpersKt.stringResource(resId, composer);
    }

    /**
     * A small round button with the close mark that runs onClick; mask bit 4 leaves enabled at its
     * default (true), bit 8 the tint at the theme's content colour.
     */
    public static void removeButton(kotlin.jvm.functions.Function0<?> onClick, Modifier modifier, boolean enabled, long tint,
            Composer composer, int changed, int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        long color = (mask & 8) != 0 || tint == 0L ? AppColors.current(composer) : tint;
        Callback0 click = ignored -> onClick.invoke();
        ButtonsKit.IconButton(click, modifier, on, null, null,
                ComposableLambdas.remember(0x52656d76, new IconContent(ChatScreen.closeIcon(), color), composer),
                composer, 0, 0);
    }

    /** The content of the remove button: the close icon, 18 dp, in the tint. */
    private static final class IconContent implements ComposeFunction2 {
        private final VectorIcon icon;
        private final long tint;

        IconContent(VectorIcon icon, long tint) {
            this.icon = icon;
            this.tint = tint;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            IconKt.Icon(icon, null, androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 18.0F), tint,
                    (Composer) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
