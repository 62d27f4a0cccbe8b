package ru.caldezo.chat.internal;

/** How a card scales with the screen: px per dp of the width it is laid out in. */
public final class CardMetrics {
    public final float scale;

    public CardMetrics(float scale) {
        this.scale = scale;
    }
}
