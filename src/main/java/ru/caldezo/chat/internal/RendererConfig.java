package ru.caldezo.chat.internal;

/** How a renderer is set up: whether it plays tunneled (decoding in the audio/video hardware). */
public final class RendererConfig {
    public static final RendererConfig DEFAULT = new RendererConfig(false);

    public final boolean tunneling;

    public RendererConfig(boolean tunneling) {
        this.tunneling = tunneling;
    }
}
