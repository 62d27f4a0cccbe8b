package ru.caldezo.chat.internal;

/**
 * A card whose width follows the space it is laid out in: cardWidth dp (the caller clamps it),
 * holding the card's title. The layout scope, metrics and image loader are kept with it as the
 * caller gave them.
 */
public final class AdaptiveCardContent extends ComposeBody {
    private final String title;
    private final CardMetrics metrics;
    private final DrawScope constraints;
    private final float cardWidth;
    private final ImageLoader imageLoader;

    public AdaptiveCardContent(String title, CardMetrics metrics, DrawScope constraints, float cardWidth, ImageLoader imageLoader) {
        this.title = title;
        this.metrics = metrics;
        this.constraints = constraints;
        this.cardWidth = cardWidth;
        this.imageLoader = imageLoader;
    }

    @Override
    protected void render(Composer composer) {
        column(Padding.paddingAll(androidx.compose.foundation.layout.b.s(ModifierCompanion.INSTANCE, cardWidth), 12.0F), 4.0F,
                composer);
        text(title, typography(composer).titleSmall, 0L, FontWeights.SEMI_BOLD, null, composer);
        composer.end(true);
    }
}
