package ru.caldezo.chat.internal;

/** Shared widgets of the channel and card screens: a remote image, and an error message with a retry button. */
public final class CommonWidgets {
    private static final int ERROR_KEY = 0x45725274;

    private CommonWidgets() {
    }

    /** The picture at url, scaled by contentScale in the modifier's box ({@link ImageKit#AsyncImage}). */
    public static void remoteImage(String url, String contentDescription, ImageLoader imageLoader, Modifier modifier,
            ContentScales.ContentScale contentScale, Composer composer, int changed, int changed1, int defaults) {
        ImageKit.AsyncImage(url, contentDescription, imageLoader, modifier, contentScale, composer, changed, changed1, 0);
    }

    /** The message centred in the error colour above an outlined button with the retry label that runs onRetry. */
    public static void errorWithRetry(String message, String retryLabel, kotlin.jvm.functions.Function0<?> onRetry,
            Composer composer, int changed) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        Typography type = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        composer.startReplaceGroup(ERROR_KEY);
        Surfaces.layoutNode(ColumnKt.columnMeasurePolicy(UiDefaults.spacedBy(12.0F), Alignments.CENTER_HORIZONTALLY, composer, 0),
                Paddings.paddingAll(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 24.0F), composer);
        Texts.Text(message, null, theme.error, 0L, null, null, 0L, null, TextAlignment.Center, 0L, 2, true, 4, 1,
                type.bodyMedium, composer, 0, 0, 0);
        Buttons.OutlinedButton(ignored -> onRetry.invoke(), null, true, null, null, null, null,
                ComposableLambdas.remember(0x52747279, new Label(retryLabel, theme.primary), composer), composer, 0, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** A button label: one line of text in the colour. */
    private static final class Label implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        private final String text;
        private final long color;

        Label(String text, long color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Texts.Text(text, null, color, 0L, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 2, true, 1, 1, null,
                    (Composer) composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
